/*
 * Builds a share screen for one goods. onCreate reads the id, sets up the horizontal image list
 * and the select-all box, and requests the goods detail; showGoods then fills every label, the
 * image URLs and the default pick, and for platform 1 fetches the Taobao code. The share text is
 * not stored: shareText rebuilds it each time from the labels' current texts and visibilities,
 * which the part checkboxes toggle through showParts. Saving and sending both snapshot the picked
 * URLs, download them on a background thread into a folder, and hand the files back on the main
 * thread through the handler.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.AppUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Sharing a goods ("goods_id" extra; none: the server's first goods): its images to pick, a share
 * text built from its title, prices and coupon and the checked parts (earnings, download link,
 * Taobao code, recommendation), copying them, and saving the picked images or sending them with
 * the text to WeChat, Moments, QQ or Qzone.
 */
public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;

    /**
     * Protected so the subclass can post its own callbacks to the main thread.
     */
    protected final Handler handler = new Handler();
    /**
     * Starts as the intent extra or "", then becomes the server's id once the detail arrives; the
     * Taobao code request, the subclass's queue request and the download file names all read it.
     */
    protected String goodsId;
    /**
     * Null until the detail reply is shown; shareLayoutClick ignores clicks until then.
     */
    private HashMap goods;
    /**
     * Empty until getTaobaoCode answers; shareText never reads this field, only lingquan_txt.
     */
    private String taobaoCode = "";
    /**
     * Absolute image URLs in server order; adapter positions and picked indices both refer to this
     * list.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Picked indices into images; the TreeSet keeps them sorted and unique, so downloads follow
     * list order whatever the click order.
     */
    private final TreeSet<Integer> picked = new TreeSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        // A missing extra becomes "", which is still sent to the server.
        goodsId = getIntent().getStringExtra("goods_id") == null ? "" : getIntent().getStringExtra("goods_id");
        tishi.setText("选择图片和文案，分享给好友");
        zaisheng_left_txt.setText("预估收益：");
        downloadpath_left_txt.setText("下载链接：");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new ImageAdapter());
        // onClick runs after the box toggles, so isChecked is the new state: checking with four
        // images picks {0, 1, 2, 3}, unchecking picks none.
        quanxuan_box.setOnClickListener(v -> {
            picked.clear();
            if (quanxuan_box.isChecked()) {
                for (int i = 0; i < images.size(); i++) {
                    picked.add(i);
                }
            }
            showPicked();
        });
        MySelfService.getInstance(this).getGoodsDetail(goodsId, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Posted to the main thread because showGoods touches views.
                handler.post(() -> {
                    if (msg.get("data") != null) {
                        showGoods((HashMap) msg.get("data"));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    private void showGoods(HashMap data) {
        goods = data;
        // Replaces the requested id with the one in the reply, so later requests use the server's
        // id even when the extra was empty.
        goodsId = String.valueOf(goods.get("id"));
        title.setText(String.valueOf(goods.get("title")));
        // Throws if price or coupon is missing or not numeric, since String.valueOf(null) yields
        // "null".
        tv_before_price.setText("原价：￥" + String.format("%.2f", Double.parseDouble(String.valueOf(goods.get("price")))));
        tv_after_price.setText("券后价：￥" + goods.get("after_price"));
        double coupon = Double.parseDouble(String.valueOf(goods.get("coupon")));
        top_coupon_money_layout.setVisibility(coupon > 0 ? View.VISIBLE : View.GONE);
        // Set even when the layout is hidden; shareText includes it only when visible.
        coupon_money_txt.setText(String.format("优惠券：￥%.0f", coupon));
        zaisheng_txt.setText("￥" + goods.get("earnings"));
        downloadpath_txt.setText(String.valueOf(goods.get("download_url")));
        tuijian_txt.setText(String.valueOf(goods.get("description")));
        // The Taobao code is only for Taobao goods (platform 1); others get their coupon link.
        boolean taobao = "1".equals(String.valueOf(goods.get("platform")));
        tkl_checkbox_layout.setVisibility(taobao ? View.VISIBLE : View.GONE);
        cope_tkl.setVisibility(taobao ? View.VISIBLE : View.GONE);
        // For Taobao goods the line starts empty and is filled when the code arrives; shareText
        // skips it while empty.
        lingquan_txt.setText(taobao ? "" : "领券下单：" + goods.get("coupon_url"));
        images.clear();
        for (Object path : (ArrayList) goods.get("images")) {
            // Each path is appended to the base URL as is, so the server must send paths relative
            // to it.
            images.add(Url.getInstance().BASEURL + path);
        }
        // A newly shown goods resets the pick to its first image only.
        picked.clear();
        picked.add(0);
        showPicked();
        // Applied here so the part rows match the checkboxes' states from the start.
        showParts();
        if (taobao) {
            loadTaobaoCode(false);
        }
    }

    /**
     * With copy true the code is also put on the clipboard once it arrives; showGoods passes
     * false, the copy button true, so each press asks the server again.
     */
    private void loadTaobaoCode(boolean copy) {
        MySelfService.getInstance(this).getTaobaoCode(goodsId, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    if (msg.get("data") == null) {
                        return;
                    }
                    // Replaces the coupon-link line, so the code becomes part of the share text
                    // when that part is checked.
                    taobaoCode = String.valueOf(msg.get("data"));
                    lingquan_txt.setText("复制这条信息" + taobaoCode + "，打开手机淘宝即可领券下单");
                    if (copy) {
                        copy(taobaoCode, "淘口令复制成功");
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    private void showPicked() {
        selectImg_txt.setText("已选" + picked.size() + "张");
        // The select-all box follows the pick: it shows checked when every image is picked, even
        // one by one, and never when there are no images.
        quanxuan_box.setChecked(!images.isEmpty() && picked.size() == images.size());
        // Rebinds all rows so each row's checkbox matches picked.
        listView.getAdapter().notifyDataSetChanged();
    }

    /** Shows the parts of the share text whose boxes are checked. */
    private void showParts() {
        zaisheng_layout.setVisibility(isChecked(R.id.show_shouyi_box) ? View.VISIBLE : View.GONE);
        downloadpath_layout.setVisibility(isChecked(R.id.show_path_box) ? View.VISIBLE : View.GONE);
        lingquan_txt.setVisibility(isChecked(R.id.show_tkl_box) ? View.VISIBLE : View.GONE);
        tuijian_layout.setVisibility(isChecked(R.id.show_tjwa_box) ? View.VISIBLE : View.GONE);
    }

    private boolean isChecked(int id) {
        // Casts the found view, so each id passed must be a CheckBox in this layout.
        return ((CheckBox) findViewById(id)).isChecked();
    }

    /** The share text: title and prices, then each checked part. */
    String shareText() {
        // With the coupon and earnings visible the result is five lines joined by '\n': title,
        // original price, after-coupon price, coupon, earnings.
        StringBuilder text = new StringBuilder(title.getText()).append('\n')
                .append(tv_before_price.getText()).append('\n').append(tv_after_price.getText());
        // Visibility decides inclusion: a part unchecked through showParts, or a zero coupon,
        // drops its line.
        if (top_coupon_money_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(coupon_money_txt.getText());
        }
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        // The length check drops the Taobao line while it is visible but still empty before the
        // code arrives.
        if (lingquan_txt.getVisibility() == View.VISIBLE && lingquan_txt.length() > 0) {
            text.append('\n').append(lingquan_txt.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(tuijian_txt.getText());
        }
        return text.toString();
    }

    private void copy(String text, String done) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text"; the done message is toasted after the clip is set.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, done);
    }

    /**
     * Re-reads all four part boxes whichever one changed, so the arguments are not used.
     */
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showParts();
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Fetches a fresh code and copies it; nothing is copied if the reply has no data or the
        // request fails.
        loadTaobaoCode(true);
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copy(shareText(), "文案复制成功");
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        // Before the detail reply there is nothing to share, so clicks are ignored.
        if (goods == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bc_layout:
                saveImages(false);
                break;
            case R.id.down_copy_wenan_layout:
                saveImages(true);
                break;
            case R.id.weinxin_layout:
                // Chat and Moments use the same package with different explicit screens; if a
                // named screen does not exist in the installed app, startActivity throws
                // ActivityNotFoundException.
                send(AppUtils.WEIXIN, "com.tencent.mm.ui.tools.ShareImgUI", "微信");
                break;
            case R.id.pyq_layout:
                send(AppUtils.WEIXIN, "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信");
                break;
            case R.id.qq_layout:
                send(AppUtils.QQ, "com.tencent.mobileqq.activity.JumpActivity", "QQ");
                break;
            case R.id.qqkongjian_layout:
                send("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity", "QQ空间");
                break;
        }
    }

    /** Saves the picked images in the app's pictures folder; with copyText, copies the text too. */
    private void saveImages(boolean copyText) {
        // Saving needs at least one picked image; sending does not.
        if (picked.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        // On a download failure this callback never runs and only the failure toast appears.
        downloadPicked(getExternalFilesDir(Environment.DIRECTORY_PICTURES), files -> {
            if (copyText) {
                copy(shareText(), "已保存" + files.size() + "张图片，文案已复制");
            } else {
                ToastUtils.showCenter(this, "已保存" + files.size() + "张图片");
            }
        });
    }

    /** Sends the share text, with the picked images, to the app's share screen. */
    private void send(String packageName, String screen, String appName) {
        if (!AppUtils.isInstalled(this, packageName, appName)) {
            return;
        }
        // The text is taken before the download starts, so checkbox changes during it do not alter
        // what is sent.
        String text = shareText();
        downloadPicked(new File(getCacheDir(), "share"), files -> {
            // With no picked images a plain-text ACTION_SEND goes out; otherwise
            // ACTION_SEND_MULTIPLE, even for a single image.
            Intent intent = new Intent(files.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
            intent.setComponent(new ComponentName(packageName, screen));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            if (files.isEmpty()) {
                intent.setType("text/plain");
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                for (File file : files) {
                    // The authority must match a FileProvider declared under that name and
                    // covering this cache folder, or getUriForFile throws.
                    uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                }
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // Lets the receiving app read the content URIs in EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(intent);
        });
    }

    /**
     * Run on the main thread with the downloaded files in picked order.
     */
    private interface OnDownloaded {
        void done(ArrayList<File> files);
    }

    /** Fetches the picked images into folder off the main thread, then hands the files on. */
    private void downloadPicked(File folder, OnDownloaded then) {
        // URLs are resolved here on the calling thread, so the worker never reads images or picked
        // while they may change.
        ArrayList<String> urls = new ArrayList<>();
        for (int index : picked) {
            urls.add(images.get(index));
        }
        new Thread(() -> {
            ArrayList<File> files = new ArrayList<>();
            // The result is ignored; if the folder is missing afterwards, the first write fails
            // and the batch is reported as failed.
            folder.mkdirs();
            try {
                for (int i = 0; i < urls.size(); i++) {
                    // Names count from 1 by place in the pick, not by image index: picks {0, 2}
                    // give goods_<id>_1.png and goods_<id>_2.png, and a later download for the
                    // same goods overwrites them.
                    File file = new File(folder, "goods_" + goodsId + "_" + (i + 1) + ".png");
                    try (InputStream in = new URL(urls.get(i)).openStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of stream, ending the loop; try-with-resources
                        // closes both streams even when an error is thrown.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    files.add(file);
                }
            } catch (Exception e) {
                // Any failure stops the whole batch: files already written stay on disk, but then
                // is never called.
                handler.post(() -> ToastUtils.showCenter(this, "图片下载失败"));
                return;
            }
            // Posted back so the callback can touch views and start activities on the main thread.
            handler.post(() -> then.done(files));
        }).start();
    }

    @Override
    public void onClick(View v) {
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(ShareActivity_2.this).inflate(R.layout.item_share_image_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A failed image load shows the app logo.
            Glide.with(ShareActivity_2.this).load(images.get(position)).error(R.mipmap.logo).into((ImageView) holder.itemView.findViewById(R.id.share_img));
            CheckBox box = holder.itemView.findViewById(R.id.share_img_box);
            // Set on every bind because rows are recycled and may carry another position's state.
            box.setChecked(picked.contains(position));
            box.setOnClickListener(v -> {
                if (box.isChecked()) {
                    // The position is read at click time rather than captured at bind time, which
                    // can go stale; TreeSet.remove takes an Object, so the boxed int is removed as
                    // a value, not as an index.
                    picked.add(holder.getAdapterPosition());
                } else {
                    picked.remove(holder.getAdapterPosition());
                }
                showPicked();
            });
        }

        @Override
        public int getItemCount() {
            // Sized from images, which showGoods clears and refills before showPicked notifies the
            // adapter.
            return images.size();
        }
    }
}
