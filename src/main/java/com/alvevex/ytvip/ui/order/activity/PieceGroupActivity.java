/*
 * Hosts a tabbed list of group-purchase orders. initView builds four tab titles and four
 * PieceGroupFragment instances in matching order. It hands both to MyUtils.setCommonTabLayout
 * together with the starting tab read from the launch intent. startAction is the entry point and
 * writes that tab index into the intent.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.order.fragment.PieceGroupFragment;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：拼团拼课页面
 */
public class PieceGroupActivity extends BaseAppActivity {
    @BindView(R.id.tabs)
    CommonTabLayout mTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    public static void startAction(Context context) {
        // Opens on the first tab.
        startAction(context, 0);
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.MY_GROUP;
    }

    /**
     * position is the tab index to open, read back in initView under the same key. Values outside
     * 0 to 3 are passed on without a check.
     */
    public static void startAction(Context context, int position) {
        Intent intent = new Intent(context, PieceGroupActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        List<Fragment> fragments = new ArrayList<>();

        // The title at index i pairs with the fragment at index i, so tabs must be added or
        // removed in pairs. Each tab gives newInstance its own filter string.
        tabEntities.add(new TabEntity("全部", 0, 0));
        fragments.add(PieceGroupFragment.newInstance(""));
        tabEntities.add(new TabEntity("进行中", 0, 0));
        fragments.add(PieceGroupFragment.newInstance("1"));
        tabEntities.add(new TabEntity("拼团成功", 0, 0));
        fragments.add(PieceGroupFragment.newInstance("2"));
        tabEntities.add(new TabEntity("拼团失败", 0, 0));
        fragments.add(PieceGroupFragment.newInstance("3"));
        // Defaults to 0, the first tab, when the activity was started without the extra.
        int position = getIntent().getIntExtra("position", 0);
        MyUtils.setCommonTabLayout(getSupportFragmentManager(), mTabs, mViewPager, fragments, tabEntities, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_piece_group;
    }

}
