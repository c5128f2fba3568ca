/*
 * Fills the goods-information panel from the goods map passed as the "goods" argument, which
 * GoodsDetailActivity builds from the server's detail reply. onCreateView inflates and binds the
 * views, then onViewCreated reads the map once and sets every text, logo and visibility, so
 * nothing here refreshes afterwards. The list price, coupon and after-coupon price are parsed as
 * doubles for formatting and the discount, while the other values are shown as the server sent
 * them. The coupon row's click and the bottom bar's buy button both end in openCouponLink, which
 * hands the goods' coupon_url to whatever app handles it.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The goods' information (argument "goods"): name, sales, source, prices, coupon, earnings and
 * description.
 */
public class GoodBaseInfoFragment extends BaseFragment {
    /**
     * Indexed by the goods' numeric "platform" value, so platforms 0 to 3 get these four logos in
     * order; any other number, or a non-numeric value, throws while the view is being filled.
     */
    private static final int[] PLATFORM_LOGOS = {R.mipmap.logo, R.mipmap.tb_logo, R.mipmap.jd_logo, R.mipmap.pdd_logo};

    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.good_from_logo)
    ImageView good_from_logo;
    @BindView(R.id.shopinfo_jiage_x_layout_layout)
    RelativeLayout shopinfo_jiage_x_layout_layout;
    @BindView(R.id.shopinfo_jiage_x_layout)
    LinearLayout shopinfo_jiage_x_layout;
    @BindView(R.id.shopinfo_jiage_x_yang)
    TextView shopinfo_jiage_x_yang;
    @BindView(R.id.shopinfo_jiage_x)
    TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_y)
    TextView shopinfo_jiage_y;
    @BindView(R.id.quanhou_tishi_txt)
    TextView quanhou_tishi_txt;
    @BindView(R.id.yugushouyi_layout)
    RelativeLayout yugushouyi_layout;
    @BindView(R.id.left_row_layout)
    LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.shengjizhuan_icon_img)
    ImageView shengjizhuan_icon_img;
    @BindView(R.id.shengjizhuan)
    TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    TextView shengjizhuan_zhuan;
    @BindView(R.id.shegnjiyunyingshang)
    TextView shegnjiyunyingshang;
    @BindView(R.id.righ_row_shengji)
    ImageView righ_row_shengji;
    @BindView(R.id.onGetYhqLayout)
    LinearLayout ongetyhqlayout;
    @BindView(R.id.youhuaquan_layout_1)
    LinearLayout youhuaquan_layout_1;
    @BindView(R.id.shopinfo_yhq_num_1)
    TextView shopinfo_yhq_num_1;
    @BindView(R.id.noquna_txt_1)
    TextView noquna_txt_1;
    @BindView(R.id.coupon_at_time_1)
    TextView coupon_at_time_1;
    @BindView(R.id.youhuaquan_layout)
    LinearLayout youhuaquan_layout;
    @BindView(R.id.shopinfo_yhq_num)
    TextView shopinfo_yhq_num;
    @BindView(R.id.noquna_txt)
    TextView noquna_txt;
    @BindView(R.id.coupon_at_time)
    TextView coupon_at_time;
    @BindView(R.id.pinlun_layout)
    RelativeLayout pinlun_layout;
    @BindView(R.id.description_title_txt)
    TextView description_title_txt;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.copy_bu)
    TextView copy_bu;
    @BindView(R.id.sale_num_layout)
    LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;
    @BindView(R.id.yujishouyi_gone)
    TextView yujishouyi_gone;
    @BindView(R.id.weiph_quan_layout)
    LinearLayout weiph_quan_layout;
    @BindView(R.id.zhekou_txt)
    TextView zhekou_txt;
    @BindView(R.id.buy_fan)
    TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    LinearLayout yugushouyi_layout_new;

    /**
     * Set in onViewCreated and read again by the coupon click, so that click relies on the view
     * having been created first.
     */
    private HashMap goods;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound views can only be used after this returns, which is why all filling waits for
        // onViewCreated.
        mView = inflater.inflate(R.layout.goodbaseinfofragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was created without arguments; GoodsDetailActivity.withGoods is
        // what supplies them.
        goods = (HashMap) getArguments().getSerializable("goods");
        goodName.setText(String.valueOf(goods.get("title")));
        good_from_logo.setImageResource(PLATFORM_LOGOS[Integer.parseInt(String.valueOf(goods.get("platform")))]);
        volume.setText("月销" + goods.get("sales"));
        sale_num_txt.setText(String.valueOf(goods.get("sales")));
        // These parses throw NumberFormatException if a value is not numeric or the key is
        // missing, since String.valueOf(null) gives "null".
        double price = Double.parseDouble(String.valueOf(goods.get("price")));
        double coupon = Double.parseDouble(String.valueOf(goods.get("coupon")));
        double after = Double.parseDouble(String.valueOf(goods.get("after_price")));
        // The list price is rounded to two decimals, but after_price is shown exactly as the
        // server sent it.
        shopinfo_jiage_x.setText(String.format("%.2f", price));
        shopinfo_jiage_y.setText(String.valueOf(goods.get("after_price")));
        // The discount is after/price in tenths: price 100 and after_price 85 give 8.5 and the
        // text "8.5折"; String.format uses the default locale for the decimal separator.
        zhekou_txt.setText(String.format("%.1f折", after / price * 10));
        // A zero or negative coupon counts as no coupon: the original-price block and both coupon
        // rows hide, both no-coupon texts show, and the price label switches.
        boolean hasCoupon = coupon > 0;
        quanhou_tishi_txt.setText(hasCoupon ? "券后价" : "到手价");
        shopinfo_jiage_x_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // %.0f rounds to whole units, so a coupon of 15.6 shows as "16元".
        String couponMoney = String.format("%.0f元", coupon);
        // Both coupon rows, with and without the _1 suffix, get the same amount and validity text;
        // the dates are joined as the server sent them.
        String couponTime = "使用期限：" + goods.get("coupon_start") + " 至 " + goods.get("coupon_end");
        youhuaquan_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        youhuaquan_layout_1.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        noquna_txt_1.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        shopinfo_yhq_num.setText(couponMoney);
        shopinfo_yhq_num_1.setText(couponMoney);
        coupon_at_time.setText(couponTime);
        coupon_at_time_1.setText(couponTime);
        // One earnings value feeds three labels; a missing key shows as "￥null".
        String earnings = "￥" + goods.get("earnings");
        yujishouyi.setText("预估收益" + earnings);
        buy_fan.setText("购买返" + earnings);
        pingtai_fan.setText("分享返" + earnings);
        shengjizhuan.setText("升级赚￥" + goods.get("upgrade_earnings"));
        description.setText(String.valueOf(goods.get("description")));
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        // Opens AutoWebViewActivity1 with a fixed string; no goods data is passed.
        AutoWebViewActivity1.start(getContext(), "shegnjiyunyingshang");
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // Goes on only when ClickUtils.isFastClick() returns true, the same gate the bottom bar's
        // buy button uses.
        if (ClickUtils.isFastClick()) {
            openCouponLink(getContext(), goods);
        }
    }

    /** Opens the goods' coupon link in the app that handles it (Taobao, JD, the browser). */
    static void openCouponLink(Context context, HashMap goods) {
        // Package-private and static so GoodPageDownFragment can call it with the map it holds; if
        // no installed app handles the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(goods.get("coupon_url")))));
    }
}
