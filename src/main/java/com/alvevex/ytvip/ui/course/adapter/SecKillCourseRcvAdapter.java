/*
 * Shows a list of flash-sale courses in a RecyclerView. Each row shows its title, teachers,
 * installment and coupon tags, and one of two price blocks: a reservation block with a subscribe
 * button, or a live sale block with stock and a countdown. The adapter owns the course list, and
 * the abstract ViewHolder is made concrete in _onCreateViewHolder. There, row removal goes back to
 * the list and each user action goes to the callback with a text tag. Countdowns are restarted on
 * attach, stopped on detach, and collected on bind so cancelCountDown can stop them all together.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.SecKillBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.ui.course.activity.SecKillActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter;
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

/**
 * 秒杀课程列表适配器
 */
public class SecKillCourseRcvAdapter extends FunctionalRcvAdapter<SecKillCourseRcvAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is stored by reference, so removals made by rows when
     * their countdown ends also change the caller's list.
     */
    private List<CourseBean> courses;
    /**
     * Receives an action tag with its course: "前往课程详情", "试听课程", "预约" or "LONG_CLICK" from the
     * holder's click handlers.
     */
    private ICallBack2<String, CourseBean> callBack;
    private Context context2;
    /**
     * A set, so a recycled holder whose timer is added again on every bind still appears only
     * once.
     */
    private final Set<CountdownView> boundCountdownViews = new HashSet<>();

    public SecKillCourseRcvAdapter(Context context, List<CourseBean> courses, ICallBack2<String, CourseBean> callBack) {
        super(context);
        context2 = context;
        this.courses = courses;
        this.callBack = callBack;
    }

    @Override
    protected int _getItemCount() {
        return courses.size();
    }

    @Override
    protected void bindEmptyLayout(View emptyLayout) {
        super.bindEmptyLayout(emptyLayout);
        // The empty layout must contain a tv_content TextView, or this line throws.
        TextView tvContent = emptyLayout.findViewById(R.id.tv_content);
        tvContent.setText("暂无秒杀课程");
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            // Adapter position can be NO_POSITION (-1) while a layout change is pending; such a
            // holder is skipped here.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The end timestamp is in seconds; it is widened to long and scaled to milliseconds.
            // Example: an end of 1,700,000,100 s with a device clock of 1,700,000,000,000 ms
            // leaves 100,000 ms to count.
            CourseBean course = courses.get(position);
            long laterTimestamp = 0;
            if (course.getFlash_sale() != null) {
                // Unlike bind, which measures against the server's system timestamp, this uses the
                // device clock. Without a flash sale the value stays 0, so the difference is
                // negative and refreshTime zeroes the timer.
                laterTimestamp = ((long) course.getFlash_sale().getEnd_timestamp()) * 1000;
            }
            ((ViewHolder) holder).refreshTime(laterTimestamp - System.currentTimeMillis());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops the timer while the row is off screen; onViewAttachedToWindow restarts it from the
        // remaining time.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).ct_flash_sale_order_timer.stop();
        }
    }

    /**
     * Marks every course with this uuid as subscribed, so the next bind shows the disabled "已预约"
     * button. A matching course must have a flash sale, otherwise getFlash_sale() returns null and
     * the call on it throws.
     */
    public void updateItem( @NotNull String pieceGroupUuid){
        for (CourseBean bean : courses) {
            if (TextUtils.equals(bean.getUuid(), pieceGroupUuid)) {
                bean.getFlash_sale().setIs_subscribe(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stops the flash-sale countdowns of every row bound so far, e.g. when the page goes away.
     */
    public void cancelCountDown() {
        // Only stops the timers; the set is not cleared, and a later bind or attach starts a timer
        // again.
        for (CountdownView countdownView : boundCountdownViews) {
            countdownView.stop();
        }
    }

    @Override
    protected void _onBindViewHolder(ViewHolder holder, int position) {
        // An empty style type makes bind reuse the teacher list adapter that already exists.
        holder.bind(context2, courses.get(position), "");
        boundCountdownViews.add(holder.ct_flash_sale_order_timer);
        // Exposure is registered only while the top activity is the main screen or the seckill
        // screen. When it fires, it reports the "限时秒杀" zone with the position and the course's
        // number and name.
        if (ActivityUtils.getTopActivity() instanceof MainManagerActivity ||
            ActivityUtils.getTopActivity() instanceof SecKillActivity) {
            ExposureManager.INSTANCE.register(holder.itemView, this.courses.get(position).getUuid(), this.courses.get(position), position, 5, true, (courses, position1) -> {
                SensorsDataUtil.ZoneExposure("限时秒杀"
                        , position1, courses.getNumber()
                        , TabManager.INSTANCE.getCurrentTabName(),
                        courses.getName(),
                        0);
                return Unit.INSTANCE;
            });
        }

    }


    @Override
    protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its removal and action hooks here: removal edits the shared list and
        // redraws everything, and actions go to the constructor's callback.
        return new ViewHolder(LayoutInflater.from(context2).inflate(R.layout.item_seckill_courses, parent, false)) {
            @Override
            void removeCourse(String tag, CourseBean course) {
                // Removes by equality. If the course is no longer in the list, nothing is removed,
                // but the list still refreshes.
                courses.remove(course);
                notifyDataSetChanged();
            }

            @Override
            void notifyAction(String courseName, CourseBean courseBean) {
                callBack.todo(courseName, courseBean);
            }
        };
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }

    /**
     * Abstract, so every row hands removal and user actions to whoever creates it; the adapter
     * supplies both.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_user_num)
        TextView mTvUserNum;
        @BindView(R.id.rcv_teacher_info)
        RecyclerView mRcvTeacherInfo;
        @BindView(R.id.lin_counter)
        LinearLayout mLinCounter;
        @BindView(R.id.tv_counter)
        TextView mTvCounter;
        @BindView(R.id.tv_hb)
        TextView mHbTv;
        @BindView(R.id.tv_audition)
        TextView mTvAudition;
        @BindView(R.id.ll_flash_sale_price_order)
        LinearLayout ll_flash_sale_price_order; //预约价布局
        @BindView(R.id.tv_origin_price_order)
        TextView tv_origin_price_order; //原价
        @BindView(R.id.tv_price_symbol_order)
        TextView tv_price_symbol_order; //原价符号
        @BindView(R.id.tv_cur_price_order)
        TextView tv_cur_price_order; //现价
        @BindView(R.id.tv_order_flash)
        TextView tv_order_flash; //预约按钮
        @BindView(R.id.tv_flash_sale_order_start_time)
        TextView tv_flash_sale_order_start_time; //活动时间
        @BindView(R.id.cl_flash_sale_price)
        ConstraintLayout cl_flash_sale_price; //秒杀价布局
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price; //原价
        @BindView(R.id.tv_cur_price)
        TextView tv_cur_price; //现价
        @BindView(R.id.tv_price_symbol)
        TextView tv_price_symbol; //原价符号
        @BindView(R.id.ct_flash_sale_order_timer)
        CountdownView ct_flash_sale_order_timer;
        @BindView(R.id.ll_timer)
        LinearLayout ll_timer; //秒杀时间布局
        @BindView(R.id.iv_coupon)
        ImageView iv_coupon; // 优惠券


        /**
         * The course bound last; the click handlers and the countdown end handler act on it.
         */
        private CourseBean course;
        /**
         * The teacher adapter holds this same list instance, so clearing and refilling it and then
         * notifying updates the teachers in place.
         */
        private List<TeacherInfoBean> teachers = new ArrayList<>();


        ViewHolder(View view) {
            super(view);
            // Binding has to come before any use of the view fields below.
            ButterKnife.bind(this, view);
            mTvTitle.getPaint().setFakeBoldText(true);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            mTvAudition.setOnClickListener(this);
            tv_order_flash.setOnClickListener(this);
            // Touches on the teacher list go to the row view, so tapping the teacher area acts
            // like tapping the row.
            mRcvTeacherInfo.setOnTouchListener((view1, motionEvent) -> view.onTouchEvent(motionEvent));

        }

        /**
         * Every visibility is reset on each bind because holders are recycled; the flash-sale
         * views are hidden when the course has no flash sale.
         */
        void bind(Context context, CourseBean course, String styleType) {
            this.course = course;
            SecKillBean.FlashSaleBean flashSaleBean = course.getFlash_sale();
            mTvTitle.setText(course.getName());
            course.getYear();
            mTvAudition.setVisibility(course.isHas_audition() ? View.VISIBLE : View.GONE);
            teachers.clear();
            teachers.addAll(this.course.getTeachers());
            // Style "1" builds a new teacher adapter on every bind. Any other style builds one
            // only on the first bind, so the mode passed then stays in place for later courses.
            if (styleType != null && styleType.equals("1")) {
                mRcvTeacherInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The third argument is 1 when the course has a piece group or a flash sale, and 0
                // otherwise.
                mRcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teachers, styleType, this.course.getHas_piece_group() == 1 || this.course.getFlash_sale() != null ? 1 : 0));
            } else {
                if (mRcvTeacherInfo.getAdapter() == null) {
                    mRcvTeacherInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    mRcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teachers, styleType, this.course.getHas_piece_group() == 1 || this.course.getFlash_sale() != null ? 1 : 0));
                } else {
                    mRcvTeacherInfo.getAdapter().notifyDataSetChanged();
                }

            }
            // 设置花呗图标
            mHbTv.setVisibility(course.getHb_info() != null && !TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content()) ? View.VISIBLE : View.GONE);
            // The text falls back to "" whenever the tag is hidden, so a recycled row shows no
            // stale installment text.
            mHbTv.setText(course.getHb_info() == null || TextUtils.isEmpty(course.getHb_info().getInterest_free_tag_content()) ? "" : course.getHb_info().getInterest_free_tag_content());

            // 设置优惠券图标
            iv_coupon.setVisibility(course.isHas_coupon() ? View.VISIBLE : View.GONE);


            //秒杀样式
            if (flashSaleBean != null) {
                // A value of 1 selects the reservation layout; any other value selects the live
                // sale layout with its timer.
                boolean isSecKill = course.getHas_flash_sale_advance() == 1; //是否是预约秒杀
                // The reservation views and the live sale views are shown exclusively, so exactly
                // one price block is visible.
                ll_flash_sale_price_order.setVisibility(isSecKill ? View.VISIBLE : View.GONE);
                tv_order_flash.setVisibility(isSecKill ? View.VISIBLE : View.GONE);
                tv_flash_sale_order_start_time.setVisibility(isSecKill ? View.VISIBLE : View.GONE);
                cl_flash_sale_price.setVisibility(isSecKill ? View.GONE : View.VISIBLE);
                ll_timer.setVisibility(isSecKill ? View.GONE : View.VISIBLE);
                if (isSecKill) { //预约秒杀
                    // %d needs an integer quantity; a non-integer type would make String.format
                    // throw.
                    mTvUserNum.setText(String.format("限量%d人", course.getFlash_sale().getFake_quantity()));
                    tv_flash_sale_order_start_time.setText("活动时间:" + (TextUtils.isEmpty(flashSaleBean.getStart_time())?"":flashSaleBean.getStart_time()));
                    // Once subscribed, the button gets the plain background and hint color and is
                    // disabled; before that, it is enabled with the gradient and white text.
                    tv_order_flash.setBackgroundResource(flashSaleBean.isIs_subscribe() ? R.drawable.shape_solid_bg_r30 : R.drawable.gradient_ff786e_fb4e59_fe4495_r30); //预约背景
                    tv_order_flash.setEnabled(!flashSaleBean.isIs_subscribe());
                    tv_order_flash.setTextColor(flashSaleBean.isIs_subscribe() ? ContextCompat.getColor(context, R.color.color_hint) : Color.WHITE); //字体颜色
                    if (!flashSaleBean.isIs_subscribe()) {
                        tv_order_flash.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_item_flash_sale_no_order), null, null, null); //背景默认icon
                        tv_order_flash.setText("预约");
                    } else {
                        tv_order_flash.setVisibility(View.VISIBLE);
                        tv_order_flash.setText("已预约");
                        tv_order_flash.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    //更新价格
                    showPrice(course, tv_origin_price_order, tv_cur_price_order, tv_price_symbol_order, isSecKill);
                } else { //秒杀
                    // Builds "限量N人 | 剩余M人", where each setForegroundColor colors the segment
                    // appended just before it. Example: a quantity of 100 and a stock of 37 give
                    // "限量100人 | 剩余37人", with the separator and 37 colored.
                    SpanUtils.with(mTvUserNum).append("限量" + course.getFlash_sale().getFake_quantity() + "人")
                            .append(" | ")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_border_1))
                            .append("剩余")
                            .append("" + course.getFlash_sale().getStock())
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
                            .append("人")
                            .create();
                    showPrice(course, tv_origin_price, tv_cur_price, tv_price_symbol, isSecKill);
                    //更新倒计时
                    long endTimeTemp = flashSaleBean.getEnd_timestamp() * 1000L - flashSaleBean.getSystem_timestamp() * 1000L;
                    refreshTime(endTimeTemp);
                    // When time runs out, the course held by the holder at that moment is removed
                    // from the adapter's list.
                    ct_flash_sale_order_timer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            removeCourse("倒计时结束", ViewHolder.this.course);
                        }
                    });
                }
            } else {
                // A course without a flash sale hides every sale view and stops the timer, so a
                // recycled holder shows no leftover countdown.
                ll_flash_sale_price_order.setVisibility(View.GONE);
                tv_order_flash.setVisibility(View.GONE);
                tv_flash_sale_order_start_time.setVisibility(View.GONE);
                cl_flash_sale_price.setVisibility(View.GONE);
                ll_timer.setVisibility(View.GONE);
                ct_flash_sale_order_timer.stop();
                mTvUserNum.setText("");
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The view that was clicked decides the action: the whole row, the audition button, or
            // the booking button.
            if (v == itemView) {
                notifyAction("前往课程详情", this.course);
            } else if (v == mTvAudition) {
                notifyAction("试听课程", course);
                SensorsDataUtil.startAudition(course.getName(),course.getClass_hours(),course.getUuid(), course.getNumber(), false,course.getPrice(),course.getOrigin_price(),course.getSubject_ids(),course.getSubject_names(),course.getTeachers(),course.getValid_end_time());
            } else if (v == tv_order_flash) {
                // A booking is forwarded only while the course is unsubscribed.
                if (!this.course.getFlash_sale().isIs_subscribe()) {
                    notifyAction("预约", this.course);
                }
            }
            // Tracks every click, whatever action it caused.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public boolean onLongClick(View v) {
            notifyAction("LONG_CLICK", course);
            // Returning true consumes the long press, so the click is not delivered as well.
            return true;
        }

        /**
         * Called with the tag "倒计时结束" when a live sale countdown reaches zero.
         */
        abstract void removeCourse(String tag1, CourseBean courseBean1);

        abstract void notifyAction(String tag, CourseBean courseBean);

        /**
         * A positive number of milliseconds starts the countdown; zero or less stops it and shows
         * all zeros.
         */
        public void refreshTime(long endTimeTemp) {
            if (endTimeTemp > 0) {
                ct_flash_sale_order_timer.start(endTimeTemp);
            } else {
                ct_flash_sale_order_timer.stop();
                ct_flash_sale_order_timer.allShowZero();
            }
        }

        /**
         * Prices are parsed as decimal numbers; anything unparseable, such as null, stays -1.
         */
        public void showPrice(CourseBean course, TextView tv_origin_price, TextView tv_cur_price, TextView tv_price_symbol, boolean isSecKill) {
            tv_cur_price.getPaint().setFakeBoldText(true);
            // ORs in the strike-through flag, so the paint's other flags are kept.
            tv_origin_price.getPaint().setFlags(tv_origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            double origin_price = -1;
            double cur_price = -1;
            // A failed parse is swallowed and the price stays -1.
            try {
                origin_price = Double.parseDouble(course.getOrigin_price());
            } catch (Exception e) {
            }
            try {
                cur_price = Double.parseDouble(course.getFlash_sale().getPrice());
            } catch (Exception e) {
            }
            // A current price of 0 shows "免费领取" beside the struck-through original price. A lower
            // current price shows both prices. Example: origin "199" and flash "99" give 99 < 199,
            // so 199 is shown struck through.
            if (cur_price == 0) {
                tv_origin_price.setVisibility(View.VISIBLE);
                tv_price_symbol.setVisibility(View.GONE);
                tv_cur_price.setText("免费领取");
                tv_origin_price.setText(MyUtils.parseCash(course.getOrigin_price()));
            } else if (cur_price < origin_price) {
                tv_origin_price.setVisibility(View.VISIBLE);
                tv_price_symbol.setVisibility(View.VISIBLE);
                tv_cur_price.setText(MyUtils.parseCash(course.getFlash_sale().getPrice()));
                tv_origin_price.setText(MyUtils.parseCash(course.getOrigin_price()));
            } else {
                tv_origin_price.setVisibility(View.GONE);
                tv_price_symbol.setVisibility(View.VISIBLE);
                tv_cur_price.setText(MyUtils.parseCash(course.getFlash_sale().getPrice()));
            }
        }
    }
}
