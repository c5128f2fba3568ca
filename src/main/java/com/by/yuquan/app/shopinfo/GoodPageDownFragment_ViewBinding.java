/*
 * Binds the bottom bar views of a fragment to its fields and routes three taps to fragment
 * methods: gohome, _colletion_layout and shareOnClick. It follows the same pattern as the other
 * binding: the constructor looks up and casts each view from source, and it keeps the clickable
 * views so unbind can detach their listeners. unbind nulls every field and can run only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class GoodPageDownFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so its null state shows that the bindings
   * are gone.
   */
  private GoodPageDownFragment target;

  /**
   * This field and the two below exist only so unbind can remove the listeners; they mirror
   * home_layout, _colletion_layout and share_layout.
   */
  private View homeLayoutView;

  private View colletionLayoutView;

  private View shareLayoutView;

  /**
   * Must run on the main thread. Any missing id or wrong widget class in source throws during
   * construction, so the layout must hold all thirteen bound views.
   */
  @UiThread
  public GoodPageDownFragment_ViewBinding(final GoodPageDownFragment target, View source) {
    this.target = target;

    target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
    View view;
    // Home view: the raw View is looked up once, then used for the field, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'gohome'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", LinearLayout.class);
    homeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohome();
      }
    });
    // The field and the handler method share the name _colletion_layout; the click calls the
    // method, not the field.
    view = Utils.findRequiredView(source, R.id._colletion_layout, "field '_colletion_layout' and method '_colletion_layout'");
    target._colletion_layout = Utils.castView(view, R.id._colletion_layout, "field '_colletion_layout'", LinearLayout.class);
    colletionLayoutView = view;
    // Like each listener here, it captures target, and the debouncing drops repeat clicks that
    // come before the earlier one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._colletion_layout();
      }
    });
    target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
    target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
    // Third and last clickable view; a tap runs shareOnClick on the fragment.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
    target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick();
      }
    });
    target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
    target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
    target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
    target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
    target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
    target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
    target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
    target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
    target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
    target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPageDownFragment target = this.target;
    // A second unbind throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shops_down_layout = null;
    target.home_layout = null;
    target._colletion_layout = null;
    target._colletion_txt = null;
    target._colletion_img = null;
    target.share_layout = null;
    target.share_zhuan_new = null;
    target.share_zhuan = null;
    target.purchase_btn = null;
    target.momeny_txt_1_yang = null;
    target.momeny_txt_1 = null;
    target.momeny_jia = null;
    target.momeny_txt_2_yang = null;
    target.momeny_txt_2 = null;
    target.zigou_zhuan = null;
    target.new_share_zhuan_layout = null;

    // Detaching all three listeners releases their hold on the fragment after its fields are
    // nulled.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    colletionLayoutView.setOnClickListener(null);
    colletionLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
