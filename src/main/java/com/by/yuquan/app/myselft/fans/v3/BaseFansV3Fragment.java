/*
 * Base for the fan-list pages. A subclass binds its views, calls initList once with its title and
 * row action, then calls its own loadFans(), which forwards to loadFans(uid, type, sort, order)
 * with that page's values. Each reply is posted to the handler and applied only while the views
 * are bound. The shared keyword goes into every request until a subclass clears it. search() and
 * pull-to-refresh both go back through the abstract loadFans(), so each page keeps its own
 * filters.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;

/**
 * What the two v3 fans pages share: the title bar, and a fan list from the server with
 * pull-to-refresh, a no-data view and search.
 */
abstract class BaseFansV3Fragment extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;

    /**
     * Created with the fragment, so posted work runs on the looper of the thread that built it,
     * which is where the views are touched.
     */
    protected final Handler handler = new Handler();
    /**
     * Sent with every list request; empty means no search. It stays set after a search until a
     * subclass resets it.
     */
    protected String keyword = "";
    private FansAdapter adapter;

    /**
     * Must run before the first loadFans, because the success path calls adapter.setFans and
     * adapter is only created here.
     */
    protected void initList(String title, FansAdapter.OnFanClickListener onFanClick) {
        titleBar_title.setText(title);
        titlebar_back_icon.setOnClickListener(v -> getActivity().finish());
        tvNodataTxt.setText("暂无粉丝");
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), onFanClick);
        fans_listview.setAdapter(adapter);
        // The refresh gesture calls the subclass's loadFans(), not the four-argument form, so the
        // page's current type, sort and order are reused.
        swiperefreshlayout.setOnRefreshListener(this::loadFans);
    }

    protected abstract void loadFans();

    /** Loads the fans of uid (empty: the signed-in user) that match the search. */
    protected void loadFans(String uid, String type, int sort, int order) {
        MySelfService.getInstance(getContext()).getFansList(uid, type, keyword, sort, order, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    // unbinder is null when the views are not bound, so a reply that arrives after
                    // the view is gone touches nothing.
                    if (unbinder == null) {
                        return;
                    }
                    // Stops the spinner before the data check, so a reply with no data still ends
                    // the refresh.
                    swiperefreshlayout.setRefreshing(false);
                    if (data == null) {
                        return;
                    }
                    ArrayList<HashMap> fans = (ArrayList<HashMap>) data.get("list");
                    adapter.setFans(fans);
                    nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
                    // The search hint row follows whether the list now on screen is a search
                    // result.
                    search_fans_tishi_layout.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                    // Called last, after the list and the empty view are updated, with the whole
                    // data map so a page can read its extra fields.
                    onFansLoaded(data);
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> {
                    if (unbinder != null) {
                        // On failure only the spinner is stopped; the previous list stays as it
                        // was.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
            }
        }, getActivity()));
    }

    /** The rest of a fan list reply, for the page to show. */
    protected void onFansLoaded(HashMap data) {
    }

    /** Searches the fans for the text in the search box; an empty box is refused. */
    protected void search() {
        String value = search_value_edt.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        // keyword is set before loading because loadFans reads the field, not a parameter; a blank
        // or spaces-only entry leaves the old keyword in place.
        keyword = value;
        loadFans();
    }
}
