/*
 * setViewPager builds one equal-width TextView per adapter page into an inner LinearLayout, then
 * follows the pager: markSelected recolours every title whenever a page is selected. The pager
 * must already have its adapter when setViewPager is called. The page count is read only then, so
 * pages added later get no tab until setViewPager runs again.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

/**
 * A row of tab titles for a ViewPager, one per page from its adapter: tapping a title selects its
 * page, and the selected title stands out.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the viewport so the weight-1 titles share the full width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabs.removeAllViews();
        // 12dp of horizontal padding per title, converted to pixels for this screen.
        int padding = ScreenTools.instance(getContext()).dip2px(12);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            // A final copy of i for the lambda, so each title selects its own page index.
            final int page = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row evenly; three pages on a 360px-wide row give
            // each title 120px.
            tabs.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected();
            }
        });
        // Colours the titles once now, because onPageSelected fires only on later page changes.
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The title whose index equals the pager's current item gets the first colour and
            // bold; every other title gets the second colour and normal weight.
            boolean selected = i == viewPager.getCurrentItem();
            TextView title = getTitleView(i);
            title.setTextColor(ColorUtil.formtColor(selected ? "#FFFF5847" : "#FF666666"));
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Returns null for a position past the last title, as getChildAt does.
     */
    public TextView getTitleView(int position) {
        return (TextView) tabs.getChildAt(position);
    }
}
