/*
 * Lists the user's overtime courses with pull-to-refresh and an empty-state view. Opening the
 * screen triggers autoRefresh, whose listener asks the presenter for the list. The presenter
 * answers through onGetMyOverTimeCourseListSuccess. showLoading and stopLoading coordinate the
 * base loading indicator with the refresh header. Tapping an item only shows a toast when the
 * course is frozen or past its deadline.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.OverTimeAdapter;
import com.alvevex.ytvip.ui.course.contract.OverTimeContract;
import com.alvevex.ytvip.ui.course.model.OverTimeModel;
import com.alvevex.ytvip.ui.course.presenter.OverTimePresenter;

public class OverTimeCourseActivity extends BaseAppActivity<OverTimePresenter, OverTimeModel> implements OverTimeContract.View, OnItemSubClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.con_result)
    View mNoResultView;
    private OverTimeAdapter adapter;

    public static void goOverTimeCourseActivity(Activity activity) {
        Intent intent = new Intent(activity, OverTimeCourseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public PageName initPageName() {
        return PageName.HAS_OVER;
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down refresh is used; each refresh reloads the whole list with no paging.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> loadCourseList(refreshLayout));
        // Starts the first load right away, through the same refresh listener used for manual
        // pulls.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onGetMyOverTimeCourseListSuccess(StudyBean bean) {
        // The adapter and item decoration are created only on the first result; later results just
        // swap the data, so decorations are not stacked on each refresh.
        if (adapter == null) {
            adapter = new OverTimeAdapter(this, bean.getCourse(), R.layout.item_my_study);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int offset = SizeUtils.dp2px(16);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Sides and bottom get 16dp, and top gets 16dp only on the first item, so
                    // items are spaced 16dp apart rather than 32dp.
                    outRect.bottom = outRect.right = outRect.left = offset;
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? offset : 0;
                }
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setDataSource(bean.getCourse());
        }
        // The empty view shows for a null or empty course list and hides otherwise.
        mNoResultView.setVisibility(CollectionUtils.isEmpty(bean.getCourse()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View v, int position, int etc) {
        MyCourseBean bean = (MyCourseBean) adapter.getDataSource().get(position);
        // deadline_stamp is in seconds; casting to long before multiplying avoids int overflow,
        // since 1,700,000,000 × 1000 does not fit in an int.
        long deadline = (long) bean.getDeadline_stamp() * 1000;
        long diff = deadline - System.currentTimeMillis();
        // The status check comes first, so a frozen course that is also expired shows only the
        // frozen message; an active, unexpired course shows nothing.
        if (bean.getStatus() != 1) {
            ToastUitl.showCustomToast(getResources().getString(R.string.course_has_freeze));
        } else if (diff < 0) {
            ToastUitl.showCustomToast(getResources().getString(R.string.course_has_pass_time));
        }
    }

    @Override
    public void showLoading(String msg) {
        // While the pull-down header is already animating, the base loading indicator is skipped
        // so two indicators don't show at once.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) return;
        super.showLoading(msg);
    }


    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also closes the refresh header, whichever way the load was started.
        mSmartRefresh.finishRefresh();
    }

    private void loadCourseList(RefreshLayout refreshLayout) {
        mPresenter.getMyOverTimeCourseList();
    }
}
