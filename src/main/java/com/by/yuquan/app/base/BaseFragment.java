package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * Base of the app's fragments: the inflated view, the title bar in it (back finishes the host)
 * and the ButterKnife unbinder, released with the view.
 */
public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        ((TextView) mView.findViewById(R.id.titleBar_title)).setText(name);
        mView.findViewById(R.id.titleBar_back).setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
