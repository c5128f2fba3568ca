/*
 * Requests one goods from MySelfService and, once the reply arrives, adds the info fragment and
 * the bottom-bar fragment, both holding the same goods map as their "goods" argument. The two
 * containers stay empty until then, and a failed request or a reply without data leaves them
 * empty.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * A goods' detail page: the goods of the "goods_id" extra (none: the server's first goods) from
 * the server, GoodBaseInfoFragment above GoodPageDownFragment.
 */
public class GoodsDetailActivity extends BaseActivity {
    /**
     * Created on the main thread with the activity, so the reply handling posted to it runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodsdetailactivity_layout);
        setTitleName("商品详情");
        // On recreation the fragment manager restores the fragments already added, so requesting
        // again would add a second pair.
        if (savedInstanceState != null) {
            return;
        }
        String id = getIntent().getStringExtra("goods_id");
        MySelfService.getInstance(this).getGoodsDetail(id == null ? "" : id, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap goods = (HashMap) msg.get("data");
                    if (goods == null) {
                        return;
                    }
                    // commitAllowingStateLoss lets the transaction go through even if the reply
                    // arrives after the activity saved its state, at the cost of it possibly not
                    // being restored.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.goods_info_container, withGoods(new GoodBaseInfoFragment(), goods))
                            .add(R.id.goods_bottom_container, withGoods(new GoodPageDownFragment(), goods))
                            .commitAllowingStateLoss();
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    private static Fragment withGoods(Fragment fragment, HashMap goods) {
        // Both fragments get the same map object, each in its own Bundle.
        Bundle args = new Bundle();
        args.putSerializable("goods", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
