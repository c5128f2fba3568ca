/*
 * Connects a fragment's fields to the views of its layout, attaches two click handlers, and undoes
 * all of it on unbind. The constructor finds each view by resource id inside source, casts it to
 * the field's widget type and stores it on target. Two of those views also get debounced listeners
 * that call methods on target. The binding keeps target and those two views so that unbind can
 * null every field and detach both listeners. Build it once and unbind it at most once, because a
 * second unbind throws.
 */
package com.by.yuquan.app.shopinfo;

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

public class GoodBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings have already been
   * cleared and is what the guard in unbind checks.
   */
  private GoodBaseInfoFragment target;

  /**
   * Kept only so unbind can detach the click listener that was set on this view; the fragment's
   * own field is nulled separately.
   */
  private View shegnjiyunyingshangView;

  private View ongetyhqlayoutView;

  /**
   * Must run on the main thread. Each findRequiredViewAsType call throws if source has no view
   * with that id or the view is not of the given class. The quoted text names the field in that
   * error, so the layout must contain every id listed here.
   */
  @UiThread
  public GoodBaseInfoFragment_ViewBinding(final GoodBaseInfoFragment target, View source) {
    this.target = target;

    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
    target.shopinfo_jiage_x_layout_layout = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_layout_layout, "field 'shopinfo_jiage_x_layout_layout'", RelativeLayout.class);
    target.shopinfo_jiage_x_layout = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_layout, "field 'shopinfo_jiage_x_layout'", LinearLayout.class);
    target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
    target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
    target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
    target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
    target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
    target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
    target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
    target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
    target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
    target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
    // Reused for the two clickable views, which are looked up in two steps so the same raw View
    // can be stored both on the fragment and in this binding.
    View view;
    // The description names both the field and the handler method, so a missing view is reported
    // against either use.
    view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
    target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
    shegnjiyunyingshangView = view;
    // The anonymous listener holds the final target, so the fragment stays reachable from this
    // view until unbind removes the listener. Debouncing drops repeat clicks that arrive before
    // the earlier click is released, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shegnjiyunyingshang();
      }
    });
    target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
    // Same two-step pattern as above: the id is onGetYhqLayout while the field is ongetyhqlayout,
    // and a click runs startApp on the fragment.
    view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
    target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
    ongetyhqlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startApp();
      }
    });
    target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
    target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
    target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);
    target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
    target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
    target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
    target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
    target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
    target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
    target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.copy_bu = Utils.findRequiredViewAsType(source, R.id.copy_bu, "field 'copy_bu'", TextView.class);
    target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
    target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
    target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
    target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
    target.weiph_quan_layout = Utils.findRequiredViewAsType(source, R.id.weiph_quan_layout, "field 'weiph_quan_layout'", LinearLayout.class);
    target.zhekou_txt = Utils.findRequiredViewAsType(source, R.id.zhekou_txt, "field 'zhekou_txt'", TextView.class);
    target.buy_fan = Utils.findRequiredViewAsType(source, R.id.buy_fan, "field 'buy_fan'", TextView.class);
    target.pingtai_fan = Utils.findRequiredViewAsType(source, R.id.pingtai_fan, "field 'pingtai_fan'", TextView.class);
    target.yugushouyi_layout_new = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout_new, "field 'yugushouyi_layout_new'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBaseInfoFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass silently over fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the guard above even if the clearing
    // below throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to views from a layout that may no
    // longer be shown. Code that reads these fields after unbind sees null.
    target.goodName = null;
    target.volume = null;
    target.good_from_logo = null;
    target.shopinfo_jiage_x_layout_layout = null;
    target.shopinfo_jiage_x_layout = null;
    target.shopinfo_jiage_x_yang = null;
    target.shopinfo_jiage_x = null;
    target.shopinfo_jiage_y = null;
    target.quanhou_tishi_txt = null;
    target.yugushouyi_layout = null;
    target.left_row_layout = null;
    target.yujishouyi_layout_bg = null;
    target.yujishouyi = null;
    target.rl_shengji = null;
    target.shengjizhuan_icon_img = null;
    target.shengjizhuan = null;
    target.shengjizhuan_zhuan = null;
    target.shegnjiyunyingshang = null;
    target.righ_row_shengji = null;
    target.ongetyhqlayout = null;
    target.youhuaquan_layout_1 = null;
    target.shopinfo_yhq_num_1 = null;
    target.noquna_txt_1 = null;
    target.coupon_at_time_1 = null;
    target.youhuaquan_layout = null;
    target.shopinfo_yhq_num = null;
    target.noquna_txt = null;
    target.coupon_at_time = null;
    target.pinlun_layout = null;
    target.description_title_txt = null;
    target.description = null;
    target.copy_bu = null;
    target.sale_num_layout = null;
    target.sale_num_txt = null;
    target.goods_name_layout = null;
    target.yujishouyi_gone = null;
    target.weiph_quan_layout = null;
    target.zhekou_txt = null;
    target.buy_fan = null;
    target.pingtai_fan = null;
    target.yugushouyi_layout_new = null;

    // The listeners still reference target, so they are detached here; the stored views are the
    // only handle this binding has on them.
    shegnjiyunyingshangView.setOnClickListener(null);
    shegnjiyunyingshangView = null;
    ongetyhqlayoutView.setOnClickListener(null);
    ongetyhqlayoutView = null;
  }
}
