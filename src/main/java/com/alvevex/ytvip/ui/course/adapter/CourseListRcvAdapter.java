/*
 * Feeds a RecyclerView with course rows: flash-sale courses use a holder from
 * SecKillCourseRcvAdapter, an optional custom section is inserted at a fixed position, and the
 * other types get the plain inner ViewHolder. Adapter positions are mapped to list indices through
 * hasExtraSection and getCourseAt, so item count, view type and binding all rely on the same
 * section offset. Each bind adds the row's countdown view to a shared set that cancelCountDown
 * walks. Course rows are also registered with ExposureManager when the top activity is one of two
 * screens. Clicks, seckill actions and countdown ends are sent to the two callbacks given at
 * construction.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PieceGroupBean;
import com.alvevex.ytvip.bean.SecKillBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExposureManager;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.TabManager;
import com.alvevex.ytvip.widget.adapter.FunctionalRcvAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class CourseListRcvAdapter extends FunctionalRcvAdapter {

    /**
     * Returned for a course whose flash sale flag or flash sale advance flag equals 1; such rows
     * are built with the seckill holder.
     */
    public static final int VIEW_TYPE_FLASH_SALE = 1;

    public static final int VIEW_TYPE_CUSTOM_SECTION = 2;

    private List<CourseBean> courseList;

    /**
     * Optional extra row. When it is set and the list has at least position entries, it takes
     * adapter position position and shifts later courses down by one.
     */
    private ExtraSection extraSection;

    /**
     * Collects every countdown view handed out during binding. A HashSet stores a recycled view
     * that is bound again only once, and the shown code only ever adds to it.
     */
    private final Set<CountdownView> boundCountdownViews = new HashSet<>();

    /**
     * The value "1" selects the alternate flash-sale row layout and empty layout. It is also
     * passed to the seckill holder and the teacher adapter.
     */
    private String layoutStyle = "0";

    /**
     * Receives an action label plus the course for row clicks, long clicks and seckill row
     * actions.
     */
    private ICallBack2<String, CourseBean> clickCallback;

    /**
     * Receives the course's index in courseList together with the course when a countdown in a
     * plain row ends.
     */
    private ICallBack2<Integer, CourseBean> countdownCallback;

    public CourseListRcvAdapter(Context context, List<CourseBean> courseList,
            ICallBack2<String, CourseBean> clickCallback,
            ICallBack2<Integer, CourseBean> countdownCallback) {
        super(context);
        this.courseList = courseList;
        this.clickCallback = clickCallback;
        this.countdownCallback = countdownCallback;
    }

    public CourseListRcvAdapter(Context context, List<CourseBean> courseList,
            ICallBack2<String, CourseBean> clickCallback,
            ICallBack2<Integer, CourseBean> countdownCallback, String layoutStyle) {
        super(context);
        this.courseList = courseList;
        this.clickCallback = clickCallback;
        this.countdownCallback = countdownCallback;
        this.layoutStyle = layoutStyle;
    }

    private boolean hasExtraSection() {
        // Uses >= so that a section whose position equals the list size becomes the last row. With
        // 3 courses, position 3 gives 4 rows with the section last, while position 4 leaves the
        // section out entirely.
        return extraSection != null && courseList.size() >= extraSection.position;
    }

    private CourseBean getCourseAt(int pos) {
        // Turns an adapter position into a list index. With the section at 2, positions 0 and 1
        // map to indices 0 and 1, position 2 is the section, and position 3 maps to index 2. It
        // must not be used for the section position itself, where it returns the course that is
        // actually shown one row later.
        if (hasExtraSection() && pos > extraSection.position) {
            return courseList.get(pos - 1);
        }
        return courseList.get(pos);
    }

    @Override
    protected int _getItemCount() {
        // Adds one row only while the section is in range. An empty list with a section at 0 still
        // counts one row.
        return courseList.size() + (hasExtraSection() ? 1 : 0);
    }

    @Override
    protected int _getItemViewType(int position) {
        // The section check comes first because getCourseAt would misread that position.
        if (hasExtraSection() && position == extraSection.position) {
            return VIEW_TYPE_CUSTOM_SECTION;
        }
        SecKillBean bean = getCourseAt(position);
        // Any other course falls back to whatever type the base class returns.
        return (bean.getHas_flash_sale() == 1 || bean.getHas_flash_sale_advance() == 1)
                ? VIEW_TYPE_FLASH_SALE : super._getItemViewType(position);
    }

    /**
     * Stops the countdowns of every row bound so far, e.g. when the page goes away.
     */
    public void cancelCountDown() {
        for (CountdownView countdownView : boundCountdownViews) {
            countdownView.stop();
        }
    }

    @Override
    protected void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder kind binds differently, and courses are resolved through getCourseAt so the
        // section offset is applied.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindCourse(getCourseAt(position));
            if (((ViewHolder) holder).mCountdownView != null) {
                boundCountdownViews.add(((ViewHolder) holder).mCountdownView);
            }
        } else if (holder instanceof SecKillCourseRcvAdapter.ViewHolder) {
            ((SecKillCourseRcvAdapter.ViewHolder) holder).bind(getContext(),getCourseAt(position), layoutStyle);
            // The seckill row's timer is added as well, so cancelCountDown also reaches flash-sale
            // rows.
            boundCountdownViews.add(((SecKillCourseRcvAdapter.ViewHolder) holder).ct_flash_sale_order_timer);
        } else if (holder instanceof CustomSectionViewHolder) {
            // The section row is filled by the ExtraSection itself and carries no course.
            extraSection.bindView(holder.itemView);
        }

        // the custom section row holds no course, so it is not reported
        if (!(holder instanceof CustomSectionViewHolder) &&
                (ActivityUtils.getTopActivity() instanceof MainManagerActivity ||
                ActivityUtils.getTopActivity() instanceof CourseListActivity)) {
            // Registers the row view under the course uuid. The lambda is handed back the course
            // and an exposure item and passes them, with the current tab name, to
            // SensorsDataUtil.ZoneExposure. It returns Unit because the callback is a Kotlin
            // function type.
            ExposureManager.INSTANCE.register(
                    holder.itemView,
                    getCourseAt(position).getUuid(),
                    getCourseAt(position),
                    position,
                    5L,
                    true,
                    (courseBean, exposureItem) -> {
                        SensorsDataUtil.ZoneExposure("精选课程", exposureItem, courseBean.getNumber(), TabManager.INSTANCE.getCurrentTabName(), courseBean.getName(), 0);
                        return Unit.INSTANCE;
                    });
        }
    }

    @Override
    protected RecyclerView.ViewHolder _onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Flash-sale rows use an anonymous subclass of the seckill holder, so that its remove and
        // notify hooks reach this adapter's list and click callback.
        if (viewType == VIEW_TYPE_FLASH_SALE) {
            return new SecKillCourseRcvAdapter.ViewHolder(
                    LayoutInflater.from(getContext())
                            .inflate(layoutStyle.equals("1") ? R.layout.item_seckill_courses_4_course_list_1 :R.layout.item_seckill_courses_4_course_list, viewGroup, false)) {
                @Override
                void removeCourse(String type,CourseBean course) {
                    // Removes the course from the same list object given to the constructor or to
                    // setNewData, then rebinds all rows.
                    courseList.remove(course);
                    notifyDataSetChanged();
                }
                @Override
                void notifyAction(String type, CourseBean data) {
                    clickCallback.todo(type,data);
                }
            };
        } else if (viewType == VIEW_TYPE_CUSTOM_SECTION) {
            // The section supplies its own content view for each holder created.
            return new CustomSectionViewHolder(extraSection.onCreateContentView(viewGroup));
        } else {
            // Every other view type, including the base class's default, gets the plain course
            // row.
            return new ViewHolder(
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.item_recommend_courses, viewGroup, false));
        }
    }

    @Override
    protected void bindEmptyLayout(View emptyView) {
        super.bindEmptyLayout(emptyView);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        // Replaces the base empty text with a message saying no matching courses were found.
        tvContent.setText("抱歉，没有找到符合条件的课程哦");
    }

    @Override
    protected int getEmptyLayout() {
        return layoutStyle != null && layoutStyle.equals("1") ?
                R.layout.item_empty_layout_bg : R.layout.item_empty_layout;
    }

    /**
     * Issues no notify, so the row appears or moves only after a later refresh such as setNewData.
     */
    public void setExtraSectionBean(ExtraSection extraSectionBean) {
        this.extraSection = extraSectionBean;
    }

    public void setNewData(List<CourseBean> courseList) {
        // Keeps the given list reference instead of copying it, then rebinds every row.
        this.courseList = courseList;
        notifyDataSetChanged();
    }

    /**
     * Marks every course with the given uuid as subscribed in its flash sale, then refreshes all
     * rows. Each matching course must have a non-null flash sale object.
     */
    public void updateItem(@NotNull String uuid){
        for (CourseBean courseBean : courseList) {
            if (TextUtils.equals(courseBean.getUuid(), uuid)) {
                courseBean.getFlash_sale().setIs_subscribe(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Plain course row. It binds the title, teachers, feature tags, coupon mark, either
     * piece-group or regular pricing, audition, hb tag and customize text, and turns taps into
     * callback actions.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private CourseBean course;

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
        TextView mTvCurPrice; //现售
        @BindView(R.id.group_piece_group_1)
        Group mGroupPieceGroup1;
        @BindView(R.id.group_piece_group_2)
        Group mGroupPieceGroup2;
        @BindView(R.id.tv_piece_group_status)
        TextView mTvPieceGroupStatus;
        @BindView(R.id.tv_piece_group_desc)
        TextView mTvPieceGroupDesc;
        @BindView(R.id.countdown_view)
        CountdownView mCountdownView;
        @BindView(R.id.iv_coupon_symbol)
        ImageView mIvCouponSymbol;
        @BindView(R.id.const_price)
        ConstraintLayout mGroupPrice;
        @BindView(R.id.tv_audition)
        TextView mTvAudition;
        @BindView(R.id.tv_hb)
        TextView mHbTv;
        @BindView(R.id.tv_customize)
        TextView mTvCustomize;
        @BindView(R.id.rcv_tag)
        RecyclerView rcv_tag;

        /**
         * Owned by this holder and handed by reference to the teacher adapter, so refilling it and
         * notifying updates the strip without building a new adapter.
         */
        private List<TeacherInfoBean> teacherList = new ArrayList<>();
        private List<String> featureList = new ArrayList<>();
        /**
         * The mode the current teacher adapter was built with. The starting value of -1 never
         * equals a real mode, so the first bind always builds an adapter.
         */
        private int teacherMode = -1;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Set once here because paint settings persist across rebinds. The strike-through
            // marks the original price.
            mTvTitle.getPaint().setFakeBoldText(true);
            mTvCurPrice.getPaint().setFakeBoldText(true);
            mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            mTvCustomize.setOnClickListener(this);
            mTvAudition.setOnClickListener(this);
            // Forwards touches on the teacher strip to the row view so that tapping over teachers
            // still triggers the row click. The row's result is returned as this listener's own
            // result.
            mRcvTeacherInfo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 将触摸事件交给条目视图处理
                    return itemView.onTouchEvent(event);
                }
            });
        }

        private void onPreheatCountdownEnd(CountdownView cv) {
            // Reports the course's current index in courseList, not its adapter position, and -1
            // if the course has been removed.
            countdownCallback.todo(courseList.indexOf(course), course);
        }

        private void onSaleCountdownEnd(CountdownView cv) {
            // Makes the same call as the preheat end, so the callback cannot tell the two cases
            // apart.
            countdownCallback.todo(courseList.indexOf(course), course);
        }

        protected void bindCourse(CourseBean courseBean) {
            this.course = courseBean;

            if (mCountdownView != null) {
                // Stops any countdown left over from the course this recycled row showed before,
                // so an old timer cannot run on for the new course.
                mCountdownView.stop();
            }

            Drawable tag = MyUtils.loadTagDrawable(getContext(), course.getTag());
            //课程标题
            if (course.getHas_join() == 1) {
                // Joint-discount courses show a fixed icon before the name and ignore the course
                // tag.
                mTvTitle.setText(
                        MyUtils.packageTitleWithImgTag(
                                ContextCompat.getDrawable(getContext(), R.mipmap.ic_joint_discount),
                                course.getName()));
            } else {
                if (tag != null) {
                    // The tag drawable is placed before the name with a 16dp size argument.
                    mTvTitle.setText(
                            MyUtils.packageTitleWithImgTagStableHeight(
                                    tag,
                                    course.getName(),
                                    DensityUtil.dpToPx(getContext(), 16)));
                } else {
                    mTvTitle.setText(course.getName());
                }
            }

            //教师信息
            teacherList.clear();
            teacherList.addAll(course.getTeachers());
            featureList.clear();
            // Features are optional. A null or empty list leaves featureList empty, which hides
            // the tag strip.
            if (course != null && course.getFeatures() != null && course.getFeatures().size() > 0) {
                featureList.addAll(course.getFeatures());
            }
            // Mode 1 for piece-group or flash-sale courses, otherwise 0. For example,
            // has_piece_group 0 with no flash sale gives 0.
            int mode = course.getHas_piece_group()== 1 || course.getFlash_sale() != null?1:0;
            // Also builds the adapter on the first bind. Otherwise the refilled teacherList is
            // shown through the existing adapter.
            if (mRcvTeacherInfo.getAdapter() == null || mode != teacherMode) {
                teacherMode = mode;
                mRcvTeacherInfo.setLayoutManager(new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                // The adapter is rebuilt whenever the mode flag differs from the one it was
                // created with.
                mRcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teacherList,
                        CourseListRcvAdapter.this.layoutStyle
                        , mode));
            } else {
                mRcvTeacherInfo.getAdapter().notifyDataSetChanged();
            }
            // The feature tags get a new layout manager and adapter on every bind.
            bindFeatureTags(featureList, rcv_tag);

            //优惠券
            mIvCouponSymbol.setVisibility(course.isHas_coupon() ? View.VISIBLE : View.GONE);

            PieceGroupBean.DataBean pieceGroup = course.getPiece_group();
            //价格信息
            if (course.getHas_piece_group() == 1 &&
                    pieceGroup != null) {
                // This branch runs only when the flag is 1 and the piece-group data exists. All
                // the piece-group views are made visible first, and the sold-out case hides the
                // countdown again.
                mGroupPieceGroup1.setVisibility(View.VISIBLE);
                mGroupPieceGroup2.setVisibility(View.VISIBLE);
                mCountdownView.setVisibility(View.VISIBLE);
                mTvTemp.setVisibility(View.VISIBLE);
                mTvOriginPrice.setVisibility(View.VISIBLE);

                mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
                mTvCurPrice.setText(MyUtils.parseCash(pieceGroup.getPrice()+""));

                // Status 0 is preheat and counts down to the start. Status 1 with seats left
                // counts down to the end. Anything else, including status 1 with restricted_num
                // not above saled_num, is shown as sold out.
                if (pieceGroup.getStatus() == 0){
                    mTvSales.setText(String.format("限售%d人", pieceGroup.getRestricted_num()));

                    mTvPieceGroupStatus.setText("预热中");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_theme));
                    mTvPieceGroupDesc.setText("距开始");
                    // Timestamps are in seconds and are scaled to milliseconds before subtracting
                    // the current time. A start 90 s away gives 90000. If the moment has passed,
                    // no countdown is started and no listener is set.
                    long limitTime = pieceGroup.getStart_timestamp() * 1000L - System.currentTimeMillis();
                    if (limitTime > 0) {
                        mCountdownView.start(limitTime);
                        // The end handler reads the course field, so it reports whichever course
                        // the row holds when the timer ends.
                        mCountdownView.setOnCountdownEndListener(this::onPreheatCountdownEnd);
                    }
                }else if (pieceGroup.getStatus() == 1 && pieceGroup.getRestricted_num() > pieceGroup.getSaled_num()){
                    mTvSales.setText(String.format("限售%d人 已售%d人", pieceGroup.getRestricted_num(), pieceGroup.getSaled_num()));

                    mTvPieceGroupStatus.setText("进行中");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_warning_dark));
                    mTvPieceGroupDesc.setText("距结束");
                    long limitTime = pieceGroup.getEnd_timestamp() * 1000L - System.currentTimeMillis();
                    if (limitTime > 0) {
                        mCountdownView.start(limitTime);
                        mCountdownView.setOnCountdownEndListener(this::onSaleCountdownEnd);
                    }
                }else {
                    mTvSales.setText(String.format("限售%d人 已售%d人", pieceGroup.getRestricted_num(), pieceGroup.getSaled_num()));

                    mTvPieceGroupStatus.setText("已售罄");
                    mTvPieceGroupStatus.setTextColor(getContext().getResources().getColor(R.color.color_subtitle));
                    mTvPieceGroupDesc.setText("去单独购买");
                    mCountdownView.setVisibility(View.GONE);
                }

            } else {
                // This regular-price branch hides the piece-group views and empties the sales
                // text, which hides the sales line at the end of bindCourse.
                mGroupPieceGroup1.setVisibility(View.GONE);
                mGroupPieceGroup2.setVisibility(View.GONE);
                mCountdownView.setVisibility(View.GONE);
                mTvSales.setText("");


                // -1 marks a price that does not parse as an integer; a decimal string such as
                // "19.9" lands here too.
                int originPrice = -1;
                int price = -1;
                try {
                    originPrice = Integer.parseInt(course.getOrigin_price());
                } catch (Exception ignored) {
                }
                try {
                    price = Integer.parseInt(course.getPrice());
                } catch (Exception ignored) {
                }
                // Worked cases: price 0 shows the free-claim text. Price 50 with origin 100 shows
                // both prices, the origin struck through. Price 100 with origin 100, or an
                // unparsable price (-1), shows only the current price.
                if (price == 0) {
                    mTvTemp.setVisibility(View.GONE);
                    mTvOriginPrice.setVisibility(View.GONE);
                    mTvCurPrice.setText("免费领取");
                } else if (price >= 0 && price < originPrice) {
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

            //试听信息
            mTvAudition.setVisibility(course.isHas_audition() ? View.VISIBLE : View.GONE);

            //花呗
            mHbTv.setVisibility(course.getHb_info() != null && !TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content()) ? View.VISIBLE : View.GONE);
            // Uses the same null and empty checks as the visibility line, so a hidden tag also has
            // empty text.
            mHbTv.setText(course.getHb_info() == null || TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content()) ? "" : course.getHb_info().getInterest_free_tag_content());


            //定制信息
            if (course.isIs_show_customize()) {
                mTvCustomize.setVisibility(View.VISIBLE);
                mTvCustomize.setText(course.getCustomize_course_price_text());
            } else {
                mTvCustomize.setVisibility(View.GONE);
            }

            // Hides the whole price block when is_show_price is false, after its children were
            // already set.
            mGroupPrice.setVisibility(course.isIs_show_price() ? View.VISIBLE : View.GONE);
            // Runs last so it sees the text set by either price branch.
            mTvSales.setVisibility(TextUtils.isEmpty(mTvSales.getText()) ? View.GONE : View.VISIBLE);
        }

      /**
       * Shows the strip only for a non-empty tag list. The flexbox manager wraps tags into rows
       * and refuses vertical scrolling.
       */
      public void bindFeatureTags(List<String> tags, RecyclerView rcv) {
        if (tags != null && tags.size() > 0) {
            rcv.setVisibility(View.VISIBLE);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW,
                FlexWrap.WRAP) {
              @Override
              public boolean canScrollVertically() {
                return false;
              }
            };
            rcv.setLayoutManager(layoutManager);
            rcv.setAdapter(new CourseTagAdapter(tags));
        } else {
          rcv.setVisibility(View.GONE);
        }
      }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Row taps and customize taps both send the details label. These strings are passed as
            // they are as the action label.
            if (v == this.itemView || v == mTvCustomize) {
                clickCallback.todo("前往课程详情", course);
            } else if (v == mTvAudition) {
                clickCallback.todo("试听课程", course);
                SensorsDataUtil.startAudition(course.getName(), course.getClass_hours(), course.getUuid(), course.getNumber(), false,
                        course.getPrice(),course.getOrigin_price(),course.getSubject_ids(),course.getSubject_names(),course.getTeachers(), course.getValid_end_time());
            }
            // Runs for every click, after the callback, for analytics auto-tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            clickCallback.todo("LONG_CLICK", course);
            return true;
        }
    }

    /**
     * Bare holder for the section row; its view comes from ExtraSection.
     */
    private static class CustomSectionViewHolder extends RecyclerView.ViewHolder {

        public CustomSectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Subclasses supply and fill the section's view. The adapter reads position directly as the
     * adapter position of the row.
     */
    public static abstract class ExtraSection {
        int position;

        public ExtraSection(int position) {
            this.position = position;
        }

        /**
         * Called each time a section holder is created, with the RecyclerView as parent.
         */
        protected abstract View onCreateContentView(ViewGroup parent);

        /**
         * Called on every bind of the section row with that holder's view.
         */
        protected abstract void bindView(View itemView);
    }
}
