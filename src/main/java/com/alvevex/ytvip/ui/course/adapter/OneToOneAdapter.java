/*
 * Binds rows for live sessions, each showing a title, a time range and a state based on status. In
 * check mode, a row shows a selectable box, a downloaded label or an invisible placeholder,
 * depending on its download flags. The row whose uuid equals highLightUuid has its title drawn in
 * the theme colour. Taps on the check box and on the whole row both go to one OnItemClickListener,
 * with the tapped view and the position at bind time.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OneToOneBean;

import java.util.List;

public class OneToOneAdapter extends BaseRecyclerAdapter<OneToOneBean.LivingsBeanX.LivingsBean> {

    private boolean showCheck = false;//是否显示多选
    private OnItemClickListener onItemClickListener;//单选监听
    /**
     * The title is compared against this value on every bind; it starts empty.
     */
    private String highLightUuid = "";//记录高亮的id

    /**
     * Only rows bound after this call use the new value, since it does not refresh the list
     * itself.
     */
    public void setHighLightUuid(String highLightUuid) {
        this.highLightUuid = highLightUuid;
    }

    public OneToOneAdapter(Context context, List<OneToOneBean.LivingsBeanX.LivingsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnItemClickListener(OnItemClickListener oListener) {
        onItemClickListener = oListener;
    }

    /**
     * As with the highlight, this only affects rows bound afterwards.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }


    /**
     * A res of 0 removes any left drawable; otherwise that resource is drawn at its intrinsic size
     * to the left of the text, which is always made visible.
     */
    public void setTime(TextView textview, int res, String time) {
        textview.setVisibility(View.VISIBLE);
        if (res == 0)
            textview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else
            textview.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(res), null, null, null);

        textview.setText(time);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder mholder, final int position) {
        // The base binding runs first, and every view below is then set explicitly, so recycled
        // rows take this item's values.
        super.onBindViewHolder(mholder, position);

        final OneToOneBean.LivingsBeanX.LivingsBean item = mData.get(position);
        final ImageView ivCheck = (ImageView) mholder.getView(R.id.iv_check);//勾选按钮
        TextView tvState = (TextView) mholder.getView(R.id.tv_study_status);//状态
        TextView tvTime = (TextView) mholder.getView(R.id.tv_time);//时间
        View subRoot = (View) mholder.getView(R.id.sub_root);//整个布局
        TextView tvDownload = (TextView) mholder.getView(R.id.tv_download);//已下载
        TextView title = (TextView) mholder.getView(R.id.tv_child_title);

        title.setText(item.getName());
        ImageView ivGif = (ImageView) mholder.getView(R.id.iv_gif);
        ivGif.setVisibility(View.GONE);

        // A downloadable item shows its box; a finished download shows the label on a background
        // colour; any other item keeps the box INVISIBLE, so it still takes up space.
        if (showCheck) {//展示CheckBox
            if (item.isCanDownload()) {//可不可以下载
                ivCheck.setVisibility(View.VISIBLE);//显示勾选按钮
                ivCheck.setSelected(item.isSelect());//选择框状态
                tvDownload.setVisibility(View.GONE);//不显示下载完成
                subRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (item.isDownloadFinish()) {//下载完成
                tvDownload.setVisibility(View.VISIBLE);//显示下载完成
                ivCheck.setVisibility(View.GONE);//不显示勾选按钮
                subRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));
            } else {
                tvDownload.setVisibility(View.GONE);//不显示下载完成
                ivCheck.setVisibility(View.INVISIBLE);//不显示勾选按钮
                subRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
        } else {//不展示CheckBox
            tvDownload.setVisibility(View.GONE);//不显示下载完成
            ivCheck.setVisibility(View.GONE);//隐藏勾选按钮
            subRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        String startTime = item.getStart_time();//开播时间
        String endTime = item.getEnd_time();//结束时间

        // The start is formatted with dateFormat and the end as HH:mm.
        String time = "";
        if (!TextUtils.isEmpty(startTime)) {
            long timeStamp = TimeUtil.getDateByFormat(startTime, TimeUtil.dateFormatYMDHMS).getTime();
            time = TimeUtil.formatData(TimeUtil.dateFormat, timeStamp);
        }

        String endTimeStr = "";
        if (!TextUtils.isEmpty(endTime)) {
            long timeStamp = TimeUtil.getDateByFormat(endTime, TimeUtil.dateFormatYMDHMS).getTime();
            endTimeStr = TimeUtil.formatData("HH:mm", timeStamp);
        }
        // The dash is always added, so a missing end leaves the text ending in a dash, and two
        // missing times give just "-".
        time = time + "-" + endTimeStr;


        // Status 3 is replay, 1 not started and 2 live; any other status leaves the state and time
        // views as they were last set.
        if (3 == item.getStatus()) {//回放


            tvState.setVisibility(View.GONE);//不展示状态栏
            setTime(tvTime, R.mipmap.ic_txt_replay, time);

        } else if (1 == item.getStatus()) {//未开始

            tvState.setVisibility(View.VISIBLE);//展示状态栏
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_border));
            tvState.setText("未开始");
            setTime(tvTime, R.mipmap.ic_txt_live, time);

        } else if (2 == item.getStatus()) {//直播中

            // The live animation is only ever made visible here; every other row hides it when
            // bound.
            ivGif.setVisibility(View.VISIBLE);
            // Glide plays the animated resource in the row's image view.
            Glide.with(mContext).load(R.drawable.ic_gif_living).into(ivGif);
            tvState.setVisibility(View.VISIBLE);//展示状态栏
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            tvState.setText("直播中");
            setTime(tvTime, R.mipmap.ic_txt_live, time);

        }

        //判断是否高亮
        if (item.getUuid().equals(highLightUuid)) {
            // equals is called on the item's uuid, so it must not be null.
            title.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
        }

        // The listener gets the check view and the position captured at bind time, so it can tell
        // a check tap from a row tap.
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(ivCheck, position);
            }
        });

        // A tap on the row reports subRoot, in check mode as well.
        subRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(subRoot, position);
            }
        });

    }


}
