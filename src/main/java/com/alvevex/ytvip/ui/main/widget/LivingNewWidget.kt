package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.databinding.WidgetHomeLivingBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveRcvAdapter
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvListAdapter
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import unnamed.toPx

/**
 * @Description: 首页直播楼层（最近直播 / 系列直播），数据由页面传入
 */
open class LivingNewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding: WidgetHomeLivingBinding =
        WidgetHomeLivingBinding.inflate(LayoutInflater.from(context), this, true)
    private var liveAdapter: TeacherLiveRcvAdapter? = null
    private var seriesAdapter: TeacherLiveSeriesRcvListAdapter? = null
    private var homeLiveBean: HomeLiveBean? = null
    private var recentLivingClickListener: ICallBack2<String, TeacherLiveBean>? = null
    private var seriesClickListener: ICallBack2<String, TeacherLiveseriesBean>? = null
    private var seriesItemClickListener: ICallBack2<String, TeacherLiveBean>? = null
    var liveBean: TeacherLiveBean? = null
    var isCloseSound = true

    init {
        setPadding(12.toPx(), 0, 12.toPx(), 20.toPx())
        binding.rcvLiveCourses.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = 10.toPx()
                    }
                }
            })
        }
        binding.rgLiveCoursesTitle.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == binding.rbLiveRecent.id) {
                showRecentLiving()
            } else if (checkId == binding.rbLiveNormal.id) {
                showNormalLiving()
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId)
        }
        binding.widgetLivingMore.setOnClickListener {
            TeacherLiveActivity.startAction(
                ActivityUtils.getTopActivity(), ExamYearUtils.getSelectYear(),
                if (binding.rgLiveCoursesTitle.checkedRadioButtonId == binding.rbLiveRecent.id) 0 else 1, null, "热门"
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivChangeVoice.setOnClickListener {
            isCloseSound = !isCloseSound
            binding.widgetPlayer.openOrCloseVoice(!isCloseSound)
            binding.ivChangeVoice.setImageResource(
                if (isCloseSound) R.mipmap.icon_home_live_no_voice else R.mipmap.icon_home_live_voice
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.viewMask.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvGoLiving.setOnClickListener {
            val livingName = if (TextUtils.isEmpty(liveBean?.name)) "" else liveBean?.name
            SensorsDataUtil.WatchLive(livingName, "首页公开直播", "直播", "热门")
            CourseRtcActivity.startAction(context, liveBean?.classroom, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setRecentLivingClickListener(listener: ICallBack2<String, TeacherLiveBean>?) {
        recentLivingClickListener = listener
    }

    fun setNormalLivingClickListener(
        seriesListener: ICallBack2<String, TeacherLiveseriesBean>?,
        itemListener: ICallBack2<String, TeacherLiveBean>?
    ) {
        seriesClickListener = seriesListener
        seriesItemClickListener = itemListener
    }

    /**
     * 页面可见性变化时切换大视频的播放状态
     */
    fun onStartOrPause() {
        if (binding.widgetPlayer.visibility == View.VISIBLE) {
            binding.widgetPlayer.startOrPause()
        }
    }

    fun setLivingInfo(data: HomeLiveBean, bigVideo: Boolean) {
        visible()
        homeLiveBean = data
        liveBean = null
        liveAdapter = null
        seriesAdapter = null
        if (bigVideo) {
            updateBigVideo()
        }
        if (data.fm_livings.isNullOrEmpty()) {
            binding.rbLiveRecent.gone()
            if (!TextUtils.isEmpty(data.living_name)) binding.rbLiveNormal.text = data.living_name
        } else {
            binding.rbLiveRecent.visible()
        }
        if (data.living_series.isNullOrEmpty()) {
            binding.rbLiveNormal.gone()
            if (!TextUtils.isEmpty(data.living_name)) binding.rbLiveRecent.text = data.living_name
        } else {
            binding.rbLiveNormal.visible()
        }
        val checkedId = binding.rgLiveCoursesTitle.checkedRadioButtonId.takeIf {
            it != -1 && binding.rgLiveCoursesTitle.findViewById<View>(it)?.visibility == View.VISIBLE
        } ?: -1
        if (checkedId == -1) {
            if (binding.rbLiveRecent.visibility == View.VISIBLE) {
                binding.rgLiveCoursesTitle.check(binding.rbLiveRecent.id)
            } else if (binding.rbLiveNormal.visibility == View.VISIBLE) {
                binding.rgLiveCoursesTitle.check(binding.rbLiveNormal.id)
            }
        } else if (checkedId == binding.rbLiveRecent.id) {
            showRecentLiving()
        } else if (checkedId == binding.rbLiveNormal.id) {
            showNormalLiving()
        }
        if (data.living_series?.firstOrNull { it?.has_living == 1 } == null) {
            binding.iconHomeHasLive.gone()
        } else {
            binding.iconHomeHasLive.visible()
            Glide.with(context).asGif().load(R.drawable.icon_home_major_living_gif).into(binding.iconHomeHasLive)
        }
    }

    private fun updateBigVideo() {
        val first = homeLiveBean?.fm_livings?.firstOrNull() ?: return
        if (!first.show_max || first.status != 2) return
        liveBean = first
        binding.tvLiveTitle.text = first.name
        binding.tvLiveTag.text = if (!TextUtils.isEmpty(first.series_id)) "系列直播" else "公开直播"
        ImageLoaderUtils.displayGif(context, binding.ivLiveGif, R.drawable.icon_big_live)
        val videoUrl = first.warmup_video
        if (!videoUrl.isNullOrEmpty()) {
            binding.ivLiveCover.visibility = View.GONE
            binding.widgetPlayer.visibility = View.VISIBLE
            binding.ivChangeVoice.visibility = View.VISIBLE
            binding.widgetPlayer.setUp(videoUrl, "")
            ImageLoaderUtils.display(context, binding.widgetPlayer.posterImageView, first.image_x)
            binding.widgetPlayer.setPreparedCallback {
                binding.widgetPlayer.openOrCloseVoice(!isCloseSound)
            }
            binding.widgetPlayer.startVideo()
            binding.widgetPlayer.openOrCloseVoice(!isCloseSound)
            binding.widgetPlayer.setLoopCallback {
                binding.widgetPlayer.startVideo()
            }
        } else {
            binding.ivLiveCover.visibility = View.VISIBLE
            binding.widgetPlayer.visibility = View.GONE
            binding.ivChangeVoice.visibility = View.GONE
            ImageLoaderUtils.display(
                context, binding.ivLiveCover,
                if (!first.image_x.isNullOrEmpty()) first.image_x else first.image
            )
        }
    }

    private fun showNormalLiving() {
        binding.flVideoBig.visibility = View.GONE
        val data = homeLiveBean ?: return
        if (seriesAdapter == null) {
            val layout = if ((data.living_series?.size ?: 0) > 1) R.layout.item_live_series_home else R.layout.item_live_series_home_one
            val onSeriesClick = ICallBack2<String, TeacherLiveseriesBean> { type, bean ->
                seriesClickListener?.todo(type ?: "", bean)
                val position = homeLiveBean?.living_series?.indexOf(bean)
                SensorsDataUtil.ClickLive(bean?.series_name, bean?.uuid ?: "", TabManager.currentTabName, "首页直播", position, 1)
            }
            val onItemClick = ICallBack2<String, TeacherLiveBean> { type, bean ->
                seriesItemClickListener?.todo(type ?: "", bean)
            }
            seriesAdapter = TeacherLiveSeriesRcvListAdapter(layout, onSeriesClick, onItemClick, data.living_series)
        }
        if (binding.rcvLiveCourses.adapter != seriesAdapter) {
            binding.rcvLiveCourses.adapter = seriesAdapter
        }
        seriesAdapter?.setNewData(data.living_series)
    }

    private fun showRecentLiving() {
        binding.flVideoBig.visibility = if (liveBean == null) View.GONE else View.VISIBLE
        val data = homeLiveBean ?: return
        val livings = data.fm_livings?.filter { it != liveBean } ?: emptyList()
        if (liveAdapter == null) {
            val onClick = ICallBack2<String, TeacherLiveBean> { type, bean ->
                recentLivingClickListener?.todo(type ?: "", bean)
                val position = livings.indexOf(bean)
                SensorsDataUtil.ClickLive(bean?.name, bean?.classroom.toString(), TabManager.currentTabName, "首页直播", position, 0)
            }
            liveAdapter = TeacherLiveRcvAdapter(onClick, TeacherLiveRcvAdapter.transformHome(livings))
        }
        if (binding.rcvLiveCourses.adapter != liveAdapter) {
            binding.rcvLiveCourses.adapter = liveAdapter
        }
        liveAdapter?.setNewData(TeacherLiveRcvAdapter.transformHome(livings))
    }
}
