/*
 * Binds each teacher live-series item into one list row and routes taps on it to two
 * caller-supplied callbacks. convert fills the row: the series image, its name and subname, the
 * session count, a subscribe button styled by booking status, and at most the first two sessions,
 * each shown as a static icon or an SVGA animation. The constructor's click listener reads the
 * same session list to pick an action string for callBack2; series-level and booking taps go to
 * callBack. onViewAttachedToWindow restarts any visible animation when a row comes back on screen.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.List;

public class TeacherLiveSeriesRcvListAdapter extends BaseQuickAdapter<TeacherLiveseriesBean, BaseViewHolder> {
    /**
     * Series-level actions (SERIESLIVEDETAIL, BOOKING, CANCELBOOKING) carry the whole series bean
     * through callBack, while session actions (GO_LIVE, PLAYBACK) carry one TeacherLiveBean
     * through callBack2.
     */
    public TeacherLiveSeriesRcvListAdapter(int layoutResId, ICallBack2<String, TeacherLiveseriesBean> callBack, ICallBack2<String, TeacherLiveBean> callBack2, @Nullable List<TeacherLiveseriesBean> data) {
        super(layoutResId, data);

        // Child clicks only arrive from views registered with addOnClickListener in convert, so
        // any new clickable id must be added in both places.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 快速双击判断
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }

                // The position from the click indexes straight into the adapter data, so it
                // assumes the list has not changed since the row was bound.
                TeacherLiveseriesBean teacherLiveseriesBean = (TeacherLiveseriesBean) adapter.getData().get(position);
                if(view.getId() == R.id.cl_live_content) {
                    callBack.todo("SERIESLIVEDETAIL", teacherLiveseriesBean);
                }else if (view.getId() == R.id.tv_live_1) {
                    // Only status 3 leads to PLAYBACK; status 2 and every other value send
                    // GO_LIVE, so an unknown status is treated as joinable.
                    if(teacherLiveseriesBean.getLivings().get(0).getStatus() == 2) {
                        //直播中
                        callBack2.todo("GO_LIVE", teacherLiveseriesBean.getLivings().get(0));
                    }else if(teacherLiveseriesBean.getLivings().get(0).getStatus() == 3) {
                        //已结束
                        callBack2.todo("PLAYBACK", teacherLiveseriesBean.getLivings().get(0));
                    }else {
                        //未开始
                        callBack2.todo("GO_LIVE", teacherLiveseriesBean.getLivings().get(0));
                    }

                } else if (view.getId() == R.id.tv_live_2) {
                    // Mirrors the left-session branch for the second session; this tap is
                    // reachable only when convert made tv_live_2 visible, which happens when there
                    // are at least two sessions.
                    if(teacherLiveseriesBean.getLivings().get(1).getStatus() == 2) {
                        //直播中
                        callBack2.todo("GO_LIVE", teacherLiveseriesBean.getLivings().get(1));
                    }else if(teacherLiveseriesBean.getLivings().get(1).getStatus() == 3) {
                        //已结束
                        callBack2.todo("PLAYBACK", teacherLiveseriesBean.getLivings().get(1));
                    }else {
                        //未开始
                        callBack2.todo("GO_LIVE", teacherLiveseriesBean.getLivings().get(1));
                    }

                }else if (view.getId() == R.id.tv_live_subscribe) {
                    // The action is chosen from the bound booking flag, so the caller must update
                    // isBooking_status and refresh the row, or a second tap sends the same action
                    // again.
                    if (teacherLiveseriesBean.isBooking_status()) {
                        callBack.todo("CANCELBOOKING", teacherLiveseriesBean);
                    } else {
                        callBack.todo("BOOKING", teacherLiveseriesBean);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherLiveseriesBean item) {
        // These registrations run on every bind, so recycled rows keep the four ids wired to the
        // listener set in the constructor.
        helper.addOnClickListener(R.id.cl_live_content);
        helper.addOnClickListener(R.id.tv_live_1);
        helper.addOnClickListener(R.id.tv_live_2);
        helper.addOnClickListener(R.id.tv_live_subscribe);
        ConstraintLayout cl_content = helper.getView(R.id.cl_live_content);
        ImageView iv_series_header = helper.getView(R.id.iv_live_series_header);
        TextView tv_live_count = helper.getView(R.id.tv_live_count);
        ImageView iv_is_live = helper.getView(R.id.iv_is_live);
        TextView tv_live_title = helper.getView(R.id.tv_live_title);
        TextView tv_teacher_name = helper.getView(R.id.tv_teacher_name);

        ImageView iv1  = helper.getView(R.id.iv_1);
        TextView tv_live_1 = helper.getView(R.id.tv_live_1);
        ImageView iv2 = helper.getView(R.id.iv_2);
        TextView tv_live_2 = helper.getView(R.id.tv_live_2);
        FrameLayout flLive1 = helper.getView(R.id.fl_1);
        FrameLayout flLive2 = helper.getView(R.id.fl_2);
        SVGAImageView svgaImageView1 = helper.getView(R.id.iv_living_1);
        SVGAImageView svgaImageView2 = helper.getView(R.id.iv_living_2);

        TextView tv_live_subscribe = helper.getView(R.id.tv_live_subscribe);
        // The header corner radius is 4dp converted to pixels for the current screen density.
        ImageLoaderUtils.displayRoundCorners(mContext, iv_series_header, item.getImage(), DisplayUtil.dip2px(4.0f));

        // For example, a living_count of 5 shows as 共5场.
        tv_live_count.setText(String.format("共%d场", item.getLiving_count()));

        //标题：系列名称
        tv_live_title.setText(TextUtils.isEmpty(item.getSeries_name()) ? "":item.getSeries_name());
        //系列副名称
        tv_teacher_name.setText(TextUtils.isEmpty(item.getSeries_sub_name()) ? "":item.getSeries_sub_name());


        //正在直播中...
        iv_is_live.setVisibility(item.getHas_living() == 1 ? View.VISIBLE : View.GONE);
        //订阅
        tv_live_subscribe.setTextColor(ContextCompat.getColor(mContext, item.isBooking_status() ? R.color.color_text : R.color.color_forbidden));
        // Text, colour and background all read the same flag, so a booked series always gets the
        // color_text colour, the r22 bordered shape and 已订阅 together.
        tv_live_subscribe.setText(item.isBooking_status() ? "已订阅" : "订阅");
        tv_live_subscribe.setBackgroundResource(item.isBooking_status() ? R.drawable.shape_solid_white_stroke_border_1_r22 : R.drawable.shape_stroke_forbidden_trans6_r15);


        //首页系列直播item
        if(mLayoutResId == R.layout.item_live_series_home
            || mLayoutResId == R.layout.item_live_series_home_one){
            // Row backgrounds cycle every three positions; position 4 gives 4 % 3 = 1 and uses
            // random_2. With no adapter position (-1), Java's -1 % 3 is -1, no branch matches, and
            // the background left from the last bind stays.
            if (helper.getAbsoluteAdapterPosition() % 3 == 0) {
                //按位置轮换背景
                helper.itemView.findViewById(R.id.cl_parent).setBackgroundResource(R.drawable.bg_living_home_random_1);
            } else if (helper.getAbsoluteAdapterPosition() % 3 == 1) {
                helper.itemView.findViewById(R.id.cl_parent).setBackgroundResource(R.drawable.bg_living_home_random_2);
            } else if (helper.getAbsoluteAdapterPosition() % 3 == 2) {
                helper.itemView.findViewById(R.id.cl_parent).setBackgroundResource(R.drawable.bg_living_home_random_3);
            }
        }
        // Covers a null item, a null session list and an empty list by falling through to the
        // no-session branch.
        if (item != null && item.getLivings() != null && item.getLivings().size() > 0){
            // Any sessions past the second are never shown or clickable.
            if (item.getLivings().size() > 1){
                //左右两场直播
                flLive1.setVisibility(View.VISIBLE);
                flLive2.setVisibility(View.VISIBLE);

                tv_live_1.setVisibility(View.VISIBLE);
                tv_live_2.setVisibility(View.VISIBLE);
                TeacherLiveBean bean = item.getLivings().get(0);
                TeacherLiveBean bean2 = item.getLivings().get(1);
                // Each slot shows exactly one of the static icon and the SVGA animation, chosen by
                // status 2; the animation is stopped when hidden so recycled rows do not keep
                // running it.
                if(bean.getStatus() == 2){
                    //直播中
                    iv1.setVisibility(View.GONE);
                    svgaImageView1.setVisibility(View.VISIBLE);
                    svgaImageView1.startAnimation();

                }else {
                    iv1.setVisibility(View.VISIBLE);
                    svgaImageView1.setVisibility(View.GONE);
                    svgaImageView1.stopAnimation();

                    // Glide loads a local mipmap here, so no network fetch is involved.
                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv1);
                }
                if(bean2.getStatus() == 2){
                    //直播中
                    iv2.setVisibility(View.GONE);
                    svgaImageView2.setVisibility(View.VISIBLE);
                    svgaImageView2.startAnimation();
                }else {
                    iv2.setVisibility(View.VISIBLE);
                    svgaImageView2.setVisibility(View.GONE);
                    svgaImageView2.stopAnimation();

                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv2);
                }

                tv_live_1.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                tv_live_2.setText(TextUtils.isEmpty(bean2.getName()) ? "" : bean2.getName());
            }else {
                //仅左侧一场直播
                flLive1.setVisibility(View.VISIBLE);
                // With one session the right FrameLayout is hidden.
                flLive2.setVisibility(View.GONE);

                TeacherLiveBean bean = item.getLivings().get(0);
                if(bean.getStatus() == 2){
                    //直播中
                    iv1.setVisibility(View.GONE);
                    svgaImageView1.setVisibility(View.VISIBLE);
                    svgaImageView1.startAnimation();
                }else {
                    iv1.setVisibility(View.VISIBLE);
                    svgaImageView1.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv1);
                }
                // This runs after the status branch and shows iv1 only when the session is not
                // live, so the icon and the animation never both show.
                iv1.setVisibility(bean.getStatus() == 2 ? View.GONE : View.VISIBLE);
                tv_live_1.setVisibility(View.VISIBLE);
                tv_live_1.setText(TextUtils.isEmpty(bean.getName())? "" : bean.getName());

                // The right slot's icon and label are also hidden individually, so that state does
                // not rely on its container alone.
                iv2.setVisibility(View.GONE);
                tv_live_2.setVisibility(View.GONE);
            }
        }else {
            //没有直播
            svgaImageView1.setVisibility(View.GONE);
            svgaImageView2.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            tv_live_1.setVisibility(View.GONE);
            tv_live_2.setVisibility(View.GONE);
        }

    }

    /**
     * A row can come back on screen without a new convert call, so the animations convert started
     * are restarted here based on the visibility it set.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getView(R.id.iv_living_1).getVisibility() == View.VISIBLE){
            ((SVGAImageView)holder.getView(R.id.iv_living_1)).startAnimation();
        }
        if (holder.getView(R.id.iv_living_2).getVisibility() == View.VISIBLE){
            ((SVGAImageView)holder.getView(R.id.iv_living_2)).startAnimation();
        }

    }
}
