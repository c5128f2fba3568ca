/*
 * Robolectric tests for the goods detail page and the share screens against the test server. The
 * detail test checks the goods fields, toggles a favourite on the server and follows the buy,
 * coupon, share and home buttons. A second goods item without a coupon hides the coupon parts. The
 * share tests build the copied text from the option boxes, save and send the picked images, and
 * register a fake WeChat launcher activity so the install check passes. The last test taps the
 * auto-send rows and checks the order the server keeps in its send queue.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.LauncherActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsAndShareTest extends ServerTestCase {
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String clip() {
        // Reads the first item of the primary clip as text, which fails if nothing was copied.
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void goodsDetailShowsTheGoodsFavouritesAndBuys() throws Exception {
        GoodsDetailActivity screen = Robolectric.setupActivity(GoodsDetailActivity.class);
        // Checking both ids holds off the reads until both views exist.
        waitFor(() -> screen.findViewById(R.id.goodName) != null && screen.findViewById(R.id._colletion_txt) != null);
        assertEquals("夏季纯棉短袖T恤男", text(screen, R.id.goodName));
        assertEquals("59.00", text(screen, R.id.shopinfo_jiage_y));
        assertEquals("20元", text(screen, R.id.shopinfo_yhq_num));
        // Prices show with two decimals, 59.00 after the 20 coupon, and the income and upgrade
        // lines carry a ￥ prefix.
        assertEquals("预估收益￥5.90", text(screen, R.id.yujishouyi));
        assertEquals("升级赚￥8.85", text(screen, R.id.shengjizhuan));
        assertEquals(View.GONE, screen.findViewById(R.id.noquna_txt).getVisibility());
        assertEquals("收藏", text(screen, R.id._colletion_txt));

        // Favouriting is a toggle: the first tap adds one server entry, the second removes it, and
        // the label follows each change.
        tap(screen.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(text(screen, R.id._colletion_txt)));
        assertEquals(1, server.state.favourites.size());
        tap(screen.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(text(screen, R.id._colletion_txt)));
        assertTrue(server.state.favourites.isEmpty());

        tap(screen.findViewById(R.id.purchase_btn));
        Intent buy = next(screen);
        // Buying opens the coupon link with ACTION_VIEW, and the coupon row opens the same URI.
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals(Uri.parse("https://uland.taobao.example/coupon?goods=101"), buy.getData());
        tap(screen.findViewById(R.id.onGetYhqLayout));
        assertEquals(buy.getData(), next(screen).getData());
        tap(screen.findViewById(R.id.share_layout));
        Intent share = next(screen);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        assertEquals("101", share.getStringExtra("goods_id"));
        tap(screen.findViewById(R.id.home_layout));
        assertEquals(LauncherActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void goodsWithoutCouponSaysSo() throws Exception {
        // Goods 102 has no coupon: the coupon layout is gone, the no-coupon note shows and the
        // price is labelled 到手价.
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("goods_id", "102");
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> screen.findViewById(R.id.goodName) != null);
        assertEquals("无线蓝牙耳机", text(screen, R.id.goodName));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noquna_txt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.youhuaquan_layout).getVisibility());
        assertEquals("到手价", text(screen, R.id.quanhou_tishi_txt));
    }

    @Test
    public void shareTextFollowsTheBoxesAndIsCopied() throws Exception {
        ShareActivity_2 screen = Robolectric.setupActivity(ShareActivity_2.class);
        waitFor(() -> text(screen, R.id.lingquan_txt).contains("￥"));
        // The code is cut out of the coupon text as the part between two ￥ signs, so the expected
        // text does not depend on its value.
        String code = text(screen, R.id.lingquan_txt).replaceAll(".*(￥\\w+￥).*", "$1");

        tap(screen.findViewById(R.id.copy_wenan_button));
        // By default the copied text has the title, the prices, the coupon, the download link, a
        // line with the code and the description, joined by newlines.
        assertEquals("夏季纯棉短袖T恤男\n原价：￥79.00\n券后价：￥59.00\n优惠券：￥20\n下载链接：http://test.example/download/app.apk\n"
                + "复制这条信息" + code + "，打开手机淘宝即可领券下单\n精梳棉面料，透气不闷热，多色可选。", clip());
        // After the four box taps, the copy gains the income line and loses the download link, the
        // code line and the description.
        tap(screen.findViewById(R.id.show_shouyi_box));
        tap(screen.findViewById(R.id.show_path_box));
        tap(screen.findViewById(R.id.show_tkl_box));
        tap(screen.findViewById(R.id.show_tjwa_box));
        tap(screen.findViewById(R.id.copy_wenan_button));
        assertEquals("夏季纯棉短袖T恤男\n原价：￥79.00\n券后价：￥59.00\n优惠券：￥20\n预估收益：￥5.90", clip());

        // Copying the code alone puts just the code on the clipboard.
        tap(screen.findViewById(R.id.cope_tkl));
        waitFor(() -> "淘口令复制成功".equals(lastToast()));
        assertEquals(code, clip());
    }

    @Test
    public void pickedImagesAreSavedOrSent() throws Exception {
        ShareActivity_2 screen = Robolectric.setupActivity(ShareActivity_2.class);
        // One image starts out picked; select-all picks 3, and saving writes files named by goods
        // id and index, such as goods_101_3.png.
        waitFor(() -> "已选1张".equals(text(screen, R.id.selectImg_txt)));
        tap(screen.findViewById(R.id.quanxuan_box));
        assertEquals("已选3张", text(screen, R.id.selectImg_txt));
        tap(screen.findViewById(R.id.bc_layout));
        waitFor(() -> "已保存3张图片".equals(lastToast()));
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "goods_101_3.png");
        assertTrue(saved.length() > 0);

        tap(screen.findViewById(R.id.weinxin_layout));
        assertEquals("请先安装微信", lastToast());
        // Registering com.tencent.mm with a MAIN/LAUNCHER filter makes the app see WeChat as
        // installed.
        ComponentName weixin = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(weixin);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(weixin, launcher);
        tap(screen.findViewById(R.id.quanxuan_box));
        tap(screen.findViewById(R.id.pyq_layout));
        // The send intent appears later, so the test peeks until one exists and then consumes it
        // with next.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sent = next(screen);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The text extra of the send intent equals what shareText() builds.
        assertEquals(screen.shareText(), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void autoSendRowsQueueTheGoodsOnTheServer() throws Exception {
        Intent intent = new Intent(app, ShareActivityV3_2.class).putExtra("goods_id", "102");
        ShareActivityV3_2 screen = Robolectric.buildActivity(ShareActivityV3_2.class, intent).setup().get();
        // For goods 102 the auto-send rows are visible and the code checkbox row is not shown.
        assertEquals(View.VISIBLE, screen.fadan_layout.getVisibility());
        waitFor(() -> "无线蓝牙耳机".equals(text(screen, R.id.title)));
        assertFalse(screen.findViewById(R.id.tkl_checkbox_layout).isShown());

        // The first two rows append entries, giving a queue of 2 with pyq at index 1. The third
        // row puts its entry at the front, so the toast reports position 1 of 3 and pyq moves to
        // index 2.
        tap(screen.findViewById(R.id.auto_send_paidui_layout));
        waitFor(() -> server.state.sendQueue.size() == 1);
        tap(screen.findViewById(R.id.auto_send_pyq_layout));
        waitFor(() -> server.state.sendQueue.size() == 2);
        tap(screen.findViewById(R.id.auto_send_chadui_layout));
        waitFor(() -> "已加入发单队列，第1位，共3个".equals(lastToast()));
        assertEquals("pyq", server.state.sendQueue.get(2).get("channel"));
        assertEquals(102L, server.state.sendQueue.get(0).get("goods_id"));
    }
}
