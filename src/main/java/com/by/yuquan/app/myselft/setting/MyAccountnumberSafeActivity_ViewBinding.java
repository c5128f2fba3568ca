/*
 * Binds MyAccountnumberSafeActivity's views for ButterKnife. It looks up four TextView fields in a
 * root view and writes them into the activity. It then wires six clickable rows so that every
 * click goes to the activity's single onViewClicked with the clicked view. Each row view is also
 * kept in a field here so that unbind can later detach its listener. The constructor must run
 * before the activity uses its view fields, and unbind clears both sides exactly once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyAccountnumberSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private MyAccountnumberSafeActivity target;

  private View rlWxClickView;
  private View rlZfbClickView;
  private View rlMobileClickView;
  private View rlTbAuthClickView;
  private View rlPayPwdClickView;
  private View rlAccountCancellationClickView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(MyAccountnumberSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(final MyAccountnumberSafeActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException naming the field or method if the id is
    // not in the tree, so a layout missing any of these ids fails here rather than later.
    View view;
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicking after an earlier debounced click, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    rlMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    rlTbAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    rlPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onViewClicked'");
    rlAccountCancellationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and each row's listener so the views no longer reach the
   * activity through the anonymous listeners; the activity's bound fields must not be used after
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAccountnumberSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvZfb = null;
    target.tvMobile = null;
    target.tvTbAuth = null;

    rlWxClickView.setOnClickListener(null);
    rlWxClickView = null;
    rlZfbClickView.setOnClickListener(null);
    rlZfbClickView = null;
    rlMobileClickView.setOnClickListener(null);
    rlMobileClickView = null;
    rlTbAuthClickView.setOnClickListener(null);
    rlTbAuthClickView = null;
    rlPayPwdClickView.setOnClickListener(null);
    rlPayPwdClickView = null;
    rlAccountCancellationClickView.setOnClickListener(null);
    rlAccountCancellationClickView = null;
  }
}
