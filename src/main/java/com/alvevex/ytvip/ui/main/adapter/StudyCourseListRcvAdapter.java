/*
 * Binds course entries to study-card rows. The layout switches between a formal block and an
 * experience block according to the flag given at construction. Each row shows the name, validity
 * tips, a progress bar with percent text, the teachers, a bottom line of copy with a type-chosen
 * prefix and icon, and, when a BadgeHelper has been set, a new-course badge. convert registers the
 * menu icon as a child click view, so taps on it reach onMenuClick. onMenuClick opens one of two
 * popups, placed according to isTop, and forwards the chosen action, the course uuid and the row
 * position to the ICallBack3.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack3;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.EllipsizedTextView;
import com.alvevex.ytvip.widget.StudyOptionOnePopupWindow;
import com.alvevex.ytvip.widget.StudyOptionPopupWindow;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StudyCourseListRcvAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    /**
     * Fixed at construction; chooses which blocks each row shows and whether the experience
     * progress is read in convert.
     */
    private boolean experience;
    /**
     * Optional; while null, no badge is attached. Rows bound before setBadgeHelper is called get a
     * badge only when they are bound again.
     */
    private BadgeHelper badgeHelper;

    public StudyCourseListRcvAdapter(@Nullable List<MyCourseBean> data, ICallBack3 callBack3, boolean simpleMenu, boolean experience) {
        super(R.layout.item_my_study, data);
        this.experience = experience;
        // simpleMenu and callBack3 are captured here, so they stay fixed for the adapter's life.
        // The listener fires only for views registered with addOnClickListener in convert, which
        // is the menu icon.
        setOnItemChildClickListener((adapter, view, position) -> onMenuClick(simpleMenu, callBack3, adapter, view, position));
    }

    private void onMenuClick(boolean simpleMenu, ICallBack3 callBack3, BaseQuickAdapter adapter, View view, int position) {
        // Returns early when ValidateUtil reports a fast double click, so no popup opens on that
        // tap.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        // The item is looked up once from the clicked position, and its uuid is captured by the
        // popup callbacks below together with that position.
        MyCourseBean item = (MyCourseBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_study_menu) {
            if (simpleMenu) {
                // The simple menu offers one action: any non-null result is reported as "HIDE".
                StudyOptionOnePopupWindow.show(view, isTop(view), new ICallBack1() {
                    @Override
                    public void todo(Object o) {
                        if (o != null) {
                            callBack3.todo("HIDE", item.getUuid(), position);
                        }
                    }
                });
            } else {
                // The full menu passes back the tapped option view. Its id picks "TOP" or "HIDE",
                // and any other id is ignored.
                StudyOptionPopupWindow.show(view, isTop(view), new ICallBack1() {
                    @Override
                    public void todo(Object o) {
                        if (o != null) {
                            View tvView = (View) o;
                            if (tvView.getId() == R.id.tv_move_to_top) {
                                callBack3.todo("TOP", item.getUuid(), position);
                            } else if (tvView.getId() == R.id.tv_hide_course) {
                                callBack3.todo("HIDE", item.getUuid(), position);
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * With an empty url, the play icon is placed before the name right away. Otherwise Glide
     * downloads the url to a file and the text is set later in the listener. On failure the same
     * play icon is used; on success the file becomes a 15dp by 15dp drawable in front of the name.
     * Both callbacks return false so Glide goes on with its normal handling.
     */
    private void setCourseName(String url, MyCourseBean item, BaseViewHolder helper) {
        if (TextUtils.isEmpty(url)) {
            helper.setText(R.id.tv_course_name,
                    MyUtils.packageTitleWithImgTag(mContext.getDrawable(R.mipmap.ic_study_play), item.getName()));
        } else {
            Glide.with(mContext)
                    .downloadOnly()
                    .load(url)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                            helper.setText(R.id.tv_course_name,
                                    MyUtils.packageTitleWithImgTag(mContext.getDrawable(R.mipmap.ic_study_play), item.getName()));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                            helper.setText(R.id.tv_course_name,
                                    MyUtils.packageTitleWithImgTag(MyUtils.path2Drawable(mContext, file.getPath()), item.getName(),
                                            DensityUtil.dpToPx(mContext, 15), DensityUtil.dpToPx(mContext, 15)));
                            return false;
                        }
                    }).preload();
        }
    }

    public boolean isTop(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen height minus the view's screen top minus its height; for
        // example 2000 - 1800 - 120 = 80px.
        int bottom = DisplayUtil.getScreenHeight(mContext) - location[1] - view.getHeight();
        // 110dp is converted to pixels first; at density 3 that is 330px, so the 80px example
        // returns true.
        if (bottom < DisplayUtil.dip2px(110)) {
            return true;
        }
        return false;
    }

    public void setBadgeHelper(BadgeHelper badgeHelper) {
        this.badgeHelper = badgeHelper;
    }

    /**
     * Every view state is set in both branches on each bind, because a recycled row still holds
     * the previous course's visibility, text and icons.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCourseBean item) {
        if (item != null) {
            helper.setGone(R.id.iv_study_card_tip_experience, item.isHas_task());
            helper.setGone(R.id.iv_study_card_tip, item.isHas_task());
            // cl_formal is driven by !experience, while the experience button and block below use
            // experience directly.
            helper.setGone(R.id.cl_formal, !experience);
            TextView tvStartStudy = helper.getView(R.id.tv_start_study_experience);
            ConstraintLayout constraintLayout = helper.getView(R.id.cl_experience);
            tvStartStudy.setVisibility(experience ? View.VISIBLE : View.GONE);
            float progress = 0;
            if (experience) {
                // Progress is parsed only in experience mode, and an empty string counts as 0.
                progress = TextUtils.isEmpty(item.getProgress()) ? 0 : ProgressUtil.getFloatProgress(item.getProgress());
            }
            // The continue label appears only in experience mode with progress above zero; every
            // other case shows the start label.
            tvStartStudy.setText(experience && progress > 0 ? "继续学习" : "开始学习");
            constraintLayout.setVisibility(experience ? View.VISIBLE : View.GONE);
            ImageView imageView = helper.getView(R.id.iv_message_tip);
            TextView textView = helper.getView(R.id.tv_message_experience);
            ImageView ivExperience = helper.getView(R.id.iv_more);
            View view = helper.getView(R.id.view_divide);
            String prefix = "";
            // INVISIBLE rather than GONE, so the tip row keeps its space when there is no bottom
            // copy.
            if (TextUtils.isEmpty(item.getBottom_copywriting())) {
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                ivExperience.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                ivExperience.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }
            // copywriting_type 1 to 4 picks the prefix and icon. Any other value leaves the prefix
            // empty, and the icon keeps whatever this recycled view last showed.
            if (item.getCopywriting_type() == 1) {
                prefix = "最近直播：";
                imageView.setImageResource(R.mipmap.icon_study_item_live);
            } else if (item.getCopywriting_type() == 2) {
                prefix = "大家在学：";
                imageView.setImageResource(R.mipmap.icon_study_item_learning);
            } else if (item.getCopywriting_type() == 3) {
                prefix = "上次学习：";
                imageView.setImageResource(R.mipmap.icon_study_item_last);
            } else if (item.getCopywriting_type() == 4) {
                prefix = "限时福利：";
                imageView.setImageResource(R.mipmap.icon_study_item_welfare);
            }

            // Both spans use the subtitle color at 12sp; only the prefix is bold. Empty copy is
            // appended as an empty string.
            SpanUtils.with(textView)
                    .append(prefix)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_subtitle))
                    .setBold()
                    .setFontSize(12, true)
                    .append(TextUtils.isEmpty(item.getBottom_copywriting()) ? "" : item.getBottom_copywriting())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_subtitle))
                    .setFontSize(12, true)
                    .create();

            TextView tvCourseName = helper.getView(R.id.tv_course_name);
            helper.setText(R.id.tv_course_name, item.getName());
            // The bean writes its own deadline text into the validity view.
            item.setDeadlineTips(helper.getView(R.id.tv_validate_time));
            tvCourseName.getPaint().setFakeBoldText(true);
            // Delivery-managed courses show one decimal place. For example, "45.67" sets the bar
            // to 45, and the float divided by ONE at scale 1 with HALF_UP gives 45.7 for the text.
            // If anything here throws, the bar and text keep their previous values.
            if (!TextUtils.isEmpty(item.getMy_delivery_id())) { //有发货管理
                try {
                    float percent = TextUtils.isEmpty(item.getProgress()) ? 0 : ProgressUtil.getFloatProgress(item.getProgress());
                    helper.setProgress(R.id.hor_pro, (int) percent);
                    helper.setText(R.id.tv_study_progress, "已学" + new BigDecimal(percent).divide(BigDecimal.ONE, 1, RoundingMode.HALF_UP).floatValue() + "%");
                } catch (Exception e) {

                }
            } else {
                // Other courses truncate to a whole percent: "45.67" gives 45 and the text 已学45%,
                // where %% prints a literal percent sign.
                int process = TextUtils.isEmpty(item.getProgress()) ? 0 : (int) ProgressUtil.getFloatProgress(item.getProgress());
                helper.setProgress(R.id.hor_pro, process);
                helper.setText(R.id.tv_study_progress, String.format("已学%d%%", process));
            }

            // When there are no teachers the text is cleared, so a recycled row does not keep the
            // names from its last course.
            if (!CollectionUtils.isEmpty(item.getTeachers())) {
                ((EllipsizedTextView) helper.getView(R.id.tv_teacher)).setCustomText(item.getTeacherStrs(), true);
            } else {
                helper.setText(R.id.tv_teacher, "");
            }
            // Registers the menu icon, which is what lets the child click listener set in the
            // constructor fire for it.
            helper.addOnClickListener(R.id.iv_study_menu);
            if (badgeHelper != null) {
                Drawable newCourseDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_new_course);
                if (newCourseDrawable != null) {
                    // The badge key is the delivery id when present, otherwise the uuid. The
                    // offsets are half the drawable's intrinsic size, so a 48x30 drawable gives
                    // right 24 and top 15.
                    badgeHelper.attach(helper.itemView,
                            TextUtils.isEmpty(item.getMy_delivery_id()) ? item.getUuid() : item.getMy_delivery_id(),
                            new BadgeHelper.Config().drawable(newCourseDrawable).right(newCourseDrawable.getIntrinsicWidth() / 2)
                                    .top(newCourseDrawable.getIntrinsicHeight() / 2));
                }
            }
        }
    }
}
