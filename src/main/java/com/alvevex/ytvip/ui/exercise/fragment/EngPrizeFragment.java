/*
 * Lists the prizes the user has won for one prize type, which is fixed at creation through the
 * "arg_prize_type" argument. The first lazy load calls autoRefresh, whose refresh listener asks
 * the presenter for the list. The presenter answers through returnReqEngPrizeList. That method
 * flattens each prize group into a header row followed by its prizes and feeds the rows to a
 * multi-type adapter. The adapter is created on the first result and given new data on later ones.
 * While the pull-to-refresh is running, showLoading is suppressed, and stopLoading also ends the
 * refresh.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.util.MultiTypeDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.EngPrizeBean;
import com.alvevex.ytvip.bean.EngPrizeWrapperBean;
import com.alvevex.ytvip.ui.exercise.activity.EngBookListActivity;
import com.alvevex.ytvip.ui.exercise.contract.EngPrizeFContract;
import com.alvevex.ytvip.ui.exercise.model.EngPrizeFModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngPrizeFPresenter;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.widget.DiscountGetView;

import java.util.ArrayList;
import java.util.List;

public class EngPrizeFragment extends BaseAppLazyFragment<EngPrizeFPresenter, EngPrizeFModel> implements EngPrizeFContract.View {
    @BindView(R.id.lin_header_coupon)
    LinearLayout mLinHeaderCoupon;
    @BindView(R.id.lin_header_course)
    LinearLayout mLinHeaderCourse;
    @BindView(R.id.lin_header_material)
    LinearLayout mLinHeaderMaterial;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private static final String ARG_PRIZE_TYPE = "arg_prize_type";
    /**
     * The value is 1-based, so 1, 2 and 3 select the coupon, course and material headers in
     * initView. The same value is sent to the presenter.
     */
    private int prizeType;
    private IMultiTypeAdapter adapter;
    private View emptyView;

    /**
     * The refreshLayout parameter is unused. It is there so this method matches the refresh
     * listener signature and can be passed as a method reference.
     */
    private void refreshPrizeList(RefreshLayout refreshLayout) {
        mPresenter.reqEngPrizeList(prizeType);
    }

    /**
     * Event value 1 is posted through mRxManager for listeners elsewhere to act on.
     */
    @OnClick({R.id.tv_header_action_coupon, R.id.tv_header_action_course})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_header_action_coupon:
                MyCouponActivity.startAction(getContext());
                break;
            case R.id.tv_header_action_course:
                // 回到首页
                mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 1);
                break;
            default:
                break;
        }
        // Placed after the switch so that each click is reported to analytics, including ids that
        // fall to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Click handler for the empty state's action button, attached in returnReqEngPrizeList.
     */
    @SensorsDataInstrumented
    private void openBookList(View view) {
        EngBookListActivity.startAction(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * prizeType must be 1 to 3. initView indexes a three-element array with prizeType - 1, so 0 or
     * 4 would throw ArrayIndexOutOfBoundsException.
     */
    public static EngPrizeFragment newInstance(int prizeType) {
        EngPrizeFragment fragment = new EngPrizeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRIZE_TYPE, prizeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isFirstLazyLoad) {
        // Only the first lazy load refreshes. autoRefresh shows the refresh header and fires
        // refreshPrizeList, and later visits keep the list that was already loaded.
        if (isFirstLazyLoad) {
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_eng_prize;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            prizeType = getArguments().getInt(ARG_PRIZE_TYPE);
        }
        View[] views = {
                mLinHeaderCoupon,
                mLinHeaderCourse,
                mLinHeaderMaterial,
        };
        // Only the matching header is made visible; the other two keep their layout visibility.
        views[prizeType - 1].setVisibility(View.VISIBLE);

        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this::refreshPrizeList);
    }

    @Override
    public void returnReqEngPrizeList(List<EngPrizeWrapperBean> list) {
        // Worked example: groups G1 with prizes P1 and P2, and G2 with P3, flatten to [G1, P1, P2,
        // G2, P3], which is five rows. Header rows are always added, so lstData is empty only when
        // the list itself is empty.
        List<Object> lstData = new ArrayList<>();
        for (EngPrizeWrapperBean data : list) {
            lstData.add(data);
            for (EngPrizeBean prizeInfo : data.getPrizes_info()) {
                lstData.add(prizeInfo);
            }
        }
        // The layout manager, the decoration and the footer are set up on the first result only.
        // Doing this on every refresh would stack decorations and footers.
        if (adapter == null) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int verticalSpace = DensityUtil.dpToPx(getContext(), 12f);
                final int horizontalSpace = DensityUtil.dpToPx(getContext(), 16f);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The tagged empty view gets no spacing. Every other row gets 16dp on both
                    // sides and 12dp below, and the row at adapter position 0 also gets 12dp
                    // above.
                    View emptyView = view.findViewWithTag("Empty_View");
                    if (emptyView != null) {
                        outRect.bottom = 0;
                        outRect.top = 0;
                        outRect.right = 0;
                        outRect.left = 0;
                    } else {
                        outRect.bottom = verticalSpace;
                        outRect.top = parent.getChildAdapterPosition(view) == 0 ? verticalSpace : 0;
                        outRect.left = outRect.right = horizontalSpace;
                    }
                }
            });
            adapter = new IMultiTypeAdapter(lstData);
            mRcvContent.setAdapter(adapter);

            // The footer is added once and stays below the rows after each setNewData.
            TextView tvFooter = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.include_list_footer, null);
            tvFooter.setText("已经是全部奖品了，再接再厉哦！");
            adapter.addFooterView(tvFooter);
        } else {
            adapter.setNewData(lstData);
        }

        // A group with no prizes still adds its header row, so this branch only runs when the
        // server returned no groups at all.
        if (CollectionUtils.isNullOrEmpty(lstData)) {
            // Built once and reused across refreshes. The "Empty_View" tag is what the item
            // decoration looks for to drop its spacing.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout_action, null);
                emptyView.setTag("Empty_View");
                TextView tv_content = emptyView.findViewById(R.id.tv_content);
                SpanUtils.with(tv_content)
                        .appendLine("答题有奖，距离奖品还差一步")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                        .appendLine("完整答完一个题本即可解锁奖励，快去挑战吧！")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_text))
                        .create();
                ((TextView) emptyView.findViewById(R.id.tv_action)).setText("去答题");
                emptyView.findViewById(R.id.tv_action).setOnClickListener(this::openBookList);
            }

            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showLoading(String title) {
        // Skips the base loading indicator while the pull-to-refresh header is already animating.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) {
            return;
        }
        super.showLoading(title);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Ends the refresh state every time the base loading stops.
        mSmartRefresh.finishRefresh();
    }

    /**
     * Rows are either EngPrizeWrapperBean group headers or EngPrizeBean prizes. A prize's own
     * getType value selects its layout, so that value must be one of the codes registered below.
     */
    public static class IMultiTypeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        interface ItemType {
            int TYPE_HEADER = 0;
            int TYPE_COUPON = 1;
            int TYPE_COURSE = 2;
            int TYPE_MATERIAL = 3;
        }

        public IMultiTypeAdapter(@Nullable List<Object> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<Object>() {
                @Override
                protected int getItemType(Object itemData) {
                    if (itemData instanceof EngPrizeBean) {
                        return ((EngPrizeBean) itemData).getType();
                    }
                    // Anything that is not an EngPrizeBean, which here means group wrappers, uses
                    // the header layout.
                    return ItemType.TYPE_HEADER;
                }
            });

            getMultiTypeDelegate().registerItemType(ItemType.TYPE_HEADER, R.layout.item_eng_prize_header);
            getMultiTypeDelegate().registerItemType(ItemType.TYPE_COUPON, R.layout.item_eng_prize_coupon);
            // Course and material prizes share one layout, and convert fills it from different
            // fields.
            getMultiTypeDelegate().registerItemType(ItemType.TYPE_COURSE, R.layout.item_eng_prize);
            getMultiTypeDelegate().registerItemType(ItemType.TYPE_MATERIAL, R.layout.item_eng_prize);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Object item) {
            if (item instanceof EngPrizeBean) {
                EngPrizeBean data = (EngPrizeBean) item;

                // item view 类型区分
                if (data.getType() == ItemType.TYPE_COUPON) {
                    // Coupon rows show only the claimed state; the get button is hidden.
                    DiscountGetView dgv = holder.getView(R.id.item_get_discount);
                    dgv.initData(data.getCoupon_info());
                    dgv.showClickGetView(false);
                    dgv.showHasGetView(data.isHas_awarded());
                } else if (data.getType() == ItemType.TYPE_COURSE) {
                    // Course rows take the image, name and subtitle from the prize itself. The
                    // price line shows the label at 12sp followed by the display price at 14sp.
                    ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_poster), data.getImage());
                    holder.setText(R.id.tv_title, data.getName());
                    holder.setText(R.id.tv_sub_title, data.getSub_title());
                    SpanUtils.with((TextView) holder.getView(R.id.tv_price))
                            .append("市场价值").setFontSize(12, true)
                            .append(data.getPrice_display()).setFontSize(14, true)
                            .create();
                } else if (data.getType() == ItemType.TYPE_MATERIAL) {
                    // A material prize with no material_info has the recycled row's old
                    // contents cleared.
                    EngPrizeBean.MaterialInfoDTO materialData = data.getMaterial_info();
                    if (materialData != null) {
                        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_poster), materialData.getImage());
                        holder.setText(R.id.tv_title, materialData.getName());
                        holder.setText(R.id.tv_sub_title, materialData.getSub_name());
                        SpanUtils.with((TextView) holder.getView(R.id.tv_price))
                                .append("市场价值").setFontSize(12, true)
                                .append(data.getPrice_display()).setFontSize(14, true)
                                .create();
                    } else {
                        ((ImageView) holder.getView(R.id.iv_poster)).setImageDrawable(null);
                        holder.setText(R.id.tv_title, "");
                        holder.setText(R.id.tv_sub_title, "");
                        holder.setText(R.id.tv_price, "");
                    }
                }
            } else if (item instanceof EngPrizeWrapperBean) {
                EngPrizeWrapperBean data = (EngPrizeWrapperBean) item;
                holder.setText(R.id.tv_title, data.getIssue_name());
                // The subtitle is the award time followed by "获取".
                holder.setText(R.id.tv_sub_title, String.format("%s获取", data.getAward_time()));
            }
        }
    }
}
