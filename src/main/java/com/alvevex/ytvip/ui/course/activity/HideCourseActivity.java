package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.OverTimeAdapter;
import com.alvevex.ytvip.ui.course.contract.HideCourseContract;
import com.alvevex.ytvip.ui.course.model.HideCourseModel;
import com.alvevex.ytvip.ui.course.presenter.HideCoursePresenter;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 已隐藏课程：列出隐藏的课程，点击一门课程可取消隐藏
 */
public class HideCourseActivity extends BaseAppActivity<HideCoursePresenter, HideCourseModel>
        implements HideCourseContract.View, OnItemSubClickListener {

    private static final int PAGE_SIZE = 20;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefresh;
    private View mNoResultView;
    private OverTimeAdapter adapter;
    private final List<MyCourseBean> courses = new ArrayList<>();
    private int page = 1;
    private int loadingPage = 1;

    public static void goHideCourseActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, HideCourseActivity.class));
    }

    @Override
    public PageName initPageName() {
        return PageName.HIDE_COURSE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_has_overtime_layout;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mSmartRefresh = findViewById(R.id.smart_refresh);
        mNoResultView = findViewById(R.id.con_result);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OverTimeAdapter(this, courses, R.layout.item_my_study);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> loadPage(1));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(page + 1));
        mSmartRefresh.autoRefresh();
    }

    private void loadPage(int pageNo) {
        loadingPage = pageNo;
        mPresenter.getHideCourseList(pageNo, PAGE_SIZE);
    }

    @Override
    public void onGetHideCourseListSuccess(StudyBean studyBean) {
        List<MyCourseBean> result = studyBean == null ? null : studyBean.getCourse();
        page = loadingPage;
        if (page == 1) {
            courses.clear();
        }
        if (result != null) {
            courses.addAll(result);
        }
        adapter.setDataSource(courses);
        adapter.notifyDataSetChanged();
        // The whole list comes in one answer, so there is nothing more to load.
        mSmartRefresh.setEnableLoadMore(false);
        mNoResultView.setVisibility(CollectionUtils.isEmpty(courses) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View v, int position, int etc) {
        MyCourseBean bean = courses.get(position);
        new CommonDialog.Builder(this)
                .setMessage("取消隐藏后，该课程将重新显示在我的课程中")
                .setConfirm("取消隐藏")
                .setCancel("再想想")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        showCourse(bean);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The display endpoint toggles the course's visibility, so calling it on a hidden course shows
     * it again; the list is then reloaded from the first page.
     */
    private void showCourse(MyCourseBean bean) {
        mRxManager.add(Api.getService(ApiService.class).hideCourse(bean.getUuid())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(mPresenter) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mSmartRefresh.autoRefresh();
                    }
                }));
    }

    @Override
    public void showLoading(String msg) {
        // No loading dialog is shown while the refresh header is already spinning.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) return;
        super.showLoading(msg);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }
}
