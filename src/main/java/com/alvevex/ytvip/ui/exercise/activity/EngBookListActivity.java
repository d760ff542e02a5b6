/*
 * Shows the list of English question books with pull-to-refresh, a count header, a text footer and
 * an ad pager footer. The presenter loads the data and reports back through the returnReq
 * callbacks. Each callback fills the adapter or lazily adds and updates a header or footer. Row
 * state decides which controls a row shows: open or locked, answered progress, finished, prize
 * pending, and notice booked. Subscribe, unsubscribe and prize actions go back through the
 * presenter and then refresh rows. Loading and the refresh indicator are coordinated so that only
 * one shows at a time.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.EngBookListBean;
import com.alvevex.ytvip.bean.EngBriefInfoBean;
import com.alvevex.ytvip.ui.exercise.contract.EngBookListAContract;
import com.alvevex.ytvip.ui.exercise.model.EngBookListAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngBookListAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.EngPrizePopup;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EngBookListActivity extends BaseAppActivity<EngBookListAPresenter, EngBookListAModel> implements EngBookListAContract.View{

  /**
   * Created only after a non-empty banner list arrives and null before that, which is why both
   * places that destroy it check for null first.
   */
  private AdViewpagerUtil<AdsBean> adsViewPagerUtil;

  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.rcv_content)
  RecyclerView mRcvContent;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefresh;

  private BaseQuickAdapter<EngBookListBean, BaseViewHolder> adapter;
  /**
   * The header and both footers are inflated on their first callback and reused afterwards; the
   * null checks stop repeated refreshes from adding extra copies to the adapter.
   */
  private TextView headerView;
  private View soupFooterView;
  private View searchFooterView;

  @Override
  public void initPresenter() {
    // Connects this view and the model to the presenter; this must happen before any fetchData or
    // reqBooking call.
    mPresenter.setVM(this, mModel);
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_eng_book_list;
  }

  @Override
  public void initView() {
    mRcvContent.setLayoutManager(new LinearLayoutManager(this));
    (adapter = new BaseQuickAdapter<EngBookListBean, BaseViewHolder>(R.layout.item_eng_book) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, EngBookListBean item) {
        ImageLoaderUtils.display(EngBookListActivity.this, helper.getView(R.id.iv_poster), item.getImage());
        helper.setText(R.id.tv_title, item.getIssues_name());
        helper.setText(R.id.tv_sub_title, String.format("%s %s 开放", item.getNumber_issue(), item.getUnlock_date()));
        // setGone(id, true) shows a view and false hides it. Open books show the tag, progress bar
        // and percentage, and hide the lock and the subscribe controls.
        if (item.getOpen_state()) {
          helper.setGone(R.id.iv_lock, false);
          helper.setGone(R.id.tv_subscribe, false);
          helper.setGone(R.id.tv_unsubscribe, false);
          helper.setGone(R.id.tv_tag_unlock, false);
          helper.setGone(R.id.tv_tag, true);
          helper.setGone(R.id.progressbar, true);
          helper.setGone(R.id.tv_progress, true);
          // Integer percentage, guarded against zero questions. For example, 7 answered out of 20
          // gives 100*7/20 = 35, shown as "35%". With 0 questions the result is 0 and no division
          // happens.
          int progress = item.getQuestions_count() <= 0 ? 0 : 100 * item.getAnswered_count() / item.getQuestions_count();
          helper.setProgress(R.id.progressbar, progress);
          helper.setText(R.id.tv_progress, String.format("%d%%", progress));
          // A finished book with a prize not yet received shows only the prize button. Otherwise
          // it shows the answer button labelled for review. An unfinished book shows continue when
          // progress is above 0 and start when it is 0.
          if (item.isIs_finished()) {
            if (item.isHas_prizes() && !item.isIs_prizes_received()) {
              helper.setGone(R.id.iv_prize_receive, true);
              helper.setGone(R.id.tv_go_answer, false);
            } else {
              helper.setGone(R.id.iv_prize_receive, false);
              helper.setGone(R.id.tv_go_answer, true);
              helper.setText(R.id.tv_go_answer, "去复习");
            }
          } else {
            helper.setGone(R.id.iv_prize_receive, false);
            helper.setGone(R.id.tv_go_answer, true);
            helper.setText(R.id.tv_go_answer, progress > 0 ? "继续作答" : "开始答题");
          }
        } else {
          // Locked books hide all progress and answer controls. Since the two flags are
          // complementary, exactly one of subscribe or unsubscribe is visible, depending on the
          // booking flag.
          helper.setGone(R.id.progressbar, false);
          helper.setGone(R.id.tv_progress, false);
          helper.setGone(R.id.iv_prize_receive, false);
          helper.setGone(R.id.tv_go_answer, false);
          helper.setGone(R.id.tv_tag, false);
          helper.setGone(R.id.tv_tag_unlock, true);
          helper.setGone(R.id.iv_lock, true);
          helper.setGone(R.id.tv_subscribe, !item.isIs_notice_booked());
          helper.setGone(R.id.tv_unsubscribe, item.isIs_notice_booked());
        }
        // All four child ids are registered on every row; hidden views receive no taps, so only
        // the controls visible for the row's state reach onItemChildClick.
        helper.addOnClickListener(R.id.tv_go_answer, R.id.tv_subscribe, R.id.tv_unsubscribe, R.id.iv_prize_receive);
      }
    }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    mRcvContent.setAdapter(adapter);
    // Only pull-to-refresh is enabled, since each list response replaces all rows through
    // setNewData.
    mSmartRefresh.setEnableLoadMore(false);
    mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh gesture and autoRefresh both fetch with false, while the first load in
        // onResume passes true.
        mPresenter.fetchData(false);
      }
    });
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    EngBookListBean item = (EngBookListBean) adapter.getData().get(position);
    // Tapping a locked row does nothing; only open books open the detail screen.
    if (item.getOpen_state()) {
      EngBookDetailActivity.startAction(this, item.getId());
    }
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    EngBookListBean item = (EngBookListBean) adapter.getData().get(position);
    switch (view.getId()) {
      case R.id.iv_prize_receive:
        EngPrizePopup popup = new EngPrizePopup(this, item.getId(), false, mRxManager, mPresenter);
        // When the prize popup closes, the list is reloaded so the row's prize and answer buttons
        // reflect the server's updated state.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            mSmartRefresh.autoRefresh();
          }
        });
        popup.showPopupWindow();
        break;
      case R.id.tv_go_answer:
        EngBookDetailActivity.startAction(this, item.getId());
        break;
      case R.id.tv_subscribe:
        // Subscribing is sent immediately, while unsubscribing below asks for confirmation first.
        // In both cases the row changes only when returnReqBooking reports the result.
        mPresenter.reqBooking(item.getId(), true);
        break;
      case R.id.tv_unsubscribe:
        new CommonDialog.Builder(this)
            .setTitle("确定要取消预约该题本的开放提醒吗？")
            .setMessage("取消后，您将收不到相应的通知短信")
            .setConfirm("确定").setCancel("取消")
            .setListener(new CommonDialog.OnListener() {
              @Override
              public void onConfirm(Dialog dialog) {
                mPresenter.reqBooking(item.getId(), false);
              }
              @Override
              public void onCancel(Dialog dialog) {
              }
            }).show();
        break;
    }
  }

  public static void startAction(Context context) {
    context.startActivity(new Intent(context, EngBookListActivity.class));
  }

  @Override
  protected void onDestroy() {
    // Releases the ad pager helper, if one was ever created, before the base teardown.
    if (adsViewPagerUtil != null) {
      adsViewPagerUtil.destroy();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Once the adapter exists, autoRefresh runs the refresh animation and, through the listener,
    // fetchData(false), so returning to this screen reloads the list. Without an adapter, it
    // fetches directly with true.
    if (adapter != null) {
      mSmartRefresh.autoRefresh();
    } else {
      mPresenter.fetchData(true);
    }
  }

  @Override
  public void returnReqBanner(List<AdsBean> adsModels) {
    // The banner footer is added once. An empty or null ad list hides it instead of removing it,
    // so a later non-empty response can show it again.
    if (searchFooterView == null) {
      searchFooterView = LayoutInflater.from(this).inflate(R.layout.include_search_viewpager, null);
      searchFooterView.setPadding(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(40));
      adapter.addFooterView(searchFooterView);
    }
    if (CollectionUtils.isEmpty(adsModels)) {
      searchFooterView.setVisibility(View.GONE);
    } else {
      searchFooterView.setVisibility(View.VISIBLE);
      // The previous pager helper is destroyed before a new one is built on the same views, so
      // only one helper drives the pager.
      if (adsViewPagerUtil != null) {
        adsViewPagerUtil.destroy();
      }
      adsViewPagerUtil = MyUtils.initViewPagerByAdsBean(this, adsModels, searchFooterView.findViewById(R.id.viewpager), searchFooterView.findViewById(R.id.lin_dots), null);
    }
  }

  private void scrollToPosition(int position) {
    // Adds 1 to skip the single header row added in returnReqBriefInfo, since adapter positions
    // count the header but the data index does not.
    mRcvContent.smoothScrollToPosition(position + 1);
  }

  @Override
  public void returnReqBookList(List<EngBookListBean> bookListBeans) {
    adapter.setNewData(bookListBeans);
    // Scrolls to the first book that is open, unfinished and has at least one answer. The break
    // means only the first match counts, and if none matches the list stays where it is.
    for (int i = 0; i < bookListBeans.size(); i++) {
      EngBookListBean book = bookListBeans.get(i);
      // 定位到用户学过的上一本书并且未做完
      if (book.getOpen_state() && !book.isIs_finished() && book.getAnswered_count() > 0) {
        int position = i;
        // Posted so the scroll runs after the RecyclerView has laid out the new data; position is
        // copied into an effectively final local for the lambda.
        mRcvContent.post(() -> scrollToPosition(position));
        break;
      }
    }
  }

  @Override
  public void returnReqBriefInfo(EngBriefInfoBean briefInfo) {
    if (this.headerView == null) {
      this.headerView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_eng_book_list_header, null);
      adapter.addHeaderView(this.headerView);
    }
    // The header text is rewritten with the current open book count on every callback, even when
    // the view already exists.
    headerView.setText(String.format("已开放%d个题本,快来打卡吧~", briefInfo.getIssues_count()));

    if (soupFooterView == null) {
      soupFooterView = LayoutInflater.from(this).inflate(R.layout.layout_eng_book_list_footer_soup, null);
      soupFooterView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(20), SizeUtils.dp2px(16), 0);
      // Index 0 puts this footer before the banner footer, whichever callback arrives first.
      adapter.addFooterView(soupFooterView, 0);
    }
    // An empty quote hides the footer instead of showing a blank block.
    if (TextUtils.isEmpty(briefInfo.getChicken_soup())) {
      soupFooterView.setVisibility(View.GONE);
    } else {
      soupFooterView.setVisibility(View.VISIBLE);
      TextView tvContent = soupFooterView.findViewById(R.id.tv_content);
      tvContent.setText(briefInfo.getChicken_soup());
    }
  }

  @Override
  public void returnReqBooking(String id, boolean isBooked) {
    // Finds the row by id, updates its booking flag in place and redraws only that row;
    // refreshNotifyItemChanged offsets the index past header rows. An unknown id changes nothing.
    for (int i = 0; i < adapter.getData().size(); i++) {
      EngBookListBean bean = adapter.getData().get(i);
      if (TextUtils.equals(id, bean.getId())) {
        bean.setIs_notice_booked(isBooked);
        adapter.refreshNotifyItemChanged(i);
        break;
      }
    }
    // Only a successful booking shows a toast; cancelling is silent.
    if (isBooked) {
      showShortToast("预约成功，开放时将用短信通知你");
    }
  }

  @Override
  public void showLoading(String title) {
    // 如果已经显示下拉刷新，就不要再显示加载了
    if (mSmartRefresh.getState() == RefreshState.Refreshing) {
      return;
    }
    super.showLoading(title);
  }

  @Override
  public void stopLoading() {
    super.stopLoading();
    // Also ends the refresh animation, so whichever path started loading, stopping it clears both
    // indicators.
    mSmartRefresh.finishRefresh();
  }
}
