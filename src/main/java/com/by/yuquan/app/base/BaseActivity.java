package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * Base of the app's screens: the title bar (its back button finishes the screen) and the
 * ButterKnife unbinder, released when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.titleBar_title)).setText(name);
        findViewById(R.id.titleBar_back).setOnClickListener(v -> finish());
    }

    @Override
    public abstract void onClick(View v);

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
