/*
 * Lists finished downloads in a RecyclerView driven by DownloadedRcvAdapter, with swipeable items
 * and 10dp spacing. Course statuses fetched by the presenter are appended to courseStatusList,
 * which was handed to the adapter, and the adapter is then refreshed. Tapping an item opens its
 * detail only when its status is 1. Manage mode shows the bottom action bar and switches the
 * adapter into selection, and tv_delete removes the selected tasks.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.SwipeItemLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.bean.entity.FileClassBean;
import com.alvevex.ytvip.ui.mine.activity.DownloadDetailActivity;
import com.alvevex.ytvip.ui.mine.adapter.DownloadedRcvAdapter;
import com.alvevex.ytvip.ui.mine.contract.DownloadedFContract;
import com.alvevex.ytvip.ui.mine.model.DownloadedFModel;
import com.alvevex.ytvip.ui.mine.presenter.DownloadedFPresenter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "下载完成")
public class DownloadedFragment extends BaseLazyFragment<DownloadedFPresenter, DownloadedFModel> implements DownloadedFContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.lin_service_err)
    LinearLayout mLinServiceErr;
    @BindView(R.id.cons_bottom_content_action)
    ConstraintLayout mConsBottomContentAction;
    @BindView(R.id.cb_check_all)
    CheckBox mCbCheckAll;
    /**
     * Given to the adapter at construction. returnGetCourseStatus appends to this same list before
     * refreshing.
     */
    private List<CourseStatusBean> courseStatusList = new ArrayList<>();
    /**
     * Current manage-mode state, compared in toggleManager so that repeated calls are ignored.
     */
    public boolean manage = false;

    private DownloadedRcvAdapter adapter;

    public static DownloadedFragment newInstance() {
        Bundle args = new Bundle();
        DownloadedFragment fragment = new DownloadedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //懒加载时刷新列表
    @Override
    protected void _lazyLoad(boolean isFirst) {
        // A lazy load can arrive before initView has created the adapter, hence the null check.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public int getItemCount() {
        // Reports 0 until the adapter exists.
        return adapter != null ? adapter.getFileClassBeen().size() : 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_downloaded;
    }

    @Override
    protected void initView() {

        //init the list
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRcvContent.setLayoutManager(layoutManager);
        SwipeItemLayout.OnSwipeItemTouchListener mOnSwipeItemTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        mRcvContent.addOnItemTouchListener(mOnSwipeItemTouchListener);
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item, including the last, gets 10dp of space below it.
                outRect.bottom = DensityUtil.dpToPx(getContext(), 10.0F);
            }
        });

        adapter = new DownloadedRcvAdapter(getContext(), mCbCheckAll
                , courseStatusList, new DownloadedRcvAdapter.ICallBack() {
            @Override
            public void todo(FileClassBean fileClassBean) {
                // Status 1 opens the detail screen. Status 4 reports the course as expired, and
                // any other status reports it as frozen.
                if (fileClassBean.getStatus() == 1) {
                    DownloadDetailActivity.startAction(getContext(), fileClassBean);
                } else {
                    if (fileClassBean.getStatus() == 4) {
                        ToastUitl.showShort("该课程已过期");
                    } else {
                        ToastUitl.showShort("课程已冻结");
                    }
                }
            }

            @Override
            public void onCheckedChange(List<FileClassBean> selectedFileBeen) {

            }
        });
        mRcvContent.setAdapter(adapter);

        // The first status fetch starts as soon as the list is set up.
        mPresenter.getCourseStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume and relies on initView having already created the adapter.
        adapter.refresh();
    }

    @OnClick({R.id.tv_delete, R.id.tv_try_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                adapter.deleteSelectedTask();
                // After removing the selected tasks, posts the delete event with "1".
                mRxManager.post(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, "1");
                break;
            case R.id.tv_try_again:
                // The retry button repeats the same status request.
                mPresenter.getCourseStatus();
                break;
        }
    }

    @Override
    public void returnGetCourseStatus(List<CourseStatusBean> list) {
        // Appends rather than replaces, then hides the service-error panel.
        courseStatusList.addAll(list);
        adapter.refresh();
        mLinServiceErr.setVisibility(View.GONE);
    }

    @Override
    public void returnGetCourseStatusFailed() {
    }

    public void toggleManager(boolean manage) {
        // Setting the same mode again does nothing.
        if (this.manage == manage) return;

        this.manage = manage;

        // Either view-related member may be missing if this is called before the view is bound, so
        // each is null-checked.
        if (null != mConsBottomContentAction)
            mConsBottomContentAction.setVisibility(manage ? View.VISIBLE : View.GONE);

        if (adapter != null)
            adapter.toggleManager(manage);
    }

}
