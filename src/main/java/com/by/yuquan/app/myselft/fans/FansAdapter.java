/*
 * setFans replaces all rows with a copy of the given maps and redraws. onBindViewHolder reads each
 * map by the server's keys (avatar, nickname, mobile, created_at, level, order_count, fans_count,
 * commission). FanHolder looks up a row's views once when the row view is created. A tap hands
 * that row's map to the listener; the fan tabs and the search screen use it to open
 * MyFanDetailActivity.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.base.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of a fan list, one fan each (as the server lists them); a tap hands the fan on.
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FanHolder> {
    public interface OnFanClickListener {
        void onFanClick(HashMap fan);
    }

    private final Context context;
    /**
     * Owned by the adapter: setFans copies into it, so later changes to the caller's list do not
     * alter the rows.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private final OnFanClickListener listener;

    public FansAdapter(Context context, OnFanClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list passed in must not be null, since addAll rejects null; an empty list clears the
     * rows.
     */
    public void setFans(ArrayList<HashMap> fans) {
        this.fans.clear();
        this.fans.addAll(fans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FanHolder(LayoutInflater.from(context).inflate(R.layout.item_fan_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FanHolder holder, int position) {
        HashMap fan = fans.get(position);
        // Any failed load, including an avatar key missing from the map and so turned into the
        // text "null", shows the logo.
        Glide.with(context).load(String.valueOf(fan.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(holder.avatar);
        holder.name.setText(String.valueOf(fan.get("nickname")));
        holder.mobile.setText(String.valueOf(fan.get("mobile")));
        // created_at is parsed as a whole number for DateUtils; a missing or non-numeric value
        // makes Long.valueOf throw NumberFormatException.
        holder.time.setText("注册时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(fan.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        // Missing counts print as the text null, as in 等级2  订单null.
        holder.counts.setText("等级" + fan.get("level") + "  订单" + fan.get("order_count") + "  粉丝" + fan.get("fans_count") + "  佣金" + fan.get("commission"));
        // The listener is set on every bind because holders are reused for other rows.
        holder.itemView.setOnClickListener(v -> listener.onFanClick(fan));
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    /**
     * findViewById runs once per holder, not on every bind.
     */
    static class FanHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView mobile;
        final TextView time;
        final TextView counts;

        FanHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.fan_avatar);
            name = itemView.findViewById(R.id.fan_name);
            mobile = itemView.findViewById(R.id.fan_mobile);
            time = itemView.findViewById(R.id.fan_time);
            counts = itemView.findViewById(R.id.fan_counts);
        }
    }
}
