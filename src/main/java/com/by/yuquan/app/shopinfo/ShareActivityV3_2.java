/*
 * Adds three auto-send rows to ShareActivity_2's share screen and makes their container visible.
 * Clicking one sends the current goodsId and a mode string to MySelfService.queueShare, then
 * toasts the queue position and size from the reply, or the reply's message when it has no data.
 * Every other click goes on to the parent's handler.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * ShareActivity_2's screen with auto-sending: three rows that put the goods in the user's send
 * queue on the server (at the end, at the front, or for Moments).
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    LinearLayout fadan_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent's ButterKnife.bind(this) binds the fields of the runtime class, so
        // fadan_layout is already bound when this line runs.
        super.onCreate(savedInstanceState);
        fadan_layout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    @Override
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.auto_send_paidui_layout:
                queue("queue");
                break;
            case R.id.auto_send_chadui_layout:
                queue("insert");
                break;
            case R.id.auto_send_pyq_layout:
                queue("pyq");
                break;
            default:
                super.shareLayoutClick(view);
        }
    }

    private void queue(String mode) {
        // goodsId is the intent extra, or "", until the parent's detail reply replaces it with the
        // server's id.
        MySelfService.getInstance(this).queueShare(goodsId, mode, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    // With data, position 3 and size 10 give a toast naming place 3 of 10; without
                    // data, the reply's "msg" value is shown.
                    ToastUtils.showCenter(ShareActivityV3_2.this, data == null ? String.valueOf(msg.get("msg"))
                            : "已加入发单队列，第" + data.get("position") + "位，共" + data.get("size") + "个");
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}
