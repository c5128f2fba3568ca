/*
 * Shows an order-type menu built from a list of maps, reading each map's "type", "url" and "text"
 * keys, and opens the matching screen when a row is tapped. initView runs from onViewCreated,
 * after ButterKnife has bound the views in onCreateView. It makes a row visible, puts its url in
 * the row's tag and sets its label. The click handler later reads that tag back as the url extra
 * for a web view screen, while the order-list row opens MyOrderMainActivity instead.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {


    /**
     * Holds raw HashMap entries; the no-argument constructor leaves it empty, so initView shows no
     * rows.
     */
    private ArrayList menuList = new ArrayList();

    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;

    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;

    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;

    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;

    @BindView(R.id.otoName)
    public TextView otoName;

    @BindView(R.id.shangchengName)
    public TextView shangchengName;

    @BindView(R.id.taokeName)
    public TextView taokeName;

    public MyOrderMenuFragment() {

    }

    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList) {
        this.menuList = menuList;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleName("订单类型");
        for (int i = 0; i < menuList.size(); i++) {

            // String.valueOf turns a missing key into the text "null", which matches none of the
            // types below, so such an entry is skipped. For example, {type: "bbc", url: "u", text:
            // "Mall"} shows shangcheng_layout with tag "u" and label "Mall".
            String type = String.valueOf(((HashMap)menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap)menuList.get(i)).get("url"));
            String text = String.valueOf(((HashMap)menuList.get(i)).get("text"));


            // Rows are only ever shown here, never hidden. A later entry with the same type
            // overwrites the earlier tag and label, and xingyongka_layout is not touched by this
            // loop.
            if ("amoy".equals(type)) {
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(text);
            } else if ("bbc".equals(type)) {
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(text);
            } else if ("oto".equals(type)) {
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(text);
            }
        }
    }


    @OnClick({R.id.oto_layout, R.id.shangcheng_layout, R.id.xingyongka_layout, R.id.taoke_layout})
    public void onItemClickLister(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.oto_layout:
                // The intent gets a target only when ClickUtils.isFastClick() returns true.
                // Otherwise it stays empty, and the exception startActivity throws for it is
                // swallowed below.
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(oto_layout.getTag()));
                }
                break;
            case R.id.shangcheng_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.xingyongka_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(xingyongka_layout.getTag()));
                }
                break;
            case R.id.taoke_layout:
                if (ClickUtils.isFastClick()) {
                    // This row opens the order screen itself, with a notmenu flag of true and no
                    // url.
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    intent.putExtra("notmenu", true);
                }
                break;
        }
        // Any failure to start the activity, including a null context after the fragment is
        // detached, is caught and ignored.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
        }
    }
}
