/*
 * Shows a user's live sessions for one course, grouped by calendar day, under four status tabs.
 * Tab index p maps to a request code p + 1, and loadLiveList passes that code to the presenter.
 * The presenter answers through the LiveListContract.View methods below. Those methods refill the
 * shared calendarList behind the content adapter and switch the no-result view on or off; for the
 * paged tab they also control load-more. Tapping a session stores it in selectedLiving, so a later
 * successful cancel can remove it from the list.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ReserveSubjectBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.adapter.LivingStatusAdapter;
import com.alvevex.ytvip.ui.course.adapter.MyLiveListAdapter;
import com.alvevex.ytvip.ui.course.contract.LiveListContract;
import com.alvevex.ytvip.ui.course.model.LiveListModel;
import com.alvevex.ytvip.ui.course.presenter.LiveListPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.dialog.CancelLiveReservePopup;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment<LiveListPresenter, LiveListModel>
        implements LiveListContract.View {

    @BindView(R.id.rv_top)
    RecyclerView mRecyclerTop;

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerContent;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.tv_no_result)
    View mTvNoResult;

    /**
     * Read from the arguments in initView; with no arguments courseId stays null and isCourse25
     * stays false.
     */
    private String courseId;
    private boolean isCourse25;

    /**
     * Index of the highlighted status tab; requests send selectedTab + 1 as their code.
     */
    private int selectedTab = 0;
    /**
     * Cursor used by the paged tab only: reset to 1 on a tab switch or pull-to-refresh, then
     * replaced by the next_cursor of each page received.
     */
    private int pageCursor = 1;

    /**
     * Backing list handed to liveListAdapter. It is changed in place, so notifyDataSetChanged is
     * enough to redraw.
     */
    private List<LiveCalendarBean> calendarList = new ArrayList<>();
    /**
     * Set on each session tap and read by onCancelReserveSuccess to find the day group and session
     * to remove.
     */
    private int selectedCalendarPosition = 0;
    private MyLiveListAdapter liveListAdapter;
    private LivingBean selectedLiving;

  /**
   * Passed only by pull-to-refresh and load-more. hideLoading stops both indicators, whichever
   * gesture started the request, and showLoading adds nothing.
   */
  private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
      mSmartRefresh.finishLoadMore();
      mSmartRefresh.finishRefresh();
    }
  };

  /**
   * Code 3 alone takes the paged call, with the current pageCursor; codes 1, 2 and 4 take the
   * unpaged call. Example: tab index 2 gives code 3, so the third tab is the only paged one. A
   * null callback means no pull indicator has to be stopped.
   */
  private void loadLiveList(int direct, RxSubscriber.LoadingCallBack callBack){
    if(direct != 3){
      mPresenter.getMyLiveList(courseId,direct,isCourse25,callBack);
    }else{
      mPresenter.getMyLiveHasFinishedList(courseId,direct,pageCursor,isCourse25,callBack);
    }
  }


    /**
     * Reacts to the shared calendar-refresh event only when its payload is 1 and the first tab is
     * selected, and then reloads the first tab without any loading callback.
     */
    private void onRefreshCalendarEvent(Object msg) {
        // The cast unboxes the payload, so the event must carry an Integer; null or another type
        // throws here.
        int id = (int) msg;
        if (1 == id && selectedTab == 0) {
            loadLiveList(1,null);
        }
    }

    /**
     * The bundle keys must match the ones initView reads back.
     */
    public static LiveListFragment newInstance(String courseId, boolean isCourse25) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("isCourse25", isCourse25);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showNoResult() {
        mTvNoResult.setVisibility(View.VISIBLE);
        mRecyclerContent.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_list_layout;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            isCourse25 = getArguments().getBoolean("isCourse25", false);
        }
        // Load-more stays off until the paged tab reports a next page, because only that tab is paged.
        mSmartRefresh.setEnableLoadMore(false);
        loadLiveList(1,null);
        // topManager lays out the content list vertically, and contentManager lays out the tab
        // strip horizontally.
        LinearLayoutManager topManager = new LinearLayoutManager(getActivity());
        topManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerContent.setLayoutManager(topManager);

        LinearLayoutManager contentManager = new LinearLayoutManager(getActivity());
        contentManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerTop.setLayoutManager(contentManager);
        // Tab order matters: position p requests code p + 1.
        List<ReserveSubjectBean> statuses = new ArrayList<>();

        ReserveSubjectBean bean1 = new ReserveSubjectBean();
        ReserveSubjectBean bean2 = new ReserveSubjectBean();
        ReserveSubjectBean bean3 = new ReserveSubjectBean();
        ReserveSubjectBean bean4 = new ReserveSubjectBean();
        bean1.setName("未开始");
        bean2.setName("进行中");
        bean3.setName("已结束");
        bean4.setName("已取消");
        statuses.add(bean1);
        statuses.add(bean2);
        statuses.add(bean3);
        statuses.add(bean4);

        LivingStatusAdapter adapter = new LivingStatusAdapter(getActivity(), statuses, R.layout.item_living_status);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the current tab again is ignored, so it neither reloads nor resets the
                // cursor.
                if(selectedTab == position) {
                    return;
                }
                selectedTab = position;
                // Resetting before the load makes a switch to the paged tab start at its first
                // page.
                pageCursor = 1;
                loadLiveList(position+1,null);
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                // Load-more is switched off after every tab switch; only a paged result turns it
                // back on.
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mRecyclerTop.setAdapter(adapter);

        // The adapter wraps calendarList itself, so later in-place edits of that list appear after
        // a notify.
        if (liveListAdapter == null) {
            liveListAdapter = new MyLiveListAdapter(getActivity(), calendarList, R.layout.item_live_list_root);
            mRecyclerContent.setAdapter(liveListAdapter);
        } else {
            liveListAdapter.notifyDataSetChanged();
        }
        liveListAdapter.setOnItemSubClickListener(new OnItemSubClickListener() {
          @Override
          public void onItemClick(View view, int position, int subPosition) {
            // position is the day group and subPosition the session inside it; both are kept for
            // onCancelReserveSuccess.
            selectedCalendarPosition = position;
            LiveCalendarBean calendarBean = calendarList.get(selectedCalendarPosition);
            if(calendarBean != null) {
              selectedLiving = calendarBean.getLivings().get(subPosition);
              if(selectedLiving != null) {
                switch (view.getId()) {
                  case R.id.tv_cancel_reserve:
                   // This button acts on the session's direct code: 1 joins the live room, 2
                   // offers to cancel the reservation, 3 opens playback. Any other code does
                   // nothing.
                   if(1 == selectedLiving.getDirect()) {
                      // 去上课
                     CourseRtcActivity.startAction(getActivity(),selectedLiving.getClassroom()+"");
                     SensorsDataUtil.WatchLive(selectedLiving.getName(),"课程学习页_我的直播","直播");
                   } else if(2 == selectedLiving.getDirect()) {
                      // 取消预约
                      new CancelLiveReservePopup(getActivity(), selectedLiving.getTimeTxt(), new ICallBack1() {
                        @Override
                        public void todo(Object msg) {
                          // The cancel request is sent only when the popup confirms, using the
                          // session stored at the tap.
                          mPresenter.cancelReserve(selectedLiving.getUuid(),courseId,isCourse25);
                        }
                      }).showPopupWindow();
                    } else if(3 == selectedLiving.getDirect()) {
                      // 去回放页面
                     CourseRtcPlaybackActivity.startAction(getActivity(),selectedLiving.getClassroom()+"", selectedLiving.getName());
                     SensorsDataUtil.WatchLive(selectedLiving.getName(),"课程学习页_我的直播","回放");
                   }
                   break;
                  case R.id.tv_wait_class:
                   // 去上课
                   CourseRtcActivity.startAction(getActivity(),selectedLiving.getClassroom()+"");
                   break;
                }
              }
            }
          }
        });

    mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the cursor left by the last page received, so loading continues where that page
        // ended.
        loadLiveList(selectedTab + 1, loadingCallBack);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts the paged tab at its first page; the unpaged tabs never read the
        // cursor.
        pageCursor = 1;
        loadLiveList(selectedTab + 1, loadingCallBack);
      }
    });

        // Each calendar-refresh event is routed to onRefreshCalendarEvent.
        mRxManager.on(AppConstant.EVENT_REFRESH_LIVING_CALENDAR, o -> onRefreshCalendarEvent(o));
    }

    @Override
    public void onGetLiveCalendarInfoSuccess(List<LiveCalendarBean> result) {
    }

    @Override
    public void onGetLiveListSuccess(List<LiveCalendarBean> result) {
        // The result replaces the whole list; an empty result shows the no-result view in place of
        // the list.
        calendarList.clear();
        calendarList.addAll(result);
        if (calendarList.size() == 0) {
            showNoResult();
        } else {
            mTvNoResult.setVisibility(View.GONE);
            mRecyclerContent.setVisibility(View.VISIBLE);
            mSmartRefresh.finishRefresh();
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetLiveHasFinishedListSuccess(PageBean<LiveCalendarBean> pageBean) {
        // Load-more follows has_next, so it switches off after the last page.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.setEnableLoadMore(pageBean.isHas_next());
        // Example: a first page with has_previous false and next_cursor 2 clears the list and
        // fills it. The next load-more sends cursor 2, and that page, which has a previous page,
        // is appended.
        pageCursor = pageBean.getNext_cursor();
        if (!pageBean.isHas_previous()) calendarList.clear();
        calendarList.addAll(pageBean.getResults());
        if (calendarList.size() == 0) {
            showNoResult();
        } else {
            mTvNoResult.setVisibility(View.GONE);
            mRecyclerContent.setVisibility(View.VISIBLE);
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancelReserveSuccess(BaseBean result) {
        // Uses the group index and session stored by the last session tap.
        LiveCalendarBean calendarBean = calendarList.get(selectedCalendarPosition);
        if(calendarBean != null) {
            List<LivingBean> livings = calendarBean.getLivings();
            if(livings != null) {
                // Removal matches the session object. A day left with no sessions is dropped, so
                // no empty day group stays on screen.
                livings.remove(selectedLiving);
                if(livings.size() == 0) {
                    calendarList.remove(calendarBean);
                }
                liveListAdapter.setDataSource(calendarList);
                liveListAdapter.notifyDataSetChanged();
            }
        }
        // Cancelling the last remaining session switches to the no-result view.
        if (calendarList.size() == 0) {
            showNoResult();
        }
    }

}
