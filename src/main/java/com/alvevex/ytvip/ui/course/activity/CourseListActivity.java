/*
 * Shows course categories as tabs over a ViewPager, with one CourseListFragment1 per category and
 * a floating consult button tied to the selected category. initView asks the presenter for
 * categories, and returnGetCourseClassify builds the pages and picks the first page from the "a"
 * or "year" extras. Each page selection requests consult data for that category, and returnKstData
 * stores it and shows or hides the button. Tapping the button logs a tracking event, then opens a
 * web page or a mini program depending on the stored redirect type.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.contract.CourseListAContract;
import com.alvevex.ytvip.ui.course.fragment.CourseListFragment1;
import com.alvevex.ytvip.ui.course.model.CourseListAModel;
import com.alvevex.ytvip.ui.course.presenter.CourseListAPresenter;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AskPopView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Action1;

public class CourseListActivity extends BaseAppActivity<CourseListAPresenter, CourseListAModel> implements CourseListAContract.View {


    @BindView(R.id.tabs)
    SlidingTabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.iv_floating)
    ImageView mIvFloating;
    /**
     * Consult data for the current category; it stays null until returnKstData runs and becomes
     * null again whenever that call receives null.
     */
    private KstBean kstBean;

    /**
     * With no category tag and year 0, the list opens on its first tab.
     */
    public static void startAction(Context context) {
        startAction(context, null);
    }

    @BindView(R.id.popup_view)
    AskPopView mAskPopView;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_course_list;
    }

    /**
     * 如果tag是年份  则表示跳转至指定年份
     */
    int year=0;
    @Override
    public void initView() {
        // A value of 0 means no year was given, which turns off the year match in
        // returnGetCourseClassify.
        year = getIntent().getIntExtra("year",0);
        mPresenter.getCourseClassify();
        // A network error event lets only the current activity offer a retry, and that retry asks
        // for the categories again.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (isCurrentActivity(CourseListActivity.this)) {
                    mNetworkErrorView.tryAgain(v -> {
                        mPresenter.getCourseClassify();
                    });
                }
            }
        });
        // The bundled gif is shown until consult data replaces or hides it.
        ImageLoaderUtils.displayGif(this,mIvFloating,R.drawable.ic_consult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataUtil.CourseLIST();
    }

    @Override
    public PageName initPageName() {
        return PageName.COURSE_LIST;
    }


    private List<CourseNavBean> courseNavBeans = null;
    /**
     * Category of the selected tab, updated on every page selection.
     */
    private CourseNavBean currentNavBean = null;

    @Override
    public void returnGetCourseClassify(List<CourseNavBean> navBeans) {
        hideNetworkView();
        // An empty list leaves the pager without pages, and no consult data is requested.
        if (navBeans.size() == 0) {
            return;
        }
        //选中类别
        String[] classifyTag = getIntent().getStringArrayExtra("a");
        // The first element of the "a" extra is a category uuid; an empty string means no category
        // was asked for.
        String selectUuid = (classifyTag != null && classifyTag.length > 0) ? classifyTag[0] : "";
        int position = 0;
        String[] titles = new String[navBeans.size()];
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < navBeans.size(); i++) {
            CourseNavBean bean = navBeans.get(i);
            titles[i] = bean.getName();
            // Only the matching category gets the second and third tags, with null for any the
            // array lacks; for example {"u1","x"} gives newInstance(bean, "x", null).
            if (!TextUtils.isEmpty(selectUuid) && TextUtils.equals(bean.getUuid(), selectUuid)) {
                position = navBeans.indexOf(bean);
                fragmentList.add(CourseListFragment1.newInstance(bean,
                        classifyTag.length > 1 ? classifyTag[1] : null,
                        classifyTag.length > 2 ? classifyTag[2] : null));
            } else {
                // A year match can replace an earlier uuid match, because the last assignment in
                // the loop wins: a uuid match at index 2 and a year match at index 4 leave
                // position at 4.
                if (year!=0 && bean.getYear() == year){
                    position = i;
                }
                fragmentList.add(CourseListFragment1.newInstance(bean));
            }
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        // Setting the limit to the page count keeps every category fragment alive while the user
        // switches tabs.
        mViewpager.setOffscreenPageLimit(adapter.getCount());
        mViewpager.setAdapter(adapter);
        mTabs.setViewPager(mViewpager, titles);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentNavBean = navBeans.get(position);
                mPresenter.getKstData(AppConstant.CONSULE_LOCATION.CLASSIFY.tp, currentNavBean.getUuid());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentNavBean = navBeans.get(position);
        // ViewPager reports no page selection when the current item stays at 0, so the first
        // category's consult data is requested here; for other positions setCurrentItem fires
        // onPageSelected, which makes the request.
        if (position == 0) {
            mPresenter.getKstData(AppConstant.CONSULE_LOCATION.CLASSIFY.tp, currentNavBean.getUuid());
        }

        mViewpager.setCurrentItem(position);
    }

    @Override
    public void returnKstData(KstBean bean) {
        this.kstBean = bean;
        // The button needs both a redirect target and an icon; a response missing either hides it.
        if (bean == null || TextUtils.isEmpty(kstBean.getRedirect_args()) || TextUtils.isEmpty(kstBean.getIcon())) {
            mIvFloating.setVisibility(View.GONE);
        } else {
            mIvFloating.setVisibility(View.VISIBLE);
            // An icon URL ending in "gif" goes through the gif loader, and any other URL is loaded
            // by Glide.
            if (kstBean.getIcon().endsWith("gif")){
                ImageLoaderUtils.displayGif(mContext,mIvFloating,kstBean.getIcon());
            }else{
                Glide.with(mContext).load(kstBean.getIcon()).into(mIvFloating);
            }
        }
    }

    public static void startAction(Context context, String[] classifyTag) {
        startAction(context,classifyTag,0);
    }


    /**
     * The tag array goes in extra "a" and the year in extra "year", the keys read by initView and
     * returnGetCourseClassify.
     */
    public static void startAction(Context context, String[] classifyTag,int year) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("a", classifyTag);
        intent.putExtra("year",year);
        context.startActivity(intent);
    }

    public AskPopView getAskPopView(){
        return mAskPopView;
    }

    @OnClick(R.id.iv_floating)
    public void onViewClicked() {
        // The tracking event fires on every tap, even when no consult data has loaded.
        mRxManager.add(SensorsDataUtil.tqTrackConsult("","课程列表页底部咨询入口", getPageName().pageName));
        // kstBean is only set by returnKstData, so a tap before any consult data has loaded finds
        // a null kstBean and does nothing.
        if (kstBean == null) {
            return;
        }
        // Redirect type 1 opens a web page and type 11 a mini program; any other type only records
        // the tap.
        if (kstBean.getRedirect_tp() == 1) {
            StringBuilder trackId = new StringBuilder();
            // The id is an MD5 of the analytics anonymous id joined with the current time, and the
            // same id goes into the click event and the URL so the two can be matched.
            trackId.append(ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis()));
            SensorsDataUtil.clickConsult("课程列表页底部咨询入口", -1, "", "", 0, MyUtils.addParam(kstBean.getRedirect_args(), trackId.toString()), trackId.toString(), "IB");
            WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(kstBean.getRedirect_args(), trackId.toString()), "");
        } else if (kstBean.getRedirect_tp() == 11) {
            HuiTuoKeHelper.INSTANCE.launchMiniProgram(mContext, "", kstBean.getRedirect_args(), true, false, new ICallBack1<QRCodeBean>() {
                @Override
                public void todo(QRCodeBean qrCodeBean) {
                    // The scan label depends on whether the returned code form equals
                    // "WW_AC_LINK".
                    SensorsDataUtil.ClickScanCode("课程列表页", "课程列表页底部咨询入口", "", "", 0, "", kstBean.getRedirect_args(), Objects.equals(qrCodeBean.getCodeForm(),"WW_AC_LINK")?"企微获客助手":"常规活码");
                }
            }, null, "课程列表页底部咨询入口");

        }
    }
}
