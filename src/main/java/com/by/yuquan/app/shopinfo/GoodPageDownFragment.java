/*
 * Drives the goods page's bottom bar from the same "goods" argument map as the info panel.
 * onViewCreated writes the price and earnings texts, shows the favourite state and wires the buy
 * button. The favourite click asks MySelfService to toggle collection and, back on the main
 * thread, writes the returned flag into the map and redraws through showCollected. Home returns to
 * LauncherActivity, share opens ShareActivityV3_2 for this goods id, and buy opens the coupon link
 * through GoodBaseInfoFragment.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.LauncherActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The goods page's bottom bar (argument "goods"): home, favourite, share and buy, with the
 * price and earnings.
 */
public class GoodPageDownFragment extends BaseFragment {
    @BindView(R.id.shops_down_layout)
    LinearLayout shops_down_layout;
    @BindView(R.id.home_layout)
    LinearLayout home_layout;
    @BindView(R.id._colletion_layout)
    LinearLayout _colletion_layout;
    @BindView(R.id._colletion_txt)
    TextView _colletion_txt;
    @BindView(R.id._colletion_img)
    ImageView _colletion_img;
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.share_zhuan_new)
    TextView share_zhuan_new;
    @BindView(R.id.share_zhuan)
    TextView share_zhuan;
    @BindView(R.id.purchase_btn)
    LinearLayout purchase_btn;
    @BindView(R.id.momeny_txt_1_yang)
    TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    TextView momeny_txt_2;
    @BindView(R.id.zigou_zhuan)
    TextView zigou_zhuan;
    @BindView(R.id.new_share_zhuan_layout)
    LinearLayout new_share_zhuan_layout;

    /**
     * Created with the fragment, so it posts to the looper of the constructing thread;
     * GoodsDetailActivity builds this fragment inside a main-thread post.
     */
    private final Handler handler = new Handler();
    /**
     * The favourite callback writes "collected" back into this map, so showCollected always reads
     * the latest state.
     */
    private HashMap goods;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.goodpagedownfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goods = (HashMap) getArguments().getSerializable("goods");
        share_zhuan.setText("分享赚");
        share_zhuan_new.setText("￥" + goods.get("earnings"));
        zigou_zhuan.setText("自购省");
        momeny_txt_1.setText(String.valueOf(goods.get("after_price")));
        momeny_txt_2.setText(String.valueOf(goods.get("earnings")));
        showCollected();
        // Wired here rather than with @OnClick, but it goes through the same fast-click gate and
        // coupon link as the info panel's coupon row.
        purchase_btn.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                GoodBaseInfoFragment.openCouponLink(getContext(), goods);
            }
        });
    }

    private void showCollected() {
        // Only a Boolean true counts as collected; a string "true", a number or a missing key all
        // show the uncollected text and icon.
        boolean collected = Boolean.TRUE.equals(goods.get("collected"));
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
        _colletion_img.setImageResource(collected ? R.mipmap.collect_on : R.mipmap.collect_off);
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing LauncherActivity in
        // the task instead of stacking a new one on top.
        startActivity(new Intent(getContext(), LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // Returns unless ClickUtils.isFastClick() is true, so no request is sent otherwise.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The id goes out as a string; a missing "id" key sends "null".
        MySelfService.getInstance(getContext()).collectGoods(String.valueOf(goods.get("id")), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Posted so the map and views change on the main thread; the unbinder check skips
                // the update when the view binding is gone.
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    if (data != null && unbinder != null) {
                        // The server's value replaces the stored flag, so a non-Boolean reply
                        // shows as uncollected.
                        goods.put("collected", data.get("collected"));
                        showCollected();
                    }
                });
            }

            // Failures leave the favourite state as it was, with no message.
            @Override
            public void fail(HashMap msg) {
            }
        }, getActivity()));
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        // Only the id is passed; the share screen loads the goods again from the server.
        startActivity(new Intent(getContext(), ShareActivityV3_2.class).putExtra("goods_id", String.valueOf(goods.get("id"))));
    }
}
