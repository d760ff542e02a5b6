/*
 * Hosts a tabbed pager of prize records with three pages: coupons, prizes and courses. Each page
 * is an EngPrizeFragment created with a type code. The caller picks the first tab through the
 * position extra passed to startAction. No presenter is used.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.exercise.fragment.EngPrizeFragment;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：优惠卷／礼品记录
 */
public class EngPrizeActivity extends BaseAppActivity {
    private static final String ARG_POSITION = "arg_position";

    @BindView(R.id.tabs)
    CommonTabLayout mTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * position is a tab index from 0 to 2 and is read in initView.
     */
    public static void startAction(Context context, int position) {
        Intent intent = new Intent(context, EngPrizeActivity.class);
        intent.putExtra(ARG_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Left empty because this screen has no presenter or model.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        String[] tabTitles = {"优惠券", "奖品", "课程"};
        // Type codes follow tab order, not index order: tab 1 (coupons) uses 1, tab 2 (prizes)
        // uses 3, tab 3 (courses) uses 2.
        int[] types = {1, 3, 2};
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(EngPrizeFragment.newInstance(types[i]));
            // Tabs are text only; both icon arguments are 0.
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }

        // The initial tab defaults to 0 (coupons) when no position extra is present.
        MyUtils.setCommonTabLayout(getSupportFragmentManager(), mTabs, mViewPager, fragments, tabEntities, getIntent().getIntExtra(ARG_POSITION, 0));

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_prize;
    }

}
