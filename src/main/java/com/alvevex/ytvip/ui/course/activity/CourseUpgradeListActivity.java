/*
 * Shows a pageable list of upgrade courses for the course id passed in the launch intent, with
 * pull-to-refresh, load-more, detail and trial navigation, and flash-sale booking. initView reads
 * the id, wires the refresh layout and the adapter, and asks the presenter for page 1. The
 * presenter answers through onGetCourseUpgradeListSuccess, which merges each page into the shared
 * courses list. Booking stores the chosen course's uuid in bookingUuid before calling the
 * presenter, and onReturnFlashBooking later uses that uuid to mark the course as subscribed.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseUpgradeListAContract;
import com.alvevex.ytvip.ui.course.model.CourseUpgradeListAModel;
import com.alvevex.ytvip.ui.course.presenter.CourseUpgradeListAPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.KSUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  课程列表
 */
public class CourseUpgradeListActivity extends BaseAppActivity<CourseUpgradeListAPresenter, CourseUpgradeListAModel> implements CourseUpgradeListAContract.View {

    /**
     * Read from the course_uuid extra in initView and sent with every list request.
     */
    private String courseUuid;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;


    /**
     * Puts the id under the course_uuid key that initView reads back.
     */
    public static void startAction(Context context, String courseUuid) {
        Intent intent = new Intent(context, CourseUpgradeListActivity.class);
        intent.putExtra("course_uuid", courseUuid);
        context.startActivity(intent);
    }

    @BindView(R.id.ntb_Title)
    NormalTitleBar mNormalTitleBar;

    /**
     * Cursor from the last loaded page, passed as the page argument on load-more; refresh asks for
     * page 1 instead.
     */
    private int nextCursor;
    /**
     * Uuid of the course whose booking is in flight; set just before flashSaleBooking and read by
     * onReturnFlashBooking.
     */
    private String bookingUuid = "";
    private CourseListRcvAdapter courseAdapter;

    /**
     * Backing list shared with courseAdapter; it is changed in place and the adapter is then
     * notified, so replacing it with a new list would leave the adapter showing the old one.
     */
    private List<CourseBean> courses = new ArrayList<>();
    @Override
    public PageName initPageName() {
        return PageName.UPDATE_COURSE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_course_upgrade_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        courseUuid = getIntent().getStringExtra("course_uuid");
        mNormalTitleBar.setTitleTxt("学海全名师考研辅导课程");
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCourseUpgradeList(courseUuid,nextCursor, loadingCallBack);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCourseUpgradeList(courseUuid,1, loadingCallBack);
            }

        });

        View.OnClickListener ntMtListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqPostBody body = new FaqPostBody();
                body.mycourse_id = courseUuid;
                body.source = "课程页";
                QuizActivity.startAction(mContext, false,false, body);
            }
        };

        courseAdapter = new CourseListRcvAdapter(this, courses, new ICallBack2<String, CourseBean>() {
            @Override
            public void todo(String fromWhere, CourseBean ccourseBean) {
                // Drops a tap that comes too soon after the previous one, so one gesture cannot
                // open two screens or send two bookings.
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.equals("前往课程详情", fromWhere)) {

                    CourseDetailActivity.startAction(CourseUpgradeListActivity.this,ccourseBean.getUuid(),0,false,"升级课程");
                } else if (TextUtils.equals("试听课程", fromWhere)) {
                    CourseDetailActivity.startAction(CourseUpgradeListActivity.this,ccourseBean.getUuid(),0,true,"升级课程");
                } else if (TextUtils.equals("预约", fromWhere)) {
                    // A guest cannot book: a relogin event is posted and no request is sent.
                    if (!MyUtils.isLogin()) {
                        mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                        return;
                    }
                    bookingUuid = ccourseBean.getUuid();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mold", "1");
                    map.put("object_id", ccourseBean.getFlash_sale().getPro_act_uuid());
                    // The row position is sent as a string; indexOf gives -1 if the bean is no
                    // longer in the list.
                    mPresenter.flashSaleBooking(map,"课程学习页升级课程",courses.indexOf(ccourseBean)+"");
                }
            }
        }, new ICallBack2<Integer, CourseBean>() {
            @Override
            public void todo(Integer fromWhere, CourseBean courseBean) {
                // This second adapter callback ignores its arguments and reloads from page 1.
                mPresenter.getCourseUpgradeList(courseUuid,1, loadingCallBack);
            }
        }) {
            @Override
            protected void bindEmptyLayout(View layout) {
                // The empty-state action button opens the consult screen.
                layout.findViewById(R.id.fm_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KSUtils.openNormalConsult(CourseUpgradeListActivity.this);
                    }
                });
            }

            @Override
            protected int getEmptyLayout() {
                return R.layout.item_empty_layout_action_2;
            }
        };

        // The first load passes the presenter itself as the loading callback rather than
        // loadingCallBack.
        mPresenter.getCourseUpgradeList(courseUuid,1, mPresenter);
    }

    @Override
    public void onGetCourseUpgradeListSuccess(PageBean<CourseUpgradeBean> oCourseBean) {

        // Load-more stays enabled only while the server reports another page.
        mSmartRefresh.setEnableLoadMore(oCourseBean.isHas_next());
        nextCursor = oCourseBean.getNext_cursor();


        // A page with no previous page is a first page, so it replaces the list; later pages are
        // appended. For example, a refresh returning page 1 with has_previous false clears the
        // list and then fills it, while load-more returning page 2 with has_previous true adds its
        // results after the existing ones.
        if (!oCourseBean.isHas_previous()) {
            courses.clear();
        }


        courses.addAll(oCourseBean.getResults());

        // Layout manager, decoration and adapter are attached once, on the first response; later
        // responses only notify, so the decoration is never added twice.
        if (mRcvContent.getAdapter() == null) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                final int itemOffset = SizeUtils.dp2px(15);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item gets 15dp below it and only position 0 gets 15dp above, giving
                    // 15dp at both ends of the list and between items.
                    outRect.bottom = itemOffset;
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? itemOffset : 0;
                }
            };
            mRcvContent.addItemDecoration(itemDecoration);
            mRcvContent.setAdapter(courseAdapter);
        } else {
            mRcvContent.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        // Marks each course carrying the booked uuid as subscribed, then redraws the list so its
        // booking state shows the change.
        for (CourseBean courseBean : courses){
            if (courseBean.getUuid().equals(bookingUuid)){
                courseBean.getFlash_sale().setIs_subscribe(true);
            }
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * hideLoading stops both the refresh and the load-more animations because the same callback
     * serves both gestures.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    };
}
