/*
 * Reads the "tab" argument on every resume and asks MySelfService for that tab's fans, so the list
 * refreshes each time the fragment comes back. The reply is posted to the fragment's handler and
 * fills the FansAdapter and the empty-state text. The whole data map then goes out on EventBus
 * with a code chosen from the tab and the loaded flag. A row tap opens MyFanDetailActivity with
 * the fan's uid as an int.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the fans page: the signed-in user's direct fans ("tab" argument "self") or the fans
 * below them ("team"). Its replies feed the page's header through EventBus: the first "self" reply
 * as message 70 (userInfo and both counts), later ones as 84, and every "team" reply as 85.
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    private final Handler handler = new Handler();
    private FansAdapter adapter;
    private View nodata;
    /**
     * False until this instance gets its first reply; for the "self" tab it picks 70 over 84.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.simple_list_layout, container, false);
        RecyclerView list = mView.findViewById(R.id.list_view);
        nodata = mView.findViewById(R.id.nodata_txt);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The uid is parsed from its text form, so a missing or non-integer uid throws when the
        // row is tapped.
        adapter = new FansAdapter(getContext(), fan -> {
            Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
            intent.putExtra("uid", Integer.parseInt(String.valueOf(fan.get("uid"))));
            startActivity(intent);
        });
        list.setAdapter(adapter);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments must exist and hold "tab"; with no arguments getArguments() is null and
        // this throws.
        String tab = getArguments().getString("tab");
        MySelfService.getInstance(getContext()).getFans(tab, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    // Returns early when the reply has no data map or mView was never set.
                    if (data == null || mView == null) {
                        return;
                    }
                    // The list is read from data's "list" key and must be present, since isEmpty
                    // is called on it.
                    ArrayList<HashMap> fans = (ArrayList<HashMap>) data.get("list");
                    adapter.setFans(fans);
                    nodata.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
                    Message message = Message.obtain();
                    // For "self", the first reply sends 70 and every later resume sends 84; for
                    // "team", every reply sends 85 whatever loaded holds.
                    message.what = "team".equals(tab) ? 85 : loaded ? 84 : 70;
                    message.obj = data;
                    // Set for both tabs, though only the "self" branch reads it.
                    loaded = true;
                    // obj is the full data map, not only the list.
                    EventBus.getDefault().post(message);
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, getActivity()));
    }
}
