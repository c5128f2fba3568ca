package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same profit screen under its second entry; ButterKnife binds it through
 * ProfitMainActivity1_ViewBinding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
