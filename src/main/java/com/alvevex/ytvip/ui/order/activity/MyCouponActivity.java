package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.ui.order.contract.MyCouponAContract;
import com.alvevex.ytvip.ui.order.fragment.MyCouponFragment;
import com.alvevex.ytvip.ui.order.model.MyCouponAModel;
import com.alvevex.ytvip.ui.order.presenter.MyCouponAPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：按状态（未使用、已使用、已过期）分页
 */
public class MyCouponActivity extends BaseAppActivity<MyCouponAPresenter, MyCouponAModel> implements MyCouponAContract.View,
        MyCouponFragment.OnScrollListener {

    private static final String[] STATE_NAMES = {"未使用", "已使用", "已过期"};

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static void startAction(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyCouponActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        startAction(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tabLayout.setupWithViewPager(viewPager);
        mPresenter.getCouponList(null);
    }

    @Override
    public void returnGetCouponList(List<CouponListBean> data) {
        int current = viewPager.getCurrentItem();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (data != null) {
            for (CouponListBean bean : data) {
                fragments.add(MyCouponFragment.newInstance(bean));
                titles.add(stateName(bean.getState()) + "(" + bean.getCount() + ")");
            }
        }
        viewPager.setAdapter(new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, titles));
        if (current < fragments.size()) {
            viewPager.setCurrentItem(current);
        }
    }

    private static String stateName(int state) {
        return state >= 0 && state < STATE_NAMES.length ? STATE_NAMES[state] : "";
    }

    /** The pages' scroll moves nothing on this screen. */
    @Override
    public void onShowOrHide(boolean add, float y) {
    }

    /** A coupon's countdown ran out: its state changed, so the lists are loaded again. */
    @Override
    public void onTimeOver() {
        mPresenter.getCouponList(null);
    }
}
