/*
 * Shows a lazily loaded, paged course list with pull-to-refresh and load-more. When the page first
 * becomes visible it starts a refresh. A refresh asks for page 1 and load-more sends the stored
 * cursor; `params.scene` picks which of two presenter requests is sent. The presenter answers
 * through `returnReqCourseList`, which stores the next cursor, turns load-more on or off, and
 * resets or appends to the shared `courses` list; the first answer also builds the adapter. A
 * purchase tapped while logged out posts a re-login event and parks the action, and `onResume`
 * runs it once.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.OpenCourseActivity;
import com.alvevex.ytvip.ui.course.adapter.OpenCourseRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.OpenCourseFContract;
import com.alvevex.ytvip.ui.course.model.OpenCourseFModel;
import com.alvevex.ytvip.ui.course.presenter.OpenCourseFPresenter;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack3;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup;

import java.util.ArrayList;
import java.util.List;

public class OpenCourseFragment extends BaseLazyFragment<OpenCourseFPresenter, OpenCourseFModel> implements OpenCourseFContract.View {

    /**
     * Bundle keys written by `newInstance` and read back in `initView`.
     */
    private static final String classifyKey = "classify";
    private static final String argParamsKey = "arg_params";

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Every list request gets this callback. `hideLoading` ends both the refresh and the load-more
     * indicator, because one callback serves both gestures. `showLoading` is left empty because
     * the layout's own header or footer already shows progress.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    };

    private String classify;
    /**
     * Cursor taken from the last page returned. Load-more sends it, while a refresh always sends
     * 1.
     */
    private int nextCursor;

    private OpenCourseActivity.Params params;
    /**
     * Gives an empty category when no params were passed, so the source and analytics calls below
     * never receive null.
     */
    private String getCategory() {
        if (params == null) return "";
        return params.category;
    }

    /**
     * `params` goes in through `putSerializable`, so its type must be `Serializable`. The
     * arguments are read back in `initView`.
     */
    public static OpenCourseFragment newInstance(String classify, OpenCourseActivity.Params params) {
        OpenCourseFragment fragment = new OpenCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(classifyKey, classify);
        bundle.putSerializable(argParamsKey, params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isVisibleToUser) {
        // Loads only when visible. `autoRefresh` fires `onRefresh` below, which requests page 1.
        if (isVisibleToUser){
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Arguments are read before the listener is attached, because both callbacks depend on
            // `params` and `classify`.
            params = (OpenCourseActivity.Params) getArguments().getSerializable(argParamsKey);
            classify = getArguments().getString(classifyKey);
        }
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The scene decides which request is sent. A scene other than `NORMAL` or
                // `EXERCISE` sends no request.
                if (params.scene == OpenCourseActivity.SCENE.NORMAL){
                    mPresenter.getCourseList(classify, nextCursor, loadingCallback);
                }else if (params.scene == OpenCourseActivity.SCENE.EXERCISE){
                    mPresenter.reqExerciseCourseList(params.bCourseId, classify, nextCursor, loadingCallback);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (params.scene == OpenCourseActivity.SCENE.NORMAL){
                    // A refresh always starts at page 1. The result has no previous page, so
                    // `returnReqCourseList` clears the old items before adding the new ones.
                    mPresenter.getCourseList(classify,1, loadingCallback);
                }else if (params.scene == OpenCourseActivity.SCENE.EXERCISE){
                    mPresenter.reqExerciseCourseList(params.bCourseId, classify, 1, loadingCallback);
                }

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_open_course;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A parked action, such as a purchase popup waiting for login, runs once and is cleared,
        // and no refresh happens this time. Otherwise the list refreshes only when it already
        // holds items, so the first load stays with `_lazyLoad`.
        if (pendingCallback != null){
            pendingCallback.todo(null);
            pendingCallback = null;
        } else {
            if (!CollectionUtils.isNullOrEmpty(courses))
                mSmartRefresh.autoRefresh();
        }
    }

    private OpenCourseRcvAdapter adapter;
    /**
     * This list instance is handed to the adapter when the adapter is created.
     * `returnReqCourseList` only clears and appends to it and never replaces it.
     */
    private List<CourseBean> courses = new ArrayList<>();
    /**
     * Set when "buy" is tapped while logged out, and consumed and nulled by the next `onResume`.
     */
    private ICallBack1<Object> pendingCallback;

    @Override
    public void returnReqCourseList(PageBean<CourseBean> bean) {
        // Page 1 reports no previous page, so the list is cleared and refilled. Later pages report
        // a previous page and are appended to what is already shown.
        nextCursor = bean.getNext_cursor();
        // When the server reports no next page, load-more is switched off, and the next refresh
        // can switch it back on.
        mSmartRefresh.setEnableLoadMore(bean.isHas_next());
        if (!bean.isHas_previous()){
            courses.clear();
        }
        courses.addAll(bean.getResults());
        // The adapter, layout manager and decoration are set up on the first result only. Adding
        // the decoration on every result would stack the top gap more than once.
        if (adapter == null){
            adapter = new OpenCourseRcvAdapter(getContext(), courses, new ICallBack3<String, Integer, CourseBean>() {
                @Override
                public void todo(String btnTitle, Integer position, CourseBean course) {
                    // The button title string picks the action. The first two branches open the
                    // detail screen and differ only in the boolean, which is false for the first
                    // and true for the second.
                    if (TextUtils.equals(btnTitle, "前往课程详情")){
                        CourseDetailActivity.startAction(getActivity(), course.getUuid(), 2, false, MyUtils.getSource(getCategory(), "公开课列表页", null));
                    }else if (TextUtils.equals(btnTitle, "试听课程")){
                        CourseDetailActivity.startAction(getActivity(), course.getUuid(), 2, true, MyUtils.getSource(getCategory(), "公开课列表页", null));
                    }else if (TextUtils.equals(btnTitle, "前往学习")){
                        // Posts the my-course refresh event first, then routes to the chapter
                        // detail of the user's own copy of the course, identified by
                        // `my_course_uuid`.
                        mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
                        CourseRouterUtil.toChapterDetail(course.getMy_course_uuid());
                        SensorsDataUtil.ToStudy(course.getMy_course_uuid(), "公开课列表页", getCategory(), position);
                    }else if (TextUtils.equals(btnTitle, "直接购买")){
                        // When logged out, this asks for login and parks the popup. The parked
                        // callback checks login again, so nothing is shown if the user comes back
                        // still logged out.
                        if (!MyUtils.isLogin()) {
                            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                            pendingCallback = new ICallBack1<Object>() {
                                @Override
                                public void todo(Object s) {
                                    if (MyUtils.isLogin()) {
                                        mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), course, 2, "公开课列表页", getCategory(), mPresenter));
                                    }
                                }
                            };
                            // Returns early so the SKU popup is not shown before login.
                            return;
                        }
                        mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), course, 2, "公开课列表页", getCategory(), mPresenter));
                    }
                }
            });
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {

                // The top gap is 6 dp, converted to pixels once when the decoration is created.
                final int topOffset = SizeUtils.dp2px(6);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only the first adapter position gets the gap; every other row has zero top
                    // offset.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = topOffset;
                    } else {
                        outRect.top = 0;
                    }
                }
            });
            mRcvContent.setAdapter(adapter);
        }else {
            // `courses` was already changed in place above, so a full notify is enough to redraw
            // it.
            adapter.notifyDataSetChanged();
        }

    }
}
