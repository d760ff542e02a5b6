/*
 * Shows one question as a list of options, with a title and a step label, in a transparent popup
 * that neither an outside touch nor the back key closes. Callers create it, call setTitle, then
 * call setSingleChoice or setMultipleChoice. Each of these installs a new layout manager and
 * adapter, so whichever is called last decides the mode. In single choice, tapping an option hands
 * it to the callback and closes the popup. In multiple choice, picks build up in a list shared by
 * the adapter and the confirm button, which is enabled only while that list is non-empty. Showing
 * and dismissing both fade the alpha.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * Bounding T by OptionsBean lets the adapters call getName on each item.
 */
public class SplashVideoSelectPopup<T extends SplashVideoBean.QuestionsBean.OptionsBean> extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_step)
    TextView mTvStep;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    public SplashVideoSelectPopup(Context context) {
        super(context);
        // Fills the four @BindView fields. They are null until this line, so the decoration setup
        // below must come after it.
        ButterKnife.bind(this, getContentView());
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setOutSideDismiss(false);
        setOutSideTouchable(true);
        setBackPressEnable(false);
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            // An 8dp gap converted to pixels once, when the decoration is created.
            final int spacing = DisplayUtil.dip2px(8);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // In the two-column grid, the left column takes spacing s on its right and the
                // right column s on its left, giving a 2s gap between columns. Rows after the
                // first also get a top offset of s. For example, position 2 gets (0,s,s,0) and
                // position 3 gets (s,s,0,0).
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    if (position == 0) {
                        outRect.set(0, 0, spacing, 0);
                    } else if (position == 1) {
                        outRect.set(spacing, 0, 0, 0);
                    } else if (position % 2 == 0) {
                        outRect.set(0, spacing, spacing, 0);
                    } else {
                        outRect.set(spacing, spacing, 0, 0);
                    }
                } else {
                    // In the linear list, every item after the first gets a top gap of 2s. The
                    // first sits flush.
                    outRect.top = position > 0 ? spacing * 2 : 0;
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_splash_video_select);
    }

    @Override
    protected Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toShow();
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    /**
     * Sets only the two texts and returns this for chaining.
     */
    public SplashVideoSelectPopup<T> setTitle(String title, String step, boolean isMultipleChoice) {
        mTvTitle.setText(title);
        mTvStep.setText(step);
        return this;
    }

    /**
     * The confirm button is hidden and its listener cleared, because tapping an item completes the
     * choice. More than three options use a two-column grid; for example, four options make two
     * rows. Three or fewer options are stacked in a single column.
     */
    public SplashVideoSelectPopup<T> setSingleChoice(List<T> source, ICallBack1<T> callback) {
        mTvConfirm.setVisibility(View.GONE);
        mTvConfirm.setOnClickListener(null);
        if (source.size() > 3) {
            mRcvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_splash_video_select, source) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_option, item.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before the tapped row is restyled and the popup dismissed.
                SplashVideoBean.QuestionsBean.OptionsBean item = (SplashVideoBean.QuestionsBean.OptionsBean) adapter.getItem(position);
                callback.todo((T) item);
                view.setBackgroundResource(R.drawable.shape_solid_blue_r4);
                TextView optionView = view.findViewById(R.id.tv_option);
                optionView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                dismiss();
            }
        });
        mRcvContent.setAdapter(adapter);
        return this;
    }

    /**
     * selected starts empty, so confirm starts disabled. The grid always has two columns here,
     * whatever the number of options.
     */
    public SplashVideoSelectPopup<T> setMultipleChoice(List<T> source, ICallBack1<List<T>> callback) {
        List<T> selected = new ArrayList<>();
        mTvConfirm.setEnabled(false);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback receives the same list the adapter keeps changing, not a separate
                // copy.
                callback.todo(selected);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTvConfirm.setVisibility(View.VISIBLE);
        mRcvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_splash_video_select, source) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_option, item.getName());
                // Rows are recycled, so every bind restyles the row entirely from membership in
                // selected. contains and remove rely on the options' equals.
                if (selected.contains(item)) {
                    helper.itemView.setBackgroundResource(R.drawable.shape_solid_light_blue_r4);
                    TextView optionView = helper.itemView.findViewById(R.id.tv_option);
                    optionView.setTextColor(ContextCompat.getColor(SplashVideoSelectPopup.this.getContext(), R.color.color_theme));
                    helper.setVisible(R.id.iv_check, true);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.shape_solid_bg_r4);
                    TextView optionView = helper.itemView.findViewById(R.id.tv_option);
                    optionView.setTextColor(ContextCompat.getColor(SplashVideoSelectPopup.this.getContext(), R.color.color_title));
                    helper.setVisible(R.id.iv_check, false);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SplashVideoBean.QuestionsBean.OptionsBean item = (SplashVideoBean.QuestionsBean.OptionsBean) adapter.getItem(position);
                // Toggles the tapped option. notifyItemChanged rebinds just that row so convert
                // repaints it, and then confirm is enabled only while at least one option is
                // picked.
                if (selected.contains(item)) {
                    selected.remove(item);
                } else {
                    selected.add((T) item);
                }
                adapter.notifyItemChanged(position);
                mTvConfirm.setEnabled(!CollectionUtils.isNullOrEmpty(selected));
            }
        });
        mRcvContent.setAdapter(adapter);
        return this;
    }
}
