/*
 * Connects a MyOrderMainFragment to the views of its inflated layout. The constructor looks up
 * five required views by id and stores them in the fragment's public fields, then hooks two
 * layouts to the fragment's onSeachOrderClick and selectDate methods. The two clickable views are
 * kept in this object's fields only so that unbind can later detach their listeners. unbind nulls
 * the fragment fields and those listeners and clears the target, so it works once per binding and
 * a second call throws.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
  private MyOrderMainFragment target;

  private View sousouLayoutView;

  private View timeSearchLayoutView;

  @UiThread
  public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field or method if the id is
    // absent from source. A layout missing any of these ids therefore breaks binding at once
    // rather than leaving a null field.
    target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    target.myorder_top_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_top_tablayout, "field 'myorder_top_tablayout'", SlidingTabLayout.class);
    target.myorder_top_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_top_viewpager, "field 'myorder_top_viewpager'", ViewPager.class);
    target.selectDate_layout = Utils.findRequiredViewAsType(source, R.id.selectDate_layout, "field 'selectDate_layout'", LinearLayout.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.sousou_layout, "method 'onSeachOrderClick'");
    sousouLayoutView = view;
    // The debouncing listener ignores a click that follows another too closely, then calls the
    // fragment method with no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeachOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeSearch_layout, "method 'selectDate'");
    timeSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainFragment target = this.target;
    // Clearing target first is what makes a repeated unbind throw here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar_back = null;
    target.myorder_top_tablayout = null;
    target.myorder_top_viewpager = null;
    target.selectDate_layout = null;
    target.selectDate = null;

    sousouLayoutView.setOnClickListener(null);
    sousouLayoutView = null;
    timeSearchLayoutView.setOnClickListener(null);
    timeSearchLayoutView = null;
  }
}
