/*
 * Each tap on the search button trims the typed number, refuses an empty one and asks
 * MySelfService to search. The reply is posted to the activity's handler, and its data list
 * replaces the FansAdapter rows, with the empty-state text shown when nothing matched. Only the
 * search button is wired to onClick, so each click it receives is a search.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Finds the signed-in user's fans by phone number; a match opens the fan's detail.
 */
public class SearchFansActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread, so posted updates run where views may be
     * touched.
     */
    private final Handler handler = new Handler();
    private EditText searchEdit;
    private View nodata;
    private FansAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchfansactivity_layout);
        setTitleName("搜索粉丝");
        searchEdit = findViewById(R.id.search_edit);
        nodata = findViewById(R.id.nodata_txt);
        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, fan -> {
            Intent intent = new Intent(this, MyFanDetailActivity.class);
            // uid is parsed from its text form, so a non-integer uid throws when the row is
            // tapped.
            intent.putExtra("uid", Integer.parseInt(String.valueOf(fan.get("uid"))));
            startActivity(intent);
        });
        list.setAdapter(adapter);
        // The activity itself is the listener, since BaseActivity requires it to implement
        // onClick.
        findViewById(R.id.search_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed so spaces around the number are ignored and spaces alone count as empty.
        String mobile = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        MySelfService.getInstance(this).searchFans(mobile, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    // Unlike the fan tabs, the search reply holds the list directly in data; a
                    // reply without data leaves the previous results showing.
                    ArrayList<HashMap> fans = (ArrayList<HashMap>) msg.get("data");
                    if (fans == null) {
                        return;
                    }
                    adapter.setFans(fans);
                    // An empty match list clears the rows and shows the no-data text.
                    nodata.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}
