/*
 * Lets the user pick a video bit rate from a list in a popup 120 dp wide and as tall as the caller
 * asks, shown with a slide-up animation, and reports the pick through a callback. The two
 * constructors differ only in whether a caller-supplied list replaces the default four rates. Each
 * builds an adapter that draws the selected rate in the theme color and the others in white.
 * Tapping a row passes that row's rate to the callback and dismisses the popup, and setBitRate
 * moves the highlight later. AppConstant.isLoadOtherLayout chooses the landscape or standard
 * layouts for both the popup and its rows.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.easefun.polyvsdk.PolyvBitRate;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.Arrays;
import java.util.List;

public class ModifyBitRatePopup extends BasePopupWindow
        implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.click_to_dismiss)
    ConstraintLayout mClickToDismiss;

    /**
     * The default list is used by the constructor that takes no list. Arrays.asList makes it
     * fixed-size.
     */
    private List<PolyvBitRate> rateList = Arrays.asList(PolyvBitRate.chaoQing, PolyvBitRate.gaoQing, PolyvBitRate.liuChang, PolyvBitRate.ziDong);

    private BaseQuickAdapter<PolyvBitRate, BaseViewHolder> rateAdapter;
    /**
     * Rows are matched to this value by reference (==) in convert, so only that exact object is
     * highlighted.
     */
    private PolyvBitRate selectedRate;
    private final ICallBack1<PolyvBitRate> rateCallback;

    public ModifyBitRatePopup(Activity context, int height, List<PolyvBitRate> list, PolyvBitRate selectedRate, ICallBack1<PolyvBitRate> callback) {
        super(context, DisplayUtil.dip2px(120.0F), height);
        // The list is replaced before the adapter is built, so the adapter and onItemClick index
        // the same list.
        rateList = list;
        setPopupWindowFullScreen(true);
        this.selectedRate = selectedRate;
        this.rateCallback = callback;

        // The row layout follows the same flag as the popup layout, so landscape rows appear only
        // in the landscape popup.
        rateAdapter = new BaseQuickAdapter<PolyvBitRate, BaseViewHolder>(AppConstant.isLoadOtherLayout?R.layout.item_speed_land:R.layout.item_speed, rateList) {
            @Override
            protected void convert(BaseViewHolder helper, PolyvBitRate item) {
                helper.setText(R.id.tv_speed, item.getName());
                // The selected rate gets R.color.color_theme and every other row gets
                // R.color.white; the colors are redrawn whenever the adapter rebinds.
                helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(ModifyBitRatePopup.this.getContext(), item == ModifyBitRatePopup.this.selectedRate ? R.color.color_theme : R.color.white));
            }
        };
        rateAdapter.setOnItemClickListener(this);
        // A default LinearLayoutManager stacks the rates vertically in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(rateAdapter);
    }

    public ModifyBitRatePopup(Activity context, int height, PolyvBitRate selectedRate, ICallBack1<PolyvBitRate> callback) {
        super(context, DisplayUtil.dip2px(120.0F), height);
        setPopupWindowFullScreen(true);
        this.selectedRate = selectedRate;
        this.rateCallback = callback;

        rateAdapter = new BaseQuickAdapter<PolyvBitRate, BaseViewHolder>(AppConstant.isLoadOtherLayout?R.layout.item_speed_land:R.layout.item_speed, rateList) {
            @Override
            protected void convert(BaseViewHolder helper, PolyvBitRate item) {
                helper.setText(R.id.tv_speed, item.getName());
                helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(ModifyBitRatePopup.this.getContext(), item == ModifyBitRatePopup.this.selectedRate ? R.color.color_theme : R.color.white));
            }
        };
        rateAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(rateAdapter);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(AppConstant.isLoadOtherLayout?R.layout.popup_speed_land_layout: R.layout.popup_speed_layout);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        // The list itself is the view that slides in; mClickToDismiss is the area that closes the
        // popup.
        return mRecyclerView;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (rateCallback != null) {
            rateCallback.todo(rateList.get(position));
        }
        dismiss();
    }

    /**
     * For example, switching from gaoQing to chaoQing redraws every row, so gaoQing turns white
     * and chaoQing takes the theme color.
     */
    public void setBitRate(PolyvBitRate bitRate) {
        // The constructors always create the adapter, so this check holds from construction
        // onward.
        if (rateAdapter != null) {
            selectedRate = bitRate;
            rateAdapter.notifyDataSetChanged();
        }
    }
}
