/*
 * Binds a teacher's live sessions into a RecyclerView and picks one of nine card layouts for each
 * item. The static transform and transformHome wrap beans in LiveMultiItemEntity, whose item type
 * is the bean's status shifted left by 1, 8 or 16 bits. The constructor registers a layout for
 * each resulting value, and convert branches on the same value to fill the card. Clicks reach the
 * shared ICallBack2 as command strings: the card sends GO_LIVE or GO_DETAIL, and the prepare
 * action view, registered in convert, sends BOOKING or GO_DETAIL.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherLiveRcvAdapter extends BaseMultiItemQuickAdapter<TeacherLiveRcvAdapter.LiveMultiItemEntity, BaseViewHolder> {
    /**
     * Each type is status << shift. Statuses 1, 2 and 3 (prepare, ongoing, end) shifted by 1 give
     * 2, 4, 6; shifted by 8 they give 256, 512, 768; shifted by 16 they give 65536, 131072,
     * 196608.
     */
    private static final int TYPE_SMALL_PREPARE = 2;
    private static final int TYPE_SMALL_ONGOING = 4;
    private static final int TYPE_SMALL_END = 6;
    private static final int TYPE_LARGE_PREPARE = 256;
    private static final int TYPE_LARGE_ONGOING = 512;
    private static final int TYPE_LARGE_END = 768;
    private static final int TYPE_HOME_PREPARE = 65536;
    private static final int TYPE_HOME_ONGOING = 131072;
    private static final int TYPE_HOME_END = 196608;
    /**
     * Poster width divided by height. convert divides the card width by it, so the poster is about
     * 1.36 times as tall as it is wide.
     */
    private static final float COVER_ASPECT_RATIO = 0.7352941f;
    private int titleTagSpacing = DisplayUtil.dip2px(14);
    private int titleTagPadding = DisplayUtil.dip2px(12);
    /**
     * Home card width is the screen width minus 72dp, divided by 3.1, so slightly less than a
     * third. At 1080px and density 3: (1080 - 216) / 3.1 ≈ 278.7, truncated to 278px in convert,
     * which gives a poster height of 278 / 0.7352941 ≈ 378px. The value is computed once, when the
     * adapter is created.
     */
    private float itemWidth = (ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(24 + 24 + 24)) / 3.1f;

    public TeacherLiveRcvAdapter(ICallBack2<String, TeacherLiveBean> liveCallBack, @Nullable List<LiveMultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SMALL_PREPARE, R.layout.item_teacher_live_small_prepare);
        addItemType(TYPE_SMALL_ONGOING, R.layout.item_teacher_live_small_onging);
        addItemType(TYPE_SMALL_END, R.layout.item_teacher_live_small_end);
        addItemType(TYPE_LARGE_PREPARE, R.layout.item_teacher_live_large_prepare);
        addItemType(TYPE_LARGE_ONGOING, R.layout.item_teacher_live_large_ongoing);
        addItemType(TYPE_LARGE_END, R.layout.item_teacher_live_large_end);
        addItemType(TYPE_HOME_PREPARE, R.layout.item_teacher_live_prepare_home);
        addItemType(TYPE_HOME_ONGOING, R.layout.item_teacher_live_onging_home);
        addItemType(TYPE_HOME_END, R.layout.item_teacher_live_end_home);
        setOnItemClickListener((adapter, view, position) -> {
            // Both listeners return early when ValidateUtil.isFastDoubleClick reports a rapid
            // repeat, so no command is sent for that tap.
            if (ValidateUtil.isFastDoubleClick()) return;
            TeacherLiveBean teacherLiveBean = ((LiveMultiItemEntity) adapter.getData().get(position)).bean;
            // Status 2 is the ongoing state, so only a running session opens the live room;
            // upcoming and finished sessions open the detail page.
            if (teacherLiveBean.getStatus() == 2) {
                liveCallBack.todo("GO_LIVE", teacherLiveBean);
            } else {
                liveCallBack.todo("GO_DETAIL", teacherLiveBean);
            }
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            if (ValidateUtil.isFastDoubleClick()) return;
            TeacherLiveBean teacherLiveBean = ((LiveMultiItemEntity) adapter.getData().get(position)).bean;
            // The prepare view acts only while the session is upcoming (status 1). An already
            // booked session goes to the detail page instead of being booked again.
            if (view.getId() == R.id.tv_action_prepare && teacherLiveBean.getStatus() == 1) {
                if (teacherLiveBean.isBooking_status()) {
                    liveCallBack.todo("GO_DETAIL", teacherLiveBean);
                } else {
                    liveCallBack.todo("BOOKING", teacherLiveBean);
                }
            }
        });
    }

    /**
     * Every entity gets the size of the whole list, so all items share one size family: fewer than
     * 3 beans give the large layouts, 3 or more the small ones. An empty list gives an empty
     * result. The count is fixed here and does not change if the adapter's data grows later.
     */
    public static List<LiveMultiItemEntity> transform(List<TeacherLiveBean> liveBeans) {
        List<LiveMultiItemEntity> result = new ArrayList<>();
        for (TeacherLiveBean bean : liveBeans) {
            LiveMultiItemEntity entity = new LiveMultiItemEntity(bean, liveBeans.size());
            result.add(entity);
        }
        return result;
    }

    public static List<LiveMultiItemEntity> transformHome(List<TeacherLiveBean> liveBeans) {
        List<LiveMultiItemEntity> result = new ArrayList<>();
        for (TeacherLiveBean bean : liveBeans) {
            // The anonymous subclass ignores listSize and shifts the status by 16, so every item
            // uses a home layout whatever the list length.
            LiveMultiItemEntity entity = new LiveMultiItemEntity(bean, liveBeans.size()) {
                @Override
                public int getItemType() {
                    return bean.getStatus() << 16;
                }
            };
            result.add(entity);
        }
        return result;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveMultiItemEntity item) {
        // The plain title is set before branching; the home ongoing branch overwrites it with the
        // tagged version.
        TeacherLiveBean liveBean = item.bean;
        ImageView iv_poster = helper.getView(R.id.iv_poster);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(liveBean.getName());
        // Each branch fills only the views its layout has. The upcoming layouts use the booking
        // flag to decide which of tv_action_prepare and tv_action_prepare_cancel is shown.
        if (item.getItemType() == TYPE_SMALL_PREPARE) {
            helper.setText(R.id.tv_sub_title, liveBean.getStart_time_format());
            helper.setGone(R.id.tv_action_prepare, !liveBean.isBooking_status());
            helper.setGone(R.id.tv_action_prepare_cancel, liveBean.isBooking_status());
        } else if (item.getItemType() == TYPE_SMALL_ONGOING) {
            helper.setText(R.id.tv_sub_title, liveBean.getSub_title());
            ImageView iv_living = helper.getView(R.id.iv_living);
            ImageLoaderUtils.displayGif(mContext, iv_living, R.drawable.ic_white_living);
        } else if (item.getItemType() == TYPE_SMALL_END) {
            helper.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(liveBean.getRecord().getDuration()));
        } else if (item.getItemType() == TYPE_LARGE_PREPARE) {
            helper.setText(R.id.tv_sub_title, liveBean.getStart_time_format());
            helper.setText(R.id.tv_bottom_title, String.format("%d人已预约", liveBean.getTotal_booking_amount()));
            helper.setGone(R.id.tv_action_prepare, !liveBean.isBooking_status());
            helper.setGone(R.id.tv_action_prepare_cancel, liveBean.isBooking_status());
        } else if (item.getItemType() == TYPE_LARGE_ONGOING) {
            helper.setText(R.id.tv_sub_title, liveBean.getSub_title());
            helper.setText(R.id.tv_bottom_title, String.format("%d人已预约", liveBean.getTotal_booking_amount()));
            ImageView iv_living = helper.getView(R.id.iv_living);
            ImageLoaderUtils.displayGif(mContext, iv_living, R.drawable.ic_white_living);
        } else if (item.getItemType() == TYPE_LARGE_END) {
            helper.setText(R.id.tv_sub_title, liveBean.getSub_title());
            helper.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(liveBean.getRecord().getDuration()));
            helper.setText(R.id.tv_bottom_title, String.format("%d次观看", liveBean.getTotal_watching_amount()));
        } else if (item.getItemType() == TYPE_HOME_PREPARE) {
            // Home layouts write the width and the poster height into the existing layout params
            // while binding, before the row is laid out, so the card follows itemWidth rather than
            // the XML size.
            helper.itemView.getLayoutParams().width = (int) itemWidth;//主页样式
            helper.setText(R.id.tv_sub_title, liveBean.getStart_time_format());
            //设置海报宽高比
            iv_poster.getLayoutParams().height = (int) (itemWidth / COVER_ASPECT_RATIO);
            helper.setGone(R.id.tv_action_prepare, !liveBean.isBooking_status());
            helper.setGone(R.id.tv_action_prepare_cancel, liveBean.isBooking_status());
            // A non-empty series id shows the series label; otherwise the label is hidden so a
            // recycled card does not keep it from an earlier item.
            if (!TextUtils.isEmpty(liveBean.getSeries_id())) {
                helper.setGone(R.id.tv_living_type, true);
                helper.setText(R.id.tv_living_type, "系列直播");
            } else {
                helper.setGone(R.id.tv_living_type, false);
            }

        } else if (item.getItemType() == TYPE_HOME_ONGOING) {
            helper.itemView.getLayoutParams().width = (int) itemWidth;
            iv_poster.getLayoutParams().height = (int) (itemWidth / COVER_ASPECT_RATIO);
            // A transparent drawable serves as the tag image, which leaves blank space of
            // titleTagSpacing and titleTagPadding at the start of the title.
            tv_title.setText(MyUtils.packageTitleWithImgTag(ContextCompat.getDrawable(mContext, R.color.transparent), liveBean.getName(), titleTagSpacing, titleTagPadding));
            helper.setText(R.id.tv_sub_title, liveBean.getStart_time_format());
            ImageView iv_living = helper.getView(R.id.iv_living);
            helper.setGone(R.id.iv_living, true);
            ImageLoaderUtils.displayGif(mContext, iv_living, R.drawable.ic_red_living);
            if (!TextUtils.isEmpty(liveBean.getSeries_id())) {
                helper.setGone(R.id.tv_living_type, true);
                helper.setText(R.id.tv_living_type, "系列直播");
            } else {
                helper.setGone(R.id.tv_living_type, false);
            }

        } else if (item.getItemType() == TYPE_HOME_END) {
            helper.itemView.getLayoutParams().width = (int) itemWidth;
            iv_poster.getLayoutParams().height = (int) (itemWidth / COVER_ASPECT_RATIO);
            // Finished home cards always show the playback label and use the subtitle for the
            // watch count.
            helper.setGone(R.id.tv_living_type, true);
            helper.setText(R.id.tv_living_type, "回放");
            helper.setText(R.id.tv_sub_title, String.format("%d次观看", liveBean.getTotal_watching_amount()));

        }
        ImageLoaderUtils.display(mContext, iv_poster, liveBean.getImage());
        helper.addOnClickListener(R.id.tv_action_prepare);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Restarts the SVGA animation of iv_tag_like each time a row is attached. The null check
        // covers layouts that have no such view.
        super.onViewAttachedToWindow(holder);
        SVGAImageView view = holder.getView(R.id.iv_tag_like);
        if (view != null) {
            view.startAnimation();
        }
    }

    /**
     * Wraps one bean with the size of the list it came from. That size, captured at creation,
     * decides the layout family together with the bean's status.
     */
    static class LiveMultiItemEntity implements MultiItemEntity {
        protected TeacherLiveBean bean;
        protected int listSize;

        public LiveMultiItemEntity(TeacherLiveBean data, int listSize) {
            bean = data;
            this.listSize = listSize;
        }

        @Override
        public int getItemType() {
            // lists with fewer than 3 items use the large layouts, otherwise the small ones
            return bean.getStatus() << (listSize < 3 ? 8 : 1);
        }
    }
}
