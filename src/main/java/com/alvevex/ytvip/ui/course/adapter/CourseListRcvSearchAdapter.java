/*
 * Feeds a RecyclerView from a list of CourseBean items, with one optional custom section inserted
 * at a fixed adapter position. getItemCount, getItemViewType and onBindViewHolder all go through
 * hasExtraSection and getCourseAt, which turn adapter positions into list indexes by skipping the
 * section slot. Courses with a flash sale or an advance flash sale use the seckill holder, the
 * section uses views supplied by the caller, and all other courses use the inner ViewHolder. That
 * holder draws title, teachers, tags, prices and group-buy state, and runs a countdown through the
 * inherited counter methods. User actions and countdown expiry go back to the caller through the
 * two callbacks.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PieceGroupBean;
import com.alvevex.ytvip.bean.SecKillBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.FunctionalRcvSearchAdapter;
import com.alvevex.ytvip.widget.replacementspan.RoundedBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CourseListRcvSearchAdapter extends FunctionalRcvSearchAdapter {
    /**
     * View type returned for flash-sale courses; values not equal to these two fall through to the
     * superclass type and the plain course row.
     */
    private static final int TYPE_SECKILL = 1;
    private static final int TYPE_CUSTOM_SECTION = 2;
    /**
     * Stored as given with no copy, so removals made by the seckill holder change the caller's
     * list too.
     */
    private List<CourseBean> courses;
    /**
     * Receives an action label and its course for every click or seckill action.
     */
    private ICallBack2<String, CourseBean> actionCallback;
    /**
     * Receives the list index of the course, found with indexOf, when its countdown runs out; this
     * is -1 if the course is no longer in the list.
     */
    private ICallBack2<Integer, CourseBean> countdownEndCallback;
    private ExtraSection extraSection;
    private String source;

    public CourseListRcvSearchAdapter(Context context,
                                      List<CourseBean> courses,
                                      ICallBack2<String, CourseBean> actionCallback,
                                      ICallBack2<Integer, CourseBean> countdownEndCallback) {
        super(context);
        this.courses = courses;
        this.actionCallback = actionCallback;
        this.countdownEndCallback = countdownEndCallback;
    }

    private boolean hasExtraSection() {
        // The section counts only while its position is at most the list size. With 3 courses,
        // position 3 puts it last and 4 items are shown; position 4 hides it.
        return extraSection != null && courses.size() >= extraSection.position;
    }

    // Items after the extra section are shifted by one adapter position
    private CourseBean getCourseAt(int position) {
        // With the section at position 2, adapter positions 0 and 1 map to courses 0 and 1, and
        // position 3 maps to course 2. The section slot itself must never reach here.
        if (hasExtraSection() && position > extraSection.position) return courses.get(position - 1);
        return courses.get(position);
    }

    @Override
    public int getItemCount() {
        return courses.size() + (hasExtraSection() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before getCourseAt, which would otherwise return the wrong course for this slot,
        // or throw when the section is last.
        if (hasExtraSection() && position == extraSection.position) return TYPE_CUSTOM_SECTION;

        SecKillBean course = this.getCourseAt(position);
        if (course.getHas_flash_sale() == 1 || course.getHas_flash_sale_advance() == 1) return TYPE_SECKILL;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bindCourse(this.getCourseAt(position));
        else if (holder instanceof SecKillCourseRcvAdapter.ViewHolder)
            ((SecKillCourseRcvAdapter.ViewHolder) holder).bind(getContext(), this.getCourseAt(position), "1");
        else if (holder instanceof CustomSectionViewHolder) {
            // Safe to dereference because this holder type is only created for a position where
            // hasExtraSection held.
            this.extraSection.bindView(holder.itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous holder sends its two hooks back to this adapter. removeCourse drops the
        // course by identity and ignores the position string; notifyDataSetChanged then redraws
        // every row, because the section offset may shift.
        if (viewType == TYPE_SECKILL) return new SecKillCourseRcvAdapter.ViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_seckill_courses_4_course_list, parent, false)) {
            @Override
            void removeCourse(String position, CourseBean course) {
                courses.remove(course);
                notifyDataSetChanged();
            }

            @Override
            void notifyAction(String action, CourseBean course) {
                actionCallback.todo(action, course);
            }
        };
        // extraSection is non-null here, because getItemViewType only yields this type while
        // hasExtraSection is true.
        if (viewType == TYPE_CUSTOM_SECTION) return new CustomSectionViewHolder(this.extraSection.onCreateContentView(parent));
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_courses, parent, false));
    }

    public void setExtraSectionBean(ExtraSection extraSection) {
        // There is no notify call, so rows already on screen change only after a later refresh
        // such as setNewData.
        this.extraSection = extraSection;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rcv_teacher_info)
        RecyclerView mRcvTeacherInfo;
        @BindView(R.id.tv_sales)
        TextView mTvSales;
        @BindView(R.id.tv_origin_price)
        TextView mTvOriginPrice;
        @BindView(R.id.tv_temp)
        TextView mTvTemp;
        @BindView(R.id.tv_cur_price)
        TextView mTvCurPrice;
        @BindView(R.id.group_piece_group_1)
        Group mGroupPieceGroup1;
        @BindView(R.id.group_piece_group_2)
        Group mGroupPieceGroup2;
        @BindView(R.id.tv_piece_group_status)
        TextView mTvPieceGroupStatus;
        @BindView(R.id.tv_piece_group_desc)
        TextView mTvPieceGroupDesc;
        @BindView(R.id.iv_coupon_symbol)
        ImageView mIvCouponSymbol;
        @BindView(R.id.const_price)
        ConstraintLayout mGroupPrice;
        @BindView(R.id.tv_audition)
        TextView mTvAudition;
        @BindView(R.id.tv_customize)
        TextView mTvCustomize;
        @BindView(R.id.rcv_tag)
        RecyclerView rcv_tag;
        @BindView(R.id.tv_hb)
        TextView mHbTv;
        /**
         * The course bound last; the click handler and the countdown both read it.
         */
        private CourseBean course;
        /**
         * Cleared and refilled in place on every bind rather than replaced, because the teacher
         * adapter was constructed with this list object.
         */
        private List<TeacherInfoBean> teachers = new ArrayList<>();
        private List<String> features = new ArrayList<>();
        /**
         * Starts at -1 so it cannot match mode 0 or 1, which forces the first bind to build the
         * teacher adapter.
         */
        private int teacherDisplayMode = -1;
        private String countdownPrefix = "";
        /**
         * Holds seconds, since the task multiplies it by 1000 before comparing it with
         * System.currentTimeMillis.
         */
        private long countdownEndTimestamp = 0;
        ICallBack1 countdownTask = new ICallBack1() {
            @Override
            public void todo(Object o) {
                // With an end of 100 s since the epoch and a clock at 40 000 ms, gap is 60 000 ms
                // and the text is redrawn. At or past the end, the else branch runs instead.
                long gap = countdownEndTimestamp * 1000 - System.currentTimeMillis();
                if (gap > 0) {
                    // Each of the four unit characters becomes a colon, so a duration string such
                    // as 1天2时3分4秒 splits into 1, 2, 3, 4. split drops the trailing empty piece
                    // left by the last colon.
                    String[] timeInfo = TimeUtil.getFriendlyDuration3(gap).replace("天", ":").replace("时", ":")
                            .replace("分", ":").replace("秒", ":").split(":");
                    SpannableStringBuilder builder = new SpannableStringBuilder(countdownPrefix + " ");
                    for (int i = 0; i < timeInfo.length; i++) {
                        // Each number is padded with spaces and receives its own rounded
                        // background span over exactly those characters.
                        String s = " " + timeInfo[i] + " ";
                        builder.append(s);
                        builder.setSpan(
                                new RoundedBackgroundSpan(
                                        DisplayUtil.dip2px(4),
                                        getContext().getResources().getColor(R.color.color_rule_line),
                                        getContext().getResources().getColor(R.color.color_title)
                                ),
                                builder.length() - s.length(),
                                builder.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        if (i < timeInfo.length - 1) {
                            builder.append(" : ");
                            // Only the colon of " : " is coloured, because the span covers
                            // length − 2 to length − 1.
                            builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_title)),
                                    builder.length() - 2, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    mTvPieceGroupDesc.setText(builder);
                } else {
                    // The task removes itself first so it stops firing, then reports the expiry
                    // once.
                    removeCounter(this);
                    countdownEndCallback.todo(courses.indexOf(course), course);
                }
            }
        };

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the lines below, which use the bound fields.
            ButterKnife.bind(this, itemView);
            mTvTitle.getPaint().setFakeBoldText(true);
            mTvCurPrice.getPaint().setFakeBoldText(true);
            // The original price is drawn struck through by adding the flag to the paint's
            // existing flags.
            mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
            mTvCustomize.setOnClickListener(this);
            mTvAudition.setOnClickListener(this);
            mRcvTeacherInfo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches on the teacher list are handed to the row view, so tapping the
                    // teacher area still counts as tapping the row; the list consumes the event
                    // only when the row does.
                    return itemView.onTouchEvent(event);
                }
            });
        }

        protected void bindCourse(CourseBean course) {
            this.course = course;
            // Stops any countdown left from the course this recycled holder showed before. It is
            // added again below only for a group-buy course that has not started or is still
            // running.
            removeCounter(countdownTask);

            Drawable drawable = MyUtils.loadTagDrawable(getContext(), this.course.getTag());
            // The joint-discount icon takes priority over the course's own tag drawable; with
            // neither, the plain name is shown.
            if (this.course.getHas_join() == 1) {
                Drawable icSales = ContextCompat.getDrawable(getContext(), R.mipmap.ic_joint_discount);
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(icSales, this.course.getName()));
            } else if (drawable != null) mTvTitle.setText(MyUtils.packageTitleWithImgTag(drawable, this.course.getName()));
            else mTvTitle.setText(this.course.getName());

            this.teachers.clear();
            // getTeachers must not return null here, since addAll throws on a null collection.
            this.teachers.addAll(this.course.getTeachers());

            this.features.clear();
            if (this.course != null && this.course.getFeatures() != null && this.course.getFeatures().size() > 0)
                this.features.addAll(this.course.getFeatures());

            // The teacher adapter is made again whenever its display mode differs from the last
            // course bound; otherwise later binds only refresh the data.
            int mode = (course.getHas_piece_group() == 1 || course.getFlash_sale() != null) ? 1 : 0;
            if (mRcvTeacherInfo.getAdapter() == null || mode != teacherDisplayMode) {
                teacherDisplayMode = mode;
                mRcvTeacherInfo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mRcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teachers, source, mode));
            } else mRcvTeacherInfo.getAdapter().notifyDataSetChanged();

            // Gets the ViewHolder's copy of the features, which is empty when the course has none,
            // so the tag row is then hidden.
            bindFeatureTags(features, rcv_tag);

            mIvCouponSymbol.setVisibility(course.isHas_coupon() ? View.VISIBLE : View.GONE);

            PieceGroupBean.DataBean pieceGroup = course.getPiece_group();
            // Both the flag and a non-null group-buy object are needed; otherwise the normal price
            // branch runs.
            if (course.getHas_piece_group() == 1 && pieceGroup != null) {
                mGroupPieceGroup1.setVisibility(View.VISIBLE);
                mGroupPieceGroup2.setVisibility(View.VISIBLE);
                mTvTemp.setVisibility(View.VISIBLE);
                mTvOriginPrice.setVisibility(View.VISIBLE);
                mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
                mTvCurPrice.setText(MyUtils.parseCash(pieceGroup.getPrice() + ""));

                // Status 0 counts down to the start. Status 1 with places left counts down to the
                // end. Anything else, for example status 1 with 10 places and 10 sold, is shown as
                // sold out with no countdown.
                if (pieceGroup.getStatus() == 0) {
                    mTvSales.setText(String.format("限售%d人", pieceGroup.getRestricted_num()));
                    mTvPieceGroupStatus.setText("预热中");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_theme));
                    countdownEndTimestamp = pieceGroup.getStart_timestamp();
                    countdownPrefix = "距开始";
                    // The countdown is added only while the target time is still ahead.
                    if (countdownEndTimestamp * 1000 - System.currentTimeMillis() > 0)
                        addCounterNoRepeat(countdownTask);
                } else if (pieceGroup.getStatus() == 1 && pieceGroup.getRestricted_num() > pieceGroup.getSaled_num()) {
                    mTvSales.setText(String.format("限售%d人 已售%d人", pieceGroup.getRestricted_num(), pieceGroup.getSaled_num()));
                    mTvPieceGroupStatus.setText("进行中");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_warning));
                    countdownEndTimestamp = pieceGroup.getEnd_timestamp();
                    countdownPrefix = "距结束";
                    if (countdownEndTimestamp * 1000 - System.currentTimeMillis() > 0)
                        addCounterNoRepeat(countdownTask);
                } else {
                    mTvSales.setText(String.format("限售%d人 已售%d人",
                            pieceGroup.getRestricted_num(), pieceGroup.getSaled_num()));
                    mTvPieceGroupStatus.setText("已售罄");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_subtitle));
                    mTvPieceGroupDesc.setText("去单独购买");
                }
            } else {
                mGroupPieceGroup1.setVisibility(View.GONE);
                mGroupPieceGroup2.setVisibility(View.GONE);
                mTvSales.setText("");
                // -1 marks a price that could not be parsed as a whole number, such as a decimal
                // string, which makes parseInt throw.
                int origin_price = -1;
                int price = -1;
                try {
                    origin_price = Integer.parseInt(course.getOrigin_price());
                } catch (Exception e) {
                }
                try {
                    price = Integer.parseInt(course.getPrice());
                } catch (Exception e) {
                }
                // Price "0" shows the free label and hides the original price. Price 80 against
                // origin 100 shows both prices. An unparsable price of -1, or a price that is not
                // below the origin price, shows the current price alone.
                if (price == 0) {
                    mTvTemp.setVisibility(View.GONE);
                    mTvOriginPrice.setVisibility(View.GONE);
                    mTvCurPrice.setText("免费领取");
                } else if (price >= 0 && price < origin_price) {
                    mTvTemp.setVisibility(View.VISIBLE);
                    mTvOriginPrice.setVisibility(View.VISIBLE);
                    mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
                    mTvCurPrice.setText(MyUtils.parseCash(course.getPrice()));
                } else {
                    mTvTemp.setVisibility(View.VISIBLE);
                    mTvOriginPrice.setVisibility(View.GONE);
                    mTvCurPrice.setText(MyUtils.parseCash(course.getPrice()));
                }
            }

            mTvAudition.setVisibility(course.isHas_audition() ? View.VISIBLE : View.GONE);

            // The badge shows only when the interest-free tag text is non-empty, and its text is
            // cleared otherwise so a recycled row does not keep the old value.
            mHbTv.setVisibility((course.getHb_info() == null
                    || TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content())) ? View.GONE : View.VISIBLE);
            mHbTv.setText((course.getHb_info() != null
                    && !TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content())) ?
                    course.getHb_info().getInterest_free_tag_content() : "");

            if (course.isIs_show_customize()) {
                mTvCustomize.setVisibility(View.VISIBLE);
                mTvCustomize.setText(course.getCustomize_course_price_text());
            } else mTvCustomize.setVisibility(View.GONE);
            mGroupPrice.setVisibility(course.isIs_show_price() ? View.VISIBLE : View.GONE);
            // Must stay last, because its visibility follows whatever text the price branches
            // left. The normal branch sets the text to empty, so sales are then hidden.
            mTvSales.setVisibility(TextUtils.isEmpty(mTvSales.getText()) ? View.GONE : View.VISIBLE);
        }

        public void bindFeatureTags(List<String> featureLabel, RecyclerView mRvTags) {
            if (featureLabel == null || featureLabel.size() <= 0) mRvTags.setVisibility(View.GONE);
            else {
                mRvTags.setVisibility(View.VISIBLE);
                // A new wrapping flex layout is built on every bind. Vertical scrolling is turned
                // off so the tags wrap into rows inside the item instead of scrolling.
                mRvTags.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mRvTags.setAdapter(new CourseTagAdapter(featureLabel));
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The row and the customize button raise the same detail action; the audition button
            // raises its own action and also sends an analytics event with the course fields.
            if (v == itemView || v == mTvCustomize)
                actionCallback.todo("前往课程详情", course);
            else if (v == mTvAudition) {
                actionCallback.todo("试听课程", course);
                SensorsDataUtil.startAudition(
                        course.getName(),
                        course.getClass_hours(),
                        course.getUuid(),
                        course.getNumber(),
                        false,
                        course.getPrice(),
                        course.getOrigin_price(),
                        course.getSubject_ids(),
                        course.getSubject_names(),
                        course.getTeachers(),
                        course.getValid_end_time()
                );
            }
            // Runs after every click, whichever branch was taken, for the analytics SDK's click
            // tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public void setNewData(List<CourseBean> courses) {
        // Only the reference is swapped; hasExtraSection is checked again against the new size on
        // the next layout.
        this.courses = courses;
        this.notifyDataSetChanged();
    }

    /**
     * Supplies the caller-drawn row. position is an adapter position, and the row shows only while
     * position is at most the course count.
     */
    public abstract static class ExtraSection {

        int position;

        public ExtraSection(int position) {
            this.position = position;
        }

        protected abstract View onCreateContentView(ViewGroup parent);

        /**
         * Called on every bind of the section slot with the view returned by onCreateContentView,
         * so it must fully reset that view.
         */
        protected abstract void bindView(View contentView);
    }

    /**
     * Carries no fields; onBindViewHolder uses its type alone to pick the section branch.
     */
    private static class CustomSectionViewHolder extends RecyclerView.ViewHolder {

        public CustomSectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
