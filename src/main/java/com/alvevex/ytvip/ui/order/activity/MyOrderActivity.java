package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.ui.order.contract.MyOrderAContract;
import com.alvevex.ytvip.ui.order.fragment.MyOrderFragment;
import com.alvevex.ytvip.ui.order.model.MyOrderAModel;
import com.alvevex.ytvip.ui.order.presenter.MyOrderAPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：全部、未支付、已付款、交易成功四页
 */
public class MyOrderActivity extends BaseAppActivity<MyOrderAPresenter, MyOrderAModel> implements MyOrderAContract.View {

    private static final AppConstant.ORDER_STATUS[] TAB_STATUS = {
            AppConstant.ORDER_STATUS.NO_PAID, AppConstant.ORDER_STATUS.PAID, AppConstant.ORDER_STATUS.SUCCESS};

    private boolean refundOpen;

    /**
     * @param position the tab to open: 0 all, then the statuses of TAB_STATUS in order
     */
    public static void startAction(Context context, int position) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("position", position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        startAction(activity, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(MyOrderFragment.newInstance("", true));
        titles.add("全部");
        for (AppConstant.ORDER_STATUS status : TAB_STATUS) {
            fragments.add(MyOrderFragment.newInstance(String.valueOf(status.status)));
            titles.add(status.statusTxt);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < fragments.size()) {
            viewPager.setCurrentItem(position);
        }
        mPresenter.reqGlobalSetting();
    }

    /** Whether refunds can be applied for; off until the server says otherwise. */
    public boolean isRefundOpen() {
        return refundOpen;
    }

    @Override
    public void returnReqGlobalSetting(boolean data) {
        refundOpen = data;
    }
}
