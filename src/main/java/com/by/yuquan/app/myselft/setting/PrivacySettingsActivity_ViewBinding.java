/*
 * Binds PrivacySettingsActivity's two switches for ButterKnife. Each switch is found once, stored
 * in the activity's field as a SwitchButton, and given a debounced listener that calls
 * onViewClicked with it. The same views are kept here so that unbind can remove both listeners.
 * unbind clears the activity's fields, runs once and throws if called again.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
  private PrivacySettingsActivity target;

  private View grxxycClickView;
  private View ddycClickView;

  /**
   * Uses the decor view as the root, so the whole window is searched.
   */
  @UiThread
  public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view under this id is not a SwitchButton, so
    // the layout must use that class for both ids.
    target.sbIosGrxxyc = Utils.castView(view, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc'", SwitchButton.class);
    grxxycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ios_ddyc, "field 'sbIosDdyc' and method 'onViewClicked'");
    target.sbIosDdyc = Utils.castView(view, R.id.sb_ios_ddyc, "field 'sbIosDdyc'", SwitchButton.class);
    ddycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbIosGrxxyc = null;
    target.sbIosDdyc = null;

    grxxycClickView.setOnClickListener(null);
    grxxycClickView = null;
    ddycClickView.setOnClickListener(null);
    ddycClickView = null;
  }
}
