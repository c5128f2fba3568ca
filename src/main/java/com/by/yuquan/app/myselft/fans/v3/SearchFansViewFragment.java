/*
 * Shows a row of four sort controls for a fans search and reports each choice to one registered
 * listener as a pair of ints. Two cells open dropdown popups, which setSortAll and setSortLevels
 * build from lists of SortModel. The other two cells switch between two directions each time they
 * are tapped, and they keep that state in the view's tag. Arrow images and text colours change to
 * mark the active control. The popups must be built after the fragment is attached, and clicks on
 * a popup cell do nothing until its setter has run.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    /**
     * Both popups stay null until their setter runs; onSortClick checks for null before using
     * them.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;

    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    /**
     * Start as empty lists; each setter replaces the list with the one passed in, keeping that
     * reference and not copying it.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();
    /**
     * Optional. Each place that fires it checks for null first, so sort clicks with no listener
     * set only change the visuals.
     */
    private OnsortClickLister onsortClickLister;
    public SearchFansViewFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After inflation, ButterKnife fills the @BindView fields and wires onSortClick to the
        // four sort cells; the returned binding goes into unbinder.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout,null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the popup for the first cell and sizes it to the full display width and height.
     * getActivity() is used here, so this must only run while the fragment is attached.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(),
                dm2.widthPixels, dm2.heightPixels,sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // When the popup closes for any reason, the first cell's arrow goes back to the
                // image it had before onSortClick opened it.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int tag) {
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(1,tag);
                }
                zonghe_MiddlePopup.dismiss();

            }
        });
    }

    /**
     * Works like setSortAll, but for the user-level popup anchored under the fourth cell.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(),
                dm2.widthPixels, dm2.heightPixels,sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int tag) {
                // Here the popup closes before reporting control code 4, the reverse of the order
                // in setSortAll.
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(4,tag);
                }
            }
        });
    }
    @OnClick({R.id.search_result_zh_layout,R.id.search_result_zongzhuan_layout,
            R.id.search_result_ddsl_layout,R.id.search_result_yhdj_layout})
    public void onSortClick(View v){
        switch (v.getId()) {
            case R.id.search_result_zh_layout://综合
                if (zonghe_MiddlePopup != null) {
                    // Opens only when the popup isn't already showing and isSwitch() allows it;
                    // otherwise the tap does nothing.
                    if (!zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }

                break;

            case R.id.search_result_zongzhuan_layout://佣金比例
                // The tag starts unset, so the first tap takes the else branch: it sets "1" and
                // reports (2,1). The second tap sees "1", sets "0" and reports (2,2). Taps after
                // that alternate the same way.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                }else{
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // The tapped cell's text turns red and the other toggle cell's text turns grey,
                // with its arrows greyed; the other cell's tag is left as it was.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                break;
            case R.id.search_result_ddsl_layout://订单数量
                // Same alternation as the cell above: first tap reports (3,3), second (3,4), then
                // they repeat.
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                }else{
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));

                break;
            case R.id.search_result_yhdj_layout://用户等级
                if (dengji_MiddlePopup != null) {

                    // Colours the level text and turns the arrow before showing the popup; the
                    // dismiss listener from setSortLevels turns the arrow back.
                    if (!dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

                        dengji_MiddlePopup.show(sort_layout);
                    }
                }

                break;

            default:
                break;
        }

    }
    /**
     * The first argument names the control: 1 for the first popup, 2 and 3 for the toggle cells, 4
     * for the level popup. The second is the item tag or the direction value.
     */
    public interface OnsortClickLister{
        void onclick(int tag,int parem);
    }

    /**
     * Can be set before or after the popups are built, since each callback reads this field when
     * it fires.
     */
    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }
}
