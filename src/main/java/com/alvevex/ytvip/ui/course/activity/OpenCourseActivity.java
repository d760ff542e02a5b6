/*
 * Lists open courses as tabs, one OpenCourseFragment per category, built from a serialized Params
 * object. A specified category builds a single hidden-tab page locally. Otherwise the presenter is
 * asked for categories, normal or exercise depending on the scene, and answers through
 * returnReqOpenClassify. That method builds the pager and tabs and preselects the category named
 * in Params.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.OpenClassifyBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.contract.OpenCourseAContract;
import com.alvevex.ytvip.ui.course.fragment.OpenCourseFragment;
import com.alvevex.ytvip.ui.course.model.OpenCourseAModel;
import com.alvevex.ytvip.ui.course.presenter.OpenCourseAPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenCourseActivity extends BaseAppActivity<OpenCourseAPresenter, OpenCourseAModel>
        implements OpenCourseAContract.View {

    /**
     * Intent extra key under which startAction stores the Params object.
     */
    private static final String ARG_PARAMS_KEY = "arg_params";
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Also handed to every OpenCourseFragment, so each tab sees the same scene, course id and
     * category.
     */
    private Params params;

    public static void startAction(Context context, Params params) {
        Intent intent = new Intent(context, OpenCourseActivity.class);
        intent.putExtra(ARG_PARAMS_KEY, params);
        context.startActivity(intent);
    }

    /**
     * White status-bar text over a transparent bar, matching the white title and back icon set in
     * initView.
     */
    @Override
    protected void initImmersion() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public PageName initPageName() {
        return PageName.OPEN_COURSE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_open_course;
    }

    @Override
    public void initView() {
        mTitleBar.setTransparentBg();
        mTitleBar.mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        mTitleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_back, 0, 0, 0);
        mTitleBar.setHeaderHeight();

        this.params = (Params) getIntent().getSerializableExtra(ARG_PARAMS_KEY);
        // With no Params extra nothing is requested and the pager stays empty.
        if (params != null) {
            if (!TextUtils.isEmpty(params.specifiedClassify)) {
                // A specified category skips the network: a single unnamed bean is fed straight
                // into returnReqOpenClassify, and the tab strip is hidden because there is only
                // one page.
                OpenClassifyBean mOpenClassifyBean = new OpenClassifyBean();
                mOpenClassifyBean.setName("");
                mOpenClassifyBean.setUuid(params.specifiedClassify);
                returnReqOpenClassify(Collections.singletonList(mOpenClassifyBean));
                mTabLayout.setVisibility(View.GONE);
            } else {
                // The two scenes decide which presenter request fills the tabs; exercise passes
                // bCourseId along.
                if (params.scene == SCENE.NORMAL) {  //不指定某个课程
                    mPresenter.reqOpenClassify();
                } else if (params.scene == SCENE.EXERCISE) {
                    mPresenter.reqExerciseClassify(params.bCourseId);
                }
            }
        }
    }

    /**
     * params is dereferenced for every bean, so this must only run after params has been set.
     */
    @Override
    public void returnReqOpenClassify(List<OpenClassifyBean> beans) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        int selectIndex = -1;
        for (int i = 0; i < beans.size(); i++) {
            OpenClassifyBean mBean = beans.get(i);
            titles.add(mBean.getName());
            OpenCourseFragment mOpenCourseFragment = OpenCourseFragment.newInstance(mBean.getUuid(), params);
            fragments.add(mOpenCourseFragment);
            // If several uuids match, the last one wins; an empty selectClassify never matches, so
            // the pager starts on page 0.
            if (!TextUtils.isEmpty(params.selectClassify)
                    && TextUtils.equals(mBean.getUuid(), params.selectClassify)) {
                selectIndex = i;
            }
        }
        BaseFragmentTitlesAdapter adapter = new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count, so every category fragment stays loaded while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
        if (selectIndex >= 0) {
            mViewPager.setCurrentItem(selectIndex);
        }
    }

    public enum SCENE {
        NORMAL, EXERCISE
    }

    /**
     * Serializable so it can travel as an intent extra; built only through createNormal or
     * createExercise, then optionally chained with the setters.
     */
    public static class Params implements Serializable {
        public SCENE scene;
        public String category;
        public String bCourseId;

        public String selectClassify;
        public String specifiedClassify;

        private Params(SCENE scene, String bCourseId, String category) {
            this.scene = scene;
            this.bCourseId = bCourseId;
            this.category = category;
        }

        public static Params createNormal(String category) {
            // Normal scene carries an empty bCourseId, since only the exercise request uses it.
            return new Params(SCENE.NORMAL, "", category);
        }

        public static Params createExercise(String bCourseId, String category) {
            return new Params(SCENE.EXERCISE, bCourseId, category);
        }

        /**
         * Each setter returns this, so a factory call and the setters chain in one expression.
         */
        public Params setSelectClassify(String selectClassify) {
            this.selectClassify = selectClassify;
            return this;
        }

        public Params setSpecifiedClassify(String specifiedClassify) {
            this.specifiedClassify = specifiedClassify;
            return this;
        }
    }
}
