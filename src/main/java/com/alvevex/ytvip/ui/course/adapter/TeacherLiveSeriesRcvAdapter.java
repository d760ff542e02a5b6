/*
 * Binds series cards that show a header image, a bold count line, a subscribe button and previews
 * of the first two live sessions in the series. convert fills the views and registers four child
 * views for clicks. The single child-click listener in the constructor maps each of those views to
 * a command string. Series actions go to seriesLiveCallBack and single-session actions go to
 * liveCallBack. onViewAttachedToWindow restarts the live indicator animations that convert starts
 * while binding.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.List;

public class TeacherLiveSeriesRcvAdapter extends BaseQuickAdapter<TeacherLiveseriesBean, BaseViewHolder> {
    public TeacherLiveSeriesRcvAdapter(ICallBack2<String, TeacherLiveseriesBean> seriesLiveCallBack, ICallBack2<String, TeacherLiveBean> liveCallBack, @Nullable List<TeacherLiveseriesBean> data) {
        super(R.layout.item_live_series_list,data);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before any command is sent.
                if (ValidateUtil.isFastDoubleClick()) return;
                TeacherLiveseriesBean teacherLiveseriesBean = (TeacherLiveseriesBean) adapter.getData().get(position);
                // Header taps open the series detail. The two session rows send status 3 to
                // PLAYBACK and every other status, ongoing or not, to GO_LIVE.
                if (view.getId() == R.id.iv_live_series_header) {
                    seriesLiveCallBack.todo("SERIESLIVEDETAIL", teacherLiveseriesBean);
                }else if (view.getId() == R.id.tv_live_1) {
                    //跳转到直播间
                    if (teacherLiveseriesBean.getLivings().get(0).getStatus() == 2) {
                        liveCallBack.todo("GO_LIVE",teacherLiveseriesBean.getLivings().get(0));
                    } else if (teacherLiveseriesBean.getLivings().get(0).getStatus() == 3) {//回放
                        liveCallBack.todo("PLAYBACK",teacherLiveseriesBean.getLivings().get(0));
                    } else {
                        liveCallBack.todo("GO_LIVE",teacherLiveseriesBean.getLivings().get(0));
                    }
                } else if (view.getId() == R.id.tv_live_2) {
                    // Reading index 1 relies on convert, which makes tv_live_2 visible only when
                    // the series has at least two sessions.
                    if (teacherLiveseriesBean.getLivings().get(1).getStatus() == 2) {//跳转到直播间
                        liveCallBack.todo("GO_LIVE",teacherLiveseriesBean.getLivings().get(1));
                    } else if (teacherLiveseriesBean.getLivings().get(1).getStatus() == 3) {//回放
                        liveCallBack.todo("PLAYBACK",teacherLiveseriesBean.getLivings().get(1));
                    } else {
                        liveCallBack.todo("GO_LIVE",teacherLiveseriesBean.getLivings().get(1));
                    }
                }else if (view.getId() == R.id.tv_live_subscribe) {
                    // The command follows the current booking flag, so the same button toggles
                    // between subscribing and cancelling. This adapter never flips the flag
                    // itself.
                    if (teacherLiveseriesBean.isBooking_status()) {
                        seriesLiveCallBack.todo("CANCELBOOKING", teacherLiveseriesBean);
                    } else {
                        seriesLiveCallBack.todo("BOOKING", teacherLiveseriesBean);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherLiveseriesBean item) {
        // Child clicks are registered on every bind so that all four views report to the
        // constructor's listener.
        helper.addOnClickListener(R.id.tv_live_1);
        helper.addOnClickListener(R.id.tv_live_2);
        helper.addOnClickListener(R.id.tv_live_subscribe);
        helper.addOnClickListener(R.id.iv_live_series_header);
        ImageView ivHeader = helper.getView(R.id.iv_live_series_header);
        TextView tvCount = helper.getView(R.id.tv_live_count);
        TextView tvTitle = helper.getView(R.id.tv_live_title);
        ImageView iv1 = helper.getView(R.id.iv_1);
        TextView tvLive1 = helper.getView(R.id.tv_live_1);
        ImageView iv2 = helper.getView(R.id.iv_2);
        TextView tvLive2 = helper.getView(R.id.tv_live_2);
        FrameLayout fl1 = helper.getView(R.id.fl_1);
        FrameLayout fl2 = helper.getView(R.id.fl_2);
        SVGAImageView iv1Living = helper.getView(R.id.iv_living_1);
        SVGAImageView iv2Living = helper.getView(R.id.iv_living_2);
        RoundTextView subscribeTv = helper.getView(R.id.tv_live_subscribe);
        ImageLoaderUtils.display(mContext, ivHeader, item.getImage());
        // setBold applies to the segment appended just before it, so both number segments are bold
        // and the separator is not. For example, 5 sessions and 120 bookings read 共5场 | 120人已订阅.
        SpanUtils.with(tvCount)
                .append("共" + item.getLiving_count() + "场")
                .setBold()
                .append(" | ")
                .append(item.getBooking_count() + "人已订阅")
                .setBold()
                .create();
        tvTitle.setText(TextUtils.isEmpty(item.getSeries_name()) ? "" : item.getSeries_name());
        // Subscribed and unsubscribed cards differ in text, text color and round background color,
        // all keyed on the same booking flag.
        subscribeTv.setTextColor(ContextCompat.getColor(mContext, item.isBooking_status() ? R.color.color_text : R.color.color_forbidden));
        subscribeTv.setText(item.isBooking_status() ? "已订阅" :"订阅");
        subscribeTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, item.isBooking_status() ? R.color.color_background :R.color.color_mine_red_bg));
        // With no sessions, both preview slots and their indicators are hidden.
        if (item == null || item.getLivings() == null || item.getLivings().size() <=0){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            tvLive1.setVisibility(View.GONE);
            tvLive2.setVisibility(View.GONE);
            iv1Living.setVisibility(View.GONE);
            iv2Living.setVisibility(View.GONE);
            fl1.setVisibility(View.GONE);
            fl2.setVisibility(View.GONE);
        }else{
            // Two or more sessions fill both slots from indexes 0 and 1; any further sessions are
            // not shown.
            if (item.getLivings().size() > 1) {
                fl1.setVisibility(View.VISIBLE);
                fl2.setVisibility(View.VISIBLE);
                tvLive1.setVisibility(View.VISIBLE);
                tvLive2.setVisibility(View.VISIBLE);
                TeacherLiveBean teacherLiveBean1 = item.getLivings().get(0);
                TeacherLiveBean teacherLiveBean2 = item.getLivings().get(1);
                // Status 2 (ongoing) shows the animated SVGA indicator instead of the static
                // not-living icon. For each slot handled here the two views are set opposite, so a
                // recycled row does not show both.
                if (teacherLiveBean1.getStatus() == 2) {
                    iv1.setVisibility(View.GONE);
                    iv1Living.setVisibility(View.VISIBLE);
                    iv1Living.startAnimation();

                }else{
                    iv1.setVisibility(View.VISIBLE);
                    iv1Living.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv1);
                }
                if (teacherLiveBean2.getStatus() == 2) {
                    iv2.setVisibility(View.GONE);
                    iv2Living.setVisibility(View.VISIBLE);
                    iv2Living.startAnimation();
                }else{
                    iv2.setVisibility(View.VISIBLE);
                    iv2Living.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv2);
                }
                // A null or empty name is shown as an empty string.
                tvLive1.setText(TextUtils.isEmpty(teacherLiveBean1.getName()) ? "" : teacherLiveBean1.getName());
                tvLive2.setText(TextUtils.isEmpty(teacherLiveBean2.getName()) ? "" : teacherLiveBean2.getName());
            }else{
                // With exactly one session, only the first frame is shown, and the second slot's
                // frame, icon and text are hidden.
                fl1.setVisibility(View.VISIBLE);
                fl2.setVisibility(View.GONE);
                TeacherLiveBean teacherLiveBean1 = item.getLivings().get(0);
                if (teacherLiveBean1.getStatus() == 2) {
                    iv1.setVisibility(View.GONE);
                    iv1Living.setVisibility(View.VISIBLE);
                    iv1Living.startAnimation();
                }else{
                    iv1.setVisibility(View.VISIBLE);
                    iv1Living.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.icon_series_not_living).into(iv1);
                }
                tvLive1.setVisibility(View.VISIBLE);
                tvLive1.setText(TextUtils.isEmpty(teacherLiveBean1.getName()) ? "" : teacherLiveBean1.getName());
                iv2.setVisibility(View.GONE);
                tvLive2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // convert starts the animations only while binding. When a row is attached again without
        // being rebound, the indicators that are visible are restarted here and hidden ones are
        // left alone.
        if (holder.getView(R.id.iv_living_1).getVisibility() == View.VISIBLE){
            ((SVGAImageView)holder.getView(R.id.iv_living_1)).startAnimation();
        }
        if (holder.getView(R.id.iv_living_2).getVisibility() == View.VISIBLE){
            ((SVGAImageView)holder.getView(R.id.iv_living_2)).startAnimation();
        }
    }
}
