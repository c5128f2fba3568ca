/*
 * Binds each platform map to a row whose view is the TextView itself, colours it by its
 * "ischecked" flag, and reports taps through a listener set after construction. The adapter only
 * reads the maps and never changes them.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The platforms to filter orders by, one row each ("id", "name"); the checked one ("ischecked"
 * 1) in its checked colour.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.TypeHolder> {
    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int orderType, TextView view);
    }

    private final Context context;
    private final ArrayList<HashMap> data;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(context).inflate(R.layout.item_order_type_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        HashMap type = data.get(position);
        // The row layout's root is cast to TextView, so item_order_type_layout must have a
        // TextView as its root.
        TextView name = (TextView) holder.itemView;
        name.setText(String.valueOf(type.get("name")));
        // Compares the string form, so either the string "1" or the integer 1 counts as checked.
        boolean checked = "1".equals(String.valueOf(type.get("ischecked")));
        name.setTextColor(ColorUtil.formtColor(checked ? "#FFFF5847" : "#FF333333"));
        name.setOnClickListener(v -> {
            if (lister != null) {
                // getAdapterPosition is read at tap time, so it gives the row's current place even
                // if the list shifted after binding; the id is parsed from its string form, so "2"
                // gives 2.
                lister.onItemsClick(holder.getAdapterPosition(), Integer.parseInt(String.valueOf(type.get("id"))), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        TypeHolder(View itemView) {
            super(itemView);
        }
    }
}
