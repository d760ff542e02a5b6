/*
 * Shows chapters, their sections and, under each section, one horizontal strip of numbered
 * question cells. Each cell can be added to or removed from a collection on the server. The
 * adapter extends AbsTree3RcvAdapter, whose third level is the section's whole cell list wrapped
 * as a single item. The same cell adapter factory drives both the inline strip and a bottom popup
 * grid that opens from the strip's enter button. Both share the same bean objects, so a collect or
 * remove done in either place updates the bean. When the popup closes, the strip row is rebound to
 * show the change.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.AbsTree3RcvAdapter;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.NoPublishPopup;

import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PolExamCollectionAdditionRcvAdapter extends AbsTree3RcvAdapter<CourseStepBean.ChaptersBean, CourseStepBean.ChaptersBean.SectionsBean, List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> {

    /**
     * The service is obtained once per adapter instance. Requests are registered with the caller's
     * RxManager, so their lifetime follows that manager.
     */
    private final ApiService apiService = Api.getService(ApiService.class);
    private final RxManager rxManager;
    /**
     * Created on the first enter tap and then reused, only swapping its data.
     */
    private InnerPopup innerPopup;
    private final String examId;

    public PolExamCollectionAdditionRcvAdapter(List<CourseStepBean.ChaptersBean> lvl0Items, RxManager rxManager, String examId) {
        super(lvl0Items, R.layout.item_pol_exam_collection_addition_header, R.layout.item_pol_exam_collection_addition_header, R.layout.item_pol_exam_collection_addition_body);
        this.rxManager = rxManager;
        this.examId = examId;
        // Catches child clicks on outer rows; the only one handled is iv_enter, which convertLvl2
        // registers.
        this.setOnItemChildClickListener(this::handleItemClick);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_enter) {
            // The tapped position is the level-2 strip row. Its parent position leads to the
            // section holder whose bean feeds the popup, and the instanceof check skips any other
            // parent type.
            MultiItemEntity item = getItem(position);
            if (item != null) {
                item = getItem(getParentPosition(item));
                if (item instanceof AbsTree3RcvAdapter.Lvl1Holder) {
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) ((AbsTree3RcvAdapter.Lvl1Holder) item).k;
                    if (innerPopup == null) {
                        innerPopup = new InnerPopup(mContext);
                    }
                    // The strip row's position is passed along so the popup can refresh that row
                    // when it is dismissed.
                    innerPopup.showSection(sectionsBean, position);
                }
            }
        }
    }

    /**
     * Handles cell taps in both the strip and the popup. A normal cell is added at once, and a
     * collected cell is removed only after the confirm dialog. A cell without a question only
     * shows a notice popup.
     */
    private void onSectionChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_normal) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) adapter.getData().get(position);
            updateCollection(bean.getQuestion_id(), true, adapter, position);
        } else if (view.getId() == R.id.tv_collected) {
            new CommonDialog.Builder(mContext)
                    .setMessage("确定删除当前错题吗？")
                    .setConfirm("删除题目")
                    .setCancel("取消")
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // The bean is read again from the cell adapter when the user confirms,
                            // at the position tapped earlier.
                            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) adapter.getData().get(position);
                            updateCollection(bean.getQuestion_id(), false, adapter, position);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    })
                    .show();
        } else if (view.getId() == R.id.tv_disable) {
            new NoPublishPopup(mContext, "同学，这道题还没有录入哦~")
                    .showPopupWindow();
        }
    }

    /**
     * Sends the add or remove request with the analytics header presets, the question id, the
     * constant 1 and this adapter's exam id. The work runs on an IO thread and results arrive on
     * the main thread. On success the bean's added flag is set to match. On failure only the
     * server message is toasted, and the bean is left as it was.
     */
    private void updateCollection(String question_id, boolean collect, BaseQuickAdapter adapter, int position) {
        final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) adapter.getData().get(position);
        rxManager.add((collect ?
                apiService.reqPolExamCollectAdd(SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), question_id, 1, examId) :
                apiService.reqPolExamCollectRemove(SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), question_id, 1, examId))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        ToastUtils.showShort(collect ? "添加至错题手册成功~" : "错题删除成功~");
                        // The bean was taken when the request was made; its cell is redrawn only if
                        // the adapter still shows it.
                        bean.setHas_added(collect);
                        int index = adapter.getData().indexOf(bean);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                }));
    }

    @Override
    protected void convertLvl0(BaseViewHolder holder, Lvl0Holder lvl0Holder) {
        holder.setText(R.id.tv_title, lvl0Holder.t.getName());
        // Both header levels use one layout. The switch icon shows minus when expanded and plus
        // when collapsed, and the rule line's gone flag is the inverse of expansion.
        holder.setImageResource(R.id.iv_switch, lvl0Holder.isExpanded() ? R.mipmap.ic_minus_step : R.mipmap.ic_plus_step);
        holder.setGone(R.id.rule_line, !lvl0Holder.isExpanded());
        // The gap view's flag is the only layout difference between the two header levels:
        // chapters pass false here and sections pass true.
        holder.setGone(R.id.view_gap, false);
    }

    @Override
    protected void convertLvl1(BaseViewHolder holder, Lvl1Holder lvl1Holder) {
        holder.setText(R.id.tv_title, lvl1Holder.k.getName());
        holder.setImageResource(R.id.iv_switch, lvl1Holder.isExpanded() ? R.mipmap.ic_minus_step : R.mipmap.ic_plus_step);
        holder.setGone(R.id.rule_line, !lvl1Holder.isExpanded());
        holder.setGone(R.id.view_gap, true);
    }

    @Override
    protected void convertLvl2(BaseViewHolder holder, Lvl2Holder lvl2Holder) {
        RecyclerView rcvContent = (RecyclerView) holder.getView(R.id.rcv_content);
        // A recycled row keeps its RecyclerView. The layout manager, decoration and cell adapter
        // are installed only on first bind, and later binds just swap in the new cell list.
        if (rcvContent.getAdapter() == null) {
            rcvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int leftOffset = SizeUtils.dp2px(35);
                final int rightOffset = SizeUtils.dp2px(65);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the first cell gets a 35dp left inset, and the cell whose position plus
                    // one equals the item count gets a 65dp right inset. With 3 cells, position 0
                    // gets the left inset and position 2 the right one. A single cell gets both.
                    outRect.left = parent.getChildAdapterPosition(view) == 0 ? leftOffset : 0;
                    outRect.right = parent.getAdapter() != null && parent.getAdapter().getItemCount() == parent.getChildAdapterPosition(view) + 1 ? rightOffset : 0;
                }
            });
            rcvContent.setAdapter(createSectionAdapter(lvl2Holder.e));
        } else {
            ((BaseQuickAdapter) rcvContent.getAdapter()).setNewData(lvl2Holder.e);
        }
        holder.addOnClickListener(R.id.iv_enter);
    }

    @Override
    protected List<CourseStepBean.ChaptersBean.SectionsBean> getLvl1Items(CourseStepBean.ChaptersBean bean) {
        return bean.getSections();
    }

    @Override
    protected List<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> getLvl2Items(CourseStepBean.ChaptersBean.SectionsBean bean) {
        // Each section yields exactly one level-2 item, its whole cell list, so the strip is one
        // row however many cells it has.
        return Collections.singletonList(bean.getCourse_sections());
    }

    @Override
    protected boolean onLvl1ItemClick(CourseStepBean.ChaptersBean.SectionsBean bean, int position) {
        return false;
    }

    @Override
    protected void onLvl2ItemClick(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans, int position) {

    }

    /**
     * Builds a cell adapter whose child clicks go to onSectionChildClick. The adapter receives its
     * handler here, so the strip and the popup share identical click behaviour.
     */
    private BaseQuickAdapter<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean, BaseViewHolder> createSectionAdapter(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> items) {
        BaseQuickAdapter<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean, BaseViewHolder> adapter = new BaseQuickAdapter<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean, BaseViewHolder>(R.layout.item_course_section, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean item) {
                int[] ids = new int[]{
                        R.id.tv_disable,
                        R.id.tv_collected,
                        R.id.tv_normal,
                };
                // All three cell views get the order text and are reset with false. Exactly one is
                // then passed true: the disabled view when the item has no question, the collected
                // view when it has been added, and the normal view otherwise.
                for (int id : ids) {
                    helper.setText(id, item.getOrder_idx());
                    helper.setGone(id, false);
                }
                // All three ids are registered every bind. Which one the user can hit depends on
                // the flags set below.
                helper.addOnClickListener(R.id.tv_disable, R.id.tv_normal, R.id.tv_collected);
                if (!item.isHas_question()) {
                    helper.setGone(R.id.tv_disable, true);
                } else if (item.isHas_added()) {
                    helper.setGone(R.id.tv_collected, true);
                } else {
                    helper.setGone(R.id.tv_normal, true);
                }
            }
        };
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onSectionChildClick(adapter1, view, position));
        return adapter;
    }

    /**
     * Bottom popup that shows one section's cells in a 6-column grid. It stores the outer strip
     * row position of the last showSection call so that row can be refreshed on dismiss.
     */
    class InnerPopup extends BasePopupWindow {

        private int position;
        private final TextView titleView;
        private final RecyclerView contentView;

        public InnerPopup(Context context) {
            super(context);
            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.rcv_content);
            ImageView closeView = findViewById(R.id.iv_close);
            closeView.setOnClickListener(this::onCloseClick);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View v) {
            dismiss();
            // Closing the popup also reports the click to the Sensors Data auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Sets the title, and on first use installs the grid and its decoration. On later calls it
         * scrolls back to the top before swapping in the new section's cells, then shows the
         * popup.
         */
        public void showSection(CourseStepBean.ChaptersBean.SectionsBean sectionsBean, int position) {
            this.position = position;
            titleView.setText(sectionsBean.getName());
            if (contentView.getAdapter() == null) {
                contentView.setLayoutManager(new GridLayoutManager(getContext(), 6));
                contentView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    final int topOffset = SizeUtils.dp2px(16);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Positions 0 to 5 fill the first grid row, so only they get a 16dp top
                        // inset. Every cell gets 16dp at the bottom.
                        outRect.top = parent.getChildAdapterPosition(view) < 6 ? topOffset : 0;
                        outRect.bottom = topOffset;
                    }
                });

                contentView.setAdapter(createSectionAdapter(sectionsBean.getCourse_sections()));
            } else {
                contentView.scrollToPosition(0);
                ((BaseQuickAdapter) contentView.getAdapter()).setNewData(sectionsBean.getCourse_sections());
            }
            showPopupWindow();
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.popup_exam_collection_addition);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toShow();
        }

        @Override
        protected Animation onCreateShowAnimation() {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow();
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            // Rebinds the strip row the popup was opened from. Changes made in the grid then
            // appear in the horizontal strip, because convertLvl2 hands it the same beans.
            notifyItemChanged(position);
        }
    }
}
