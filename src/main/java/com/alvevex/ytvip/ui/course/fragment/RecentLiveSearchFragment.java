/*
 * Lists live-session search results supplied by the hosting TeacherLiveSearchNewActivity and
 * routes taps on each row by the row's state. The activity pushes results in through setData and
 * is asked to reload on pull-to-refresh. Bookings also go back through the activity, so this
 * fragment must be hosted by that activity type. Rows are upcoming, live or ended, and most
 * actions first require a logged-in user, sending anyone else to the login screen.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveSearchNewActivity;
import com.alvevex.ytvip.ui.course.adapter.SearchLivingAdapter;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public class RecentLiveSearchFragment extends BaseFragment {

    @BindView(R.id.rcv_search_recent)
    RecyclerView rcv_search_recent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    SearchLivingAdapter adapter;
    /**
     * Pending action stored when a booking is attempted while logged out; when invoked, it books
     * through bookAfterLogin.
     */
    private ICallBack1<Object> call;


    public static RecentLiveSearchFragment newInstance() {
        return new RecentLiveSearchFragment();
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Opens the login screen when logged out, then returns the login state read again, so callers
     * go on only if the user is already logged in.
     */
    private boolean ensureLoggedIn() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(getActivity(), false);
        }
        return MyUtils.isLogin();
    }

    /**
     * Books only if login has since succeeded; the data argument is not used.
     */
    private void bookAfterLogin(TeacherLiveItem teacherLiveItem, Object data) {
        if (MyUtils.isLogin()) {
            ((TeacherLiveSearchNewActivity) getActivity()).booking(teacherLiveItem, false);
        }
    }

    /**
     * Routes a child-view tap by the row's view type; a position with no item is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherLiveItem teacherLiveItem = (TeacherLiveItem) adapter.getItem(position);
        if (teacherLiveItem == null) return;
        int itemType = adapter.getItemViewType(position);
        // item types: 1 upcoming, 2 living, 3 ended
        if (itemType == 1) {
            if (!ensureLoggedIn()) return;
            // Tapping the upcoming row's root, or any child of an already-booked row, opens the
            // detail page, and other taps book the session.
            if (view.getId() == R.id.cl_teacher_live_prepare_root) {
                MyUtils.toLivingDetail(getActivity(), teacherLiveItem.getClassroom(), "公开直播搜索结果页", "");
            } else if (teacherLiveItem.isBooking_status()) {
                MyUtils.toLivingDetail(getActivity(), teacherLiveItem.getClassroom(), "公开直播搜索结果页", "");
            } else {
                // Rapid repeat taps are dropped before booking, so one burst of taps books only
                // once.
                if (ValidateUtil.isFastDoubleClick()) return;

                if (!ensureLoggedIn()) {
                    call = data -> bookAfterLogin(teacherLiveItem, data);
                    return;
                }
                if (getActivity() != null) {
                    ((TeacherLiveSearchNewActivity) getActivity()).booking(teacherLiveItem, false);
                }
            }
        } else if (itemType == 2) {

            // Only the live row's container starts the classroom; other child views of a live row
            // do nothing.
            if (view.getId() == R.id.cl_teacher_live_living) {
                if (ValidateUtil.isFastDoubleClick()) return;

                if (!ensureLoggedIn()) return;
                // The analytics event uses the session name, or an empty string when the name is
                // null or empty.
                SensorsDataUtil.WatchLive(!TextUtils.isEmpty(teacherLiveItem.getName()) ? teacherLiveItem.getName() : "", "公开直播搜索结果页", "直播");
                CourseRtcActivity.startAction(getActivity(), teacherLiveItem.getClassroom(), true);
            }

        } else if (itemType == 3) {
            if (view.getId() == R.id.cl_teacher_live_end_root) {
                if (ValidateUtil.isFastDoubleClick()) return;

                if (!ensureLoggedIn()) return;
                // The watch count goes up locally and the row is redrawn before leaving, so 120
                // shows as 121 without a reload.
                teacherLiveItem.setTotal_watching_amount(teacherLiveItem.getTotal_watching_amount() + 1);
                adapter.notifyItemChanged(position);
                MyUtils.toLivingDetail(getActivity(), (teacherLiveItem).getClassroom(), "公开直播搜索结果页", "");
            }

        }
    }

    @Override
    protected void initView() {
        // Load-more is turned off, so only pull-to-refresh reaches the activity's refresh.
        smart_refresh.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcv_search_recent.setLayoutManager(manager);
        // Reuses an adapter that setData created earlier, so results that arrived before the view
        // existed are kept.
        rcv_search_recent.setAdapter(adapter == null ? adapter = new SearchLivingAdapter(new ArrayList<>()) : adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() != null) {
                    ((TeacherLiveSearchNewActivity) getActivity()).refresh();
                }
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() != null) {
                    ((TeacherLiveSearchNewActivity) getActivity()).refresh();
                }
            }
        });
    }


    public void setData(List<TeacherLiveItem> data) {
        if (smart_refresh != null) {
            // Ends the pull-to-refresh animation on every delivery, empty ones included; this is
            // skipped before the view is bound.
            smart_refresh.finishRefresh();
        }
        // setData may run before initView, so the adapter is created here if needed.
        if (adapter == null) {
            adapter = new SearchLivingAdapter(new ArrayList<>());
        }
        // null or an empty list clears the previous results.
        if (data == null || data.isEmpty()) {
            adapter.setNewData(null);
        }
        // Non-empty data replaces the whole list; nothing is appended.
        if (adapter != null && data != null && data.size() > 0) {
            adapter.setNewData(data);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recent_live_search;
    }

}
