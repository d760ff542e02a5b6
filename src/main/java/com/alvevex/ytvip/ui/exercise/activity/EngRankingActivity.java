/*
 * Shows the check-in leaderboard. A pull-to-refresh layout starts each load; the presenter answers
 * through returnReqRankingInfo. On the first answer that method builds the header, which holds the
 * top three and a rules link, and the list adapter. Later answers rebind the same header and
 * replace the adapter data. The same response fills a footer row for the current user and stores
 * it in myRanking, which the share-mine click reads. showLoading and stopLoading are overridden so
 * the pull-to-refresh spinner and the base loading indicator do not overlap.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.EngRankBean;
import com.alvevex.ytvip.ui.exercise.contract.EngRankingAContract;
import com.alvevex.ytvip.ui.exercise.model.EngRankingAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngRankingAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonPopup;
import com.alvevex.ytvip.widget.dialog.ShareEngRankPopup;

import java.util.List;

/**
 * @description：打卡排行榜
 */
public class EngRankingActivity extends BaseAppActivity<EngRankingAPresenter, EngRankingAModel>
        implements EngRankingAContract.View {
    /**
     * Crown images for places 1 to 3, indexed by header slot in bindTopThree.
     */
    public static final int[] RANKING_CROWNS = {
            R.mipmap.ic_crown_1, R.mipmap.ic_crown_2, R.mipmap.ic_crown_3
    };

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_rank_mine)
    TextView mTvRankMine;
    @BindView(R.id.iv_avatar_mine)
    ShapeableImageView mIvAvatarMine;
    @BindView(R.id.tv_nickname_mine)
    TextView mTvNicknameMine;
    @BindView(R.id.tv_count_mine)
    TextView mTvCountMine;
    @BindView(R.id.tv_share_mine)
    TextView mTvShareMine;
    @BindView(R.id.const_footer)
    ConstraintLayout mConstFooter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Created once and reused on every refresh so the adapter keeps a single header.
     */
    private View headerView;
    private BaseQuickAdapter<EngRankBean.RankingListDTO, BaseViewHolder> adapter;
    /**
     * Holds the latest response's own-ranking entry; it can be null.
     */
    private EngRankBean.MyRankingDTO myRanking;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, EngRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig()
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_ranking;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTitleBar.setHeaderHeight();
        mTitleBar.setTransparentBg();
        mTitleBar.mTvRight.setOnClickListener(this::onShareClick);
        mTvShareMine.setOnClickListener(this::onShareMineClick);

        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this::onRefresh);
        // Triggers onRefresh, which makes the first request; no request is made directly here.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void returnReqRankingInfo(EngRankBean bean) {
        List<EngRankBean.RankingListDTO> dataList = bean.getRanking_list();
        //列表
        if (adapter == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.layout_eng_ranking_header, null);
            headerView.findViewById(R.id.tv_rule).setOnClickListener(this::onRuleClick);
            // Must run before the adapter is built: bindTopThree removes the first three entries
            // from dataList, so the adapter gets only places 4 and after and the top three appear
            // only in the header.
            bindTopThree(headerView, dataList);
            adapter = new BaseQuickAdapter<EngRankBean.RankingListDTO, BaseViewHolder>(
                    R.layout.item_eng_ranking, dataList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, EngRankBean.RankingListDTO dto) {
                    ImageLoaderUtils.display(EngRankingActivity.this, (ImageView) holder.getView(R.id.iv_avatar),
                            dto.getUser_face(), R.mipmap.ic_head_default);
                    holder.setText(R.id.tv_nickname, dto.getNick_name());
                    // The header sits at adapter position 0, so the first list row is at position
                    // 1 and shows rank 1 + 3 = 4, displayed as "04".
                    holder.setText(R.id.tv_rank, formatRank(holder.getAdapterPosition() + 3));
                    holder.setText(R.id.tv_count, String.format("已完成%d题", dto.getStudy_questions()));
                }
            };
            adapter.addHeaderView(headerView);
            mRcvContent.setLayoutManager(new LinearLayoutManager(this));
            mRcvContent.setAdapter(adapter);
        } else {
            // The same order applies on refresh: strip the top three into the header, then hand
            // the rest to the adapter.
            bindTopThree(headerView, dataList);
            adapter.setNewData(dataList);
        }

        //底部我
        myRanking = bean.getMy_ranking();
        // The footer shows only for a positive rank; the same test gates sharing in
        // onShareMineClick.
        if (myRanking == null || myRanking.getRanking() <= 0) {
            mConstFooter.setVisibility(View.GONE);
        } else {
            mConstFooter.setVisibility(View.VISIBLE);
            mTvRankMine.setText(formatRank(myRanking.getRanking()));
            mTvNicknameMine.setText(myRanking.getNick_name());
            mTvCountMine.setText(String.format("已完成%d题", myRanking.getStudy_questions()));
            ImageLoaderUtils.display(this, mIvAvatarMine, myRanking.getUser_face(), R.mipmap.ic_head_default);
        }
    }


    @Override
    public void showLoading(String s) {
        // A pull-to-refresh in progress already shows its own spinner, so the base loading
        // indicator is skipped. This covers the autoRefresh at startup.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) {
            return;
        }
        super.showLoading(s);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both refresh and load-more are finished, whichever one is active; load-more is disabled
        // in initView.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    /**
     * 格式化排名
     */
    private String formatRank(int rank) {
        // Pads ranks below 10 with a leading zero: 7 gives "07", 12 gives "12".
        return String.format("%s%d", rank > 9 ? "" : "0", rank);
    }

    /**
     * 排行榜前三名
     */
    private void bindTopThree(View headerView, List<EngRankBean.RankingListDTO> dataList) {
        View[] rankViews = {
                headerView.findViewById(R.id.layout_rank_1),
                headerView.findViewById(R.id.layout_rank_2),
                headerView.findViewById(R.id.layout_rank_3)
        };
        // Each pass takes and removes the list head, so the caller's list shrinks. With two
        // entries, slots 1 and 2 are filled, slot 3 is hidden, and the list ends up empty.
        for (int i = 0; i < 3; i++) {
            if (CollectionUtils.isEmpty(dataList)) {
                rankViews[i].setVisibility(View.GONE);
            } else {
                EngRankBean.RankingListDTO dto = dataList.remove(0);
                rankViews[i].setVisibility(View.VISIBLE);
                ((TextView) rankViews[i].findViewById(R.id.tv_user_name)).setText(dto.getNick_name());
                ((TextView) rankViews[i].findViewById(R.id.tv_user_rank)).setText(String.format("已完成%d题", dto.getStudy_questions()));
                ((ImageView) rankViews[i].findViewById(R.id.iv_user_crown)).setImageResource(RANKING_CROWNS[i]);
                ImageLoaderUtils.display(this, (ImageView) rankViews[i].findViewById(R.id.iv_user_avatar), dto.getUser_face(), R.mipmap.ic_head_default);
            }
        }
        ((TextView) headerView.findViewById(R.id.tv_refresh_time)).setText(
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("本榜单更新于yyyy.MM.dd HH点")));
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        MyUtils.shareEngSentence(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * The reply arrives in returnReqRankingInfo, and the spinner is closed in stopLoading.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.reqRankingInfo();
    }

    @SensorsDataInstrumented
    private void onShareMineClick(View view) {
        //分享
        if (myRanking != null && myRanking.getRanking() > 0) {
            // The popup is built from the stored myRanking, so it reflects the most recent
            // refresh.
            new ShareEngRankPopup(this, myRanking).showPopupWindow();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onRuleClick(View view) {
        // Shows the ranking rules: more answered questions rank higher, and ties go to whoever
        // joined earlier. The single button only dismisses the popup.
        new CommonPopup(this)
                .layout(R.layout.popup_common_2)
                .title("排名规则")
                .textContent("1、打卡排名根据用户截止当前时间完成的题目数量多少进行排序，答题数量越多，排序越靠前；\n\n" +
                        "2、若答题数量相同，则根据用户的参与时间先后进行排序，参与时间早，则排序靠前。")
                .action("我知道了", null)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
