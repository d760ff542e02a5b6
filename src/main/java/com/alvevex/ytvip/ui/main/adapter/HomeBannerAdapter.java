/*
 * Renders course cards in a banner carousel. onBindView hands each CourseBean to
 * BannerHolder.bindData, which fills the title, badges, teacher row and one of two price blocks.
 * The flash-sale block, with countdown and quota line, is used when flash_sale is present and
 * has_flash_sale is 1; otherwise the regular price is shown. The holder's countdownView is driven
 * from three places: bindData starts it from server timestamps, onViewAttachedToWindow restarts it
 * from the device clock, and onViewDetachedFromWindow stops it.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.SecKillBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeBannerAdapter extends BannerAdapter<CourseBean, HomeBannerAdapter.BannerHolder> {
    public HomeBannerAdapter(List<CourseBean> datas) {
        super(datas);
    }


    @Override
    public void onBindView(BannerHolder holder, CourseBean data, int position, int size) {
        View view = holder.itemView;
        holder.bindData(data, view, view.getContext());
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.item_home_together_banner));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerHolder holder) {
        // In looping mode the adapter position includes the banner's extra wrap-around pages, so
        // it is mapped back to an index into mDatas before the item is read.
        int position = BannerUtils.getRealPosition(true, holder.getAdapterPosition(), mDatas.size());
        SecKillBean data = mDatas.get(position);
        if (data.getFlash_sale() != null && data.getHas_flash_sale() == 1) {
            // end_timestamp is in seconds, so it is scaled to milliseconds before the device clock
            // is subtracted; e.g. end 5,000 s against a clock of 4,900,000 ms leaves 100,000 ms, a
            // 100 s countdown.
            holder.startCountdown(data.getFlash_sale().getEnd_timestamp() * 1000L -
                    System.currentTimeMillis(), holder.countdownView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BannerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops ticking while the page is off screen; the next attach restarts it with the
        // remaining time recomputed.
        holder.countdownView.stop();
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused by bindData and both window callbacks.
         */
        CountdownView countdownView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            countdownView = itemView.findViewById(R.id.ct_flash_sale_order_timer);
        }

        private void bindData(CourseBean courseInfo, View view, Context context) {

            // A null item returns early, leaving whatever the recycled view showed before.
            if (courseInfo == null) {
                return;
            }

            List<TeacherInfoBean> teacherList = new ArrayList<>();
            // The single switch for the flash-sale layout: it needs both a flash_sale object and
            // has_flash_sale equal to 1.
            boolean secKillOrderTimer = courseInfo.getFlash_sale() != null && courseInfo.getHas_flash_sale() == 1;

            TextView tvTitle = view.findViewById(R.id.tv_title);
            FlexboxLayout llTag = view.findViewById(R.id.ll_tag);
            TextView tvAudition = view.findViewById(R.id.tv_audition);
            TextView tvHb = view.findViewById(R.id.tv_hb);
            RecyclerView rcvTeacherInfo = view.findViewById(R.id.rcv_teacher_info);

            teacherList.clear();
            teacherList.addAll(courseInfo.getTeachers());

            ConstraintLayout layoutPrice = view.findViewById(R.id.const_price);
            TextView curPrice = view.findViewById(R.id.tv_cur_price);
            TextView tvSymbol = view.findViewById(R.id.tv_temp);
            TextView tvPieceGroupSymbol = view.findViewById(R.id.tv_piece_group_symbol);

            if (courseInfo.getHas_piece_group() == 1 && courseInfo.getPiece_group() != null) {
                tvPieceGroupSymbol.setVisibility(View.VISIBLE);
            } else {
                tvPieceGroupSymbol.setVisibility(View.GONE);
            }

            ImageView ivCoupon = view.findViewById(R.id.iv_coupon_symbol);
            ivCoupon.setVisibility(courseInfo.isHas_coupon() ? View.VISIBLE : View.GONE);

            ConstraintLayout secKillOrderClPrice = view.findViewById(R.id.cl_flash_sale_price);

            TextView curSecKillOrderPrice = view.findViewById(R.id.tv_price_symbol);
            TextView tvSecKillOrderPrice = view.findViewById(R.id.tv_cur_price_flash);
            TextView tvSecKillOrderOriginPrice = view.findViewById(R.id.tv_origin_price_flash);
            LinearLayout llTimer = view.findViewById(R.id.ll_timer);

            TextView tv1userNum = view.findViewById(R.id.tv_user_num);

            // The regular price block and the flash-sale block are mutually exclusive; the quota
            // line and the timer follow the flash-sale block.
            tv1userNum.setVisibility(secKillOrderTimer ? View.VISIBLE : View.GONE);

            layoutPrice.setVisibility(secKillOrderTimer ? View.GONE : View.VISIBLE);
            secKillOrderClPrice.setVisibility(secKillOrderTimer ? View.VISIBLE : View.GONE);
            llTimer.setVisibility(secKillOrderTimer ? View.VISIBLE : View.GONE);

            Drawable drawableTag = MyUtils.loadTagDrawable(context, courseInfo.getTag());
            String titleStr;
            // TextUtils.isEmpty treats null and empty alike, so either falls back to the course
            // name.
            if (TextUtils.isEmpty(courseInfo.getShow_title())) {
                titleStr = courseInfo.getName();
            } else {
                titleStr = courseInfo.getShow_title();
            }

            // has_join of 1 takes precedence and uses the joint-discount image, ignoring the tag
            // drawable; otherwise a non-null tag drawable is placed before the title at a fixed 16
            // dp height.
            if (courseInfo.getHas_join() == 1) {
                tvTitle.setText(MyUtils.packageTitleWithImgTag(ContextCompat.getDrawable(context, R.mipmap.ic_joint_discount), titleStr));
            } else {
                if (drawableTag != null) {
                    tvTitle.setText(MyUtils.packageTitleWithImgTagStableHeight(drawableTag, titleStr, DensityUtil.dpToPx(context, 16)));
                } else {
                    tvTitle.setText(titleStr);
                }
            }
            tvAudition.setVisibility(courseInfo.isHas_audition() ? View.VISIBLE : View.GONE);
            // The text is cleared when the tag is hidden, so a recycled view never keeps a
            // previous course's tag text.
            tvHb.setVisibility(courseInfo.getHb_info() != null
                    && !TextUtils.isEmpty(courseInfo.getHb_info().getInterest_free_tag_content()) ? View.VISIBLE : View.GONE);
            tvHb.setText(courseInfo.getHb_info() != null
                    && !TextUtils.isEmpty(courseInfo.getHb_info().getInterest_free_tag_content()) ?
                    courseInfo.getHb_info().getInterest_free_tag_content() : "");

            // The first bind on this view creates a horizontal layout manager and adapter; later
            // binds reuse that adapter with the new teacher list. The mode flag is 1 whenever a
            // flash_sale object exists, even if has_flash_sale is not 1.
            if (rcvTeacherInfo.getAdapter() == null) {
                rcvTeacherInfo.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                rcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teacherList, null,
                        courseInfo.getFlash_sale() != null ? 1 : 0));
            } else if (rcvTeacherInfo.getAdapter() != null &&
                    rcvTeacherInfo.getAdapter() instanceof TeacherInfoRcvAdapter) {
                ((TeacherInfoRcvAdapter) rcvTeacherInfo.getAdapter()).updateData(teacherList);
                rcvTeacherInfo.getAdapter().notifyDataSetChanged();
            }

            // In the flash-sale branch, showPrice sets this view's visibility again, so this value
            // only stands in the regular branch.
            curSecKillOrderPrice.setVisibility(courseInfo.isHas_coupon() ? View.VISIBLE : View.GONE);
            if (secKillOrderTimer) {
                showPrice(courseInfo, tvSecKillOrderOriginPrice, tvSecKillOrderPrice,
                        curSecKillOrderPrice, false);

                // At bind time the remaining time is the server end minus the server's own
                // timestamp, both scaled from seconds to milliseconds, so the device clock does
                // not affect it.
                startCountdown(courseInfo.getFlash_sale().getEnd_timestamp() * 1000L
                                - courseInfo.getFlash_sale().getSystem_timestamp() * 1000L,
                        countdownView);
                // Builds the quota line; e.g. fake_quantity 50 and stock 12 give "限量50人 | 剩余12人".
                // Each setForegroundColor applies to the segment appended just before it, so only
                // the separator and the stock number are coloured.
                SpanUtils.with(tv1userNum)
                        .append("限量" + courseInfo.getFlash_sale().getFake_quantity() + "人")
                        .append(" | ").setForegroundColor(ContextCompat.getColor(context, R.color.color_border_1))
                        .append("剩余").append("" + courseInfo.getFlash_sale().getStock())
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
                        .append("人").create();

            } else {

                if (courseInfo.getHas_piece_group() == 1 && courseInfo.getPiece_group() != null) {
                    // Only the exact string "0" as the course price shows the free label; any
                    // other value formats the group-buy price or the course price through
                    // parseCash.
                    curPrice.setText(!Objects.equals(courseInfo.getPrice(), "0") ? MyUtils.parseCash(String.valueOf(courseInfo.getPiece_group().getPrice())) : "免费领取");
                } else {
                    curPrice.setText(!Objects.equals(courseInfo.getPrice(), "0") ? MyUtils.parseCash(courseInfo.getPrice()) : "免费领取");
                }

            }
        }

        /**
         * Positive milliseconds start the timer; zero or negative stops it and shows all zeros.
         */
        public void startCountdown(long time, CountdownView timerView) {

            if (time > 0) {
                timerView.start(time);

            } else {
                timerView.stop();
                timerView.allShowZero();
            }

        }
        /**
         * Bolds the current price and adds strikethrough to the original price by OR-ing the flag
         * into the paint's existing flags. A sale price of 0 shows the free label with the
         * original price. A sale price below the original (e.g. 99 against 199) shows both prices
         * and the symbol. Anything else, such as 299 against 199 or an unparsable original left at
         * -1, hides the original price.
         */
        public void showPrice(CourseBean courseInfo, TextView origin_price, TextView curPrice, TextView tv2check, boolean isOnlyVip) {
            curPrice.getPaint().setFakeBoldText(true);
            origin_price.getPaint().setFlags(origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // If a price fails to parse it stays -1. A sale price of -1 never takes the discount
            // branch.
            double originPrice = -1;
            double salePrice = -1;
            try {
                originPrice = Double.parseDouble(courseInfo.getOrigin_price());
            } catch (Exception e) {
            }
            try {
                salePrice = Double.parseDouble(courseInfo.getFlash_sale().getPrice());
            } catch (Exception e) {
            }
            if (salePrice == 0) {
                origin_price.setVisibility(View.VISIBLE);
                tv2check.setVisibility(View.GONE);
                curPrice.setText("免费领取");
                origin_price.setText(MyUtils.parseCash(courseInfo.getOrigin_price()));
            } else if (salePrice >= 0 && salePrice < originPrice) {
                origin_price.setVisibility(View.VISIBLE);
                tv2check.setVisibility(View.VISIBLE);
                curPrice.setText(MyUtils.parseCash(courseInfo.getFlash_sale().getPrice()));
                origin_price.setText(MyUtils.parseCash(courseInfo.getOrigin_price()));
            } else {
                origin_price.setVisibility(View.GONE);
                tv2check.setVisibility(View.VISIBLE);
                curPrice.setText(MyUtils.parseCash(courseInfo.getFlash_sale().getPrice()));
            }
        }
    }
}
