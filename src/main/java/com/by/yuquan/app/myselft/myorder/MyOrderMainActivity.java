package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Orders: the server's order menu (MyOrderMenuFragment), or, with the extra "notmenu" or an empty
 * menu, the order tabs (MyOrderMainFragment). Keeps the server's platforms for the filters.
 */
public class MyOrderMainActivity extends AppCompatActivity {
    /** The platforms orders can be filtered by ("id", "name"), from the server. */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /** The platform last chosen in a filter. */
    public static String ORDER_TYPE_INTO = "1";

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        if (savedInstanceState != null) {
            return;
        }
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    ArrayList menu = data == null ? new ArrayList() : (ArrayList) data.get("menu");
                    if (data != null) {
                        ORDER_TYPES = (ArrayList<HashMap>) data.get("platforms");
                    }
                    Fragment fragment = getIntent().getBooleanExtra("notmenu", false) || menu.isEmpty()
                            ? new MyOrderMainFragment() : new MyOrderMenuFragment(menu);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}
