/*
 * Wires SettingMainActivity's settings screen by filling the activity's view fields from its
 * window and attaching debounced click listeners that call the activity's handlers. Four views
 * (right_text_layout, bingding_mobile_layout, changeRealname and setting_ip) are both stored on
 * the activity and clickable. Fifteen are display-only fields. The other fourteen are click
 * targets only, and they are kept here just so unbind can detach them. The constructor must run
 * after the content view exists, because each lookup is required. unbind may be called once, and
 * it nulls the nineteen activity fields and clears all eighteen listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also makes it the flag that rejects a second unbind.
   */
  private SettingMainActivity target;

  /**
   * Each of these eighteen holds a view whose listener was set in the constructor. Most have no
   * activity field behind them, so this is the only reference unbind can use to detach them.
   */
  private View right_text_layoutClickView;
  private View bingding_mobile_layoutClickView;
  private View changeRealnameClickView;
  private View setting_ipClickView;
  private View checkappupdateView;
  private View changeNicknameView;
  private View setting_clearView;
  private View exit_loginView;
  private View weixNumber_layoutView;
  private View messageremind_layoutView;
  private View bingding_zfb_layoutView;
  private View bingding_wx_layoutView;
  private View myLabelLayoutView;
  private View chagedPhoneView;
  private View chagedPWDView;
  private View rl_set_passwordView;
  private View privacy_settings_layoutView;
  private View taobaorenzhengView;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // Rooting the lookups at the decor view searches the whole window, including the content view
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each block copies it into its own field before the
    // next lookup overwrites it.
    View view;
    // The description string appears in the exception raised when the id is missing, and it names
    // both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    // castView checks that the found view is a LinearLayout and fails with the same kind of
    // message if it is not, so changing this view to another type in the layout shows up at bind
    // time.
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    right_text_layoutClickView = view;
    // The debouncing listener drops further clicks, on this view or any other debounced view,
    // until a reset it posts to the main thread has run. A quick double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditBtnClick();
      }
    });
    // Display-only fields follow. The activity reads and writes them but gets no clicks from them,
    // and each lookup fails at once if its id is missing from the layout.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
    // weixin_right_txt and weixin_binding_right_txt are separate ids bound to separate fields.
    // Swapping them only shows up as the wrong text changing, not as a bind error.
    target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
    // This view is both found and clickable, and unlike most click targets the activity also keeps
    // a typed reference to it.
    target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
    bingding_mobile_layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMobile();
      }
    });
    target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
    target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
    target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
    target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
    target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
    target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
    // The field and the handler share the name changeRealname: one is the TextView, the other is
    // the method called on click.
    view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
    target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
    changeRealnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeRealname();
      }
    });
    // setting_ip is required like every other view here, so the layout must contain it for binding
    // to succeed.
    view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
    target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
    setting_ipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This is the only handler here that receives the clicked view; the rest take no
        // arguments.
        target.onSettingIPClcik(clickedView);
      }
    });
    // From here on each view has a handler but no activity field, so only the saved reference lets
    // unbind clear it.
    view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
    checkappupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkappupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
    changeNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeNickname();
      }
    });
    // The id setting_clear calls clearMemory, so searching the activity by the id alone will not
    // find the handler.
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
    setting_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
    exit_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
    weixNumber_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addWeiNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
    messageremind_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.settingMsgRemid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
    bingding_zfb_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindingZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
    bingding_wx_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindingWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
    myLabelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
    chagedPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chagedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
    chagedPWDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chagedPWD();
      }
    });
    // rl_set_password is another id whose handler, setTransactionPWD, has a different name.
    view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
    rl_set_passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTransactionPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
    privacy_settings_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setPrivacy();
      }
    });
    // This is the last binding. Any new clickable view needs a matching field above, a block like
    // this one and a clear step in unbind.
    view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
    taobaorenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.taobaorenzheng();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMainActivity target = this.target;
    // Throws when target is already null, so calling unbind twice is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.right_text_layout = null;
    target.right_text = null;
    target.userid = null;
    target.nicheng_text = null;
    target.wxNumber_text = null;
    target.user_logo = null;
    target.totalcachesize = null;
    target.weixin_right_txt = null;
    target.bingding_mobile_layout = null;
    target.bingding_mobile_txt = null;
    target.bingding_zfb_txt = null;
    target.zfbNumber_text = null;
    target.weixin_binding_right_txt = null;
    target.versionName = null;
    target.taobao_shouquan = null;
    target.realname_label = null;
    target.realname_text = null;
    target.changeRealname = null;
    target.setting_ip = null;

    // Detaching each listener removes the anonymous class that captured target, so the views no
    // longer keep the activity reachable. Every stored view is non-null here because the
    // constructor set them all.
    right_text_layoutClickView.setOnClickListener(null);
    right_text_layoutClickView = null;
    bingding_mobile_layoutClickView.setOnClickListener(null);
    bingding_mobile_layoutClickView = null;
    changeRealnameClickView.setOnClickListener(null);
    changeRealnameClickView = null;
    setting_ipClickView.setOnClickListener(null);
    setting_ipClickView = null;
    checkappupdateView.setOnClickListener(null);
    checkappupdateView = null;
    changeNicknameView.setOnClickListener(null);
    changeNicknameView = null;
    setting_clearView.setOnClickListener(null);
    setting_clearView = null;
    exit_loginView.setOnClickListener(null);
    exit_loginView = null;
    weixNumber_layoutView.setOnClickListener(null);
    weixNumber_layoutView = null;
    messageremind_layoutView.setOnClickListener(null);
    messageremind_layoutView = null;
    bingding_zfb_layoutView.setOnClickListener(null);
    bingding_zfb_layoutView = null;
    bingding_wx_layoutView.setOnClickListener(null);
    bingding_wx_layoutView = null;
    myLabelLayoutView.setOnClickListener(null);
    myLabelLayoutView = null;
    chagedPhoneView.setOnClickListener(null);
    chagedPhoneView = null;
    chagedPWDView.setOnClickListener(null);
    chagedPWDView = null;
    rl_set_passwordView.setOnClickListener(null);
    rl_set_passwordView = null;
    privacy_settings_layoutView.setOnClickListener(null);
    privacy_settings_layoutView = null;
    taobaorenzhengView.setOnClickListener(null);
    taobaorenzhengView = null;
  }
}
