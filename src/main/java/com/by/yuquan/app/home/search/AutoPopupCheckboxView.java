/*
 * The constructor builds one CheckBox per SortModel, in list order, inside a white column on a
 * dimmed frame. It makes the window focusable and outside-touchable. The SortModel objects are
 * shared and changed in place: pick sets checked on exactly one of them, and showChecked copies
 * the flags onto the boxes by index. The list must therefore keep its size after construction.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.LinkedList;

/**
 * A popup of sort choices below a sort bar, over a dimmed area that closes it when tapped. A
 * picked choice is checked and its tag handed to the click listener.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    public interface OnpopupWindowClick {
        void click(int tag);
    }

    /**
     * Held by reference; entry i of this list matches child i of choices.
     */
    private final LinkedList<SortModel> models;
    private final LinearLayout choices;
    private OnpopupWindowClick clickListener;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> models) {
        super(width, height);
        this.models = models;
        FrameLayout dim = new FrameLayout(context);
        dim.setBackgroundColor(ColorUtil.formtColor("#80000000"));
        dim.setOnClickListener(v -> dismiss());
        choices = new LinearLayout(context);
        choices.setOrientation(LinearLayout.VERTICAL);
        choices.setBackgroundColor(ColorUtil.formtColor("#FFFFFFFF"));
        dim.addView(choices, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ScreenTools.instance(context).dip2px(12);
        for (SortModel model : models) {
            CheckBox choice = new CheckBox(context);
            choice.setText(model.name);
            choice.setPadding(padding, padding, padding, padding);
            // The lambda captures the model itself, so pick can compare identity with ==.
            choice.setOnClickListener(v -> pick(model));
            choices.addView(choice);
        }
        setContentView(dim);
        setFocusable(true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the dim frame's own colour shows.
        setBackgroundDrawable(new ColorDrawable(0));
        // Shows the checked flags as passed in, which may mark several boxes until the first pick.
        showChecked();
    }

    private void pick(SortModel picked) {
        for (SortModel model : models) {
            // Exactly the picked model ends checked; with three choices, picking the second gives
            // false, true, false. A CheckBox toggles itself when clicked, so showChecked then sets
            // every box back to its model. Re-picking the checked choice keeps it checked and
            // still calls the listener.
            model.checked = model == picked;
        }
        showChecked();
        // With no listener set, a pick only updates the boxes.
        if (clickListener != null) {
            clickListener.click(picked.tag);
        }
    }

    private void showChecked() {
        for (int i = 0; i < models.size(); i++) {
            ((CheckBox) choices.getChildAt(i)).setChecked(models.get(i).checked);
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /** Whether there is anything to choose, so that the popup may open. */
    public boolean isSwitch() {
        return !models.isEmpty();
    }

    /**
     * Opens below the anchor view, lined up with its left edge.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
