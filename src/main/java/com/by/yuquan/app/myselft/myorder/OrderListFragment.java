/*
 * Keeps one growing list of orders behind an inline adapter. onCreateView builds the list and asks
 * for page 1, and a scroll listener asks for loadedPage + 1 once the last row is visible while
 * morePages holds. initData records the filters, clears morePages and fetches. The reply, run on
 * the handler, appends or replaces the rows, records the page and sets morePages from the page
 * size. searchFromTime restarts at page 1 with a new date and the current platform.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of orders from the server: the user's own (who 1) or the team's (who 2), of a status
 * ("all", "1" settled, "0" paid, "2" invalid), a platform (0: every platform, as the own tab
 * shows) and a start date. The server pages by PAGE_SIZE; the next page follows at the last row.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Indexed by the order's status code, so "0" gives the first entry and "2" the last.
     */
    private static final String[] STATUS_NAMES = {"已付款", "已结算", "已失效"};
    /**
     * Indexed by the order's platform number, 1 to 3; the first slot matches no platform.
     */
    private static final String[] PLATFORM_NAMES = {"", "淘宝", "京东", "拼多多"};
    private static final int PAGE_SIZE = 20;

    private int who = 1;
    private String status = "all";
    /**
     * Read once when the fragment is built, so a later change to the static filter does not affect
     * an existing page.
     */
    private int orderType = Integer.parseInt(MyOrderMainActivity.ORDER_TYPE_INTO);
    private String fromTime = "";
    private int loadedPage = 1;
    /** The last page that arrived was full, so another may follow. */
    private boolean morePages;
    private final ArrayList<HashMap> orders = new ArrayList<>();
    private final Handler handler = new Handler();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private View nodata;

    public OrderListFragment() {
    }

    @SuppressLint("ValidFragment")
    public OrderListFragment(int who, String status) {
        this.who = who;
        this.status = status;
        // The own-orders page starts with platform 0, meaning every platform, instead of the
        // shared filter.
        if (who == 1) {
            orderType = 0;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.simple_list_layout, container, false);
        nodata = mView.findViewById(R.id.nodata_txt);
        ((TextView) nodata).setText("暂无订单");
        RecyclerView list = mView.findViewById(R.id.list_view);
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_order_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HashMap order = orders.get(position);
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.order_title)).setText(String.valueOf(order.get("title")));
                ((TextView) row.findViewById(R.id.order_status)).setText(
                        PLATFORM_NAMES[Integer.parseInt(String.valueOf(order.get("platform")))] + " "
                                + STATUS_NAMES[Integer.parseInt(String.valueOf(order.get("status")))]);
                ((TextView) row.findViewById(R.id.order_money)).setText("付款￥" + order.get("price") + "  佣金￥" + order.get("commission"));
                ((TextView) row.findViewById(R.id.order_time)).setText(DateUtils.longToString(
                        Long.valueOf(String.valueOf(order.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        };
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The last visible position equals orders.size() - 1 when the last row is on
                // screen; for example, with 20 orders it fires at position 19 and asks for page
                // loadedPage + 1.
                if (morePages && layout.findLastVisibleItemPosition() == orders.size() - 1) {
                    initData(loadedPage + 1, fromTime, orderType, false);
                }
            }
        });
        // The first load refreshes, so it starts from an empty list.
        initData(1, fromTime, orderType, true);
        return mView;
    }

    /** Loads a page of orders of the platform orderType made from fromTime on; refresh replaces the list. */
    public void initData(int page, String fromTime, int orderType, boolean refresh) {
        // The filters are stored so the next-page request and searchFromTime can reuse them.
        this.fromTime = fromTime;
        this.orderType = orderType;
        // Cleared before the request so further scroll events while it is pending do not ask for
        // the same page again; a failed request leaves it false until the next load.
        morePages = false;
        MySelfService.getInstance(getContext()).getOrders(who, status, orderType, fromTime, page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    ArrayList<HashMap> data = (ArrayList<HashMap>) msg.get("data");
                    // mView is checked so that a reply arriving after the view is gone is dropped.
                    if (data == null || mView == null) {
                        return;
                    }
                    if (refresh) {
                        orders.clear();
                    }
                    orders.addAll(data);
                    // Only a successful page advances loadedPage, so the next scroll asks for the
                    // page after it.
                    loadedPage = page;
                    // A full page of 20 means more may follow; a page of 20 rows followed by one
                    // of 7 stops paging after the second page.
                    morePages = data.size() == PAGE_SIZE;
                    adapter.notifyDataSetChanged();
                    // The empty view follows the whole list, not the last page, so an empty later
                    // page keeps the earlier rows on screen.
                    nodata.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, getActivity()));
    }

    public void searchFromTime(String fromTime) {
        // Keeps the current platform and restarts at page 1, replacing the rows.
        initData(1, fromTime, orderType, true);
    }
}
