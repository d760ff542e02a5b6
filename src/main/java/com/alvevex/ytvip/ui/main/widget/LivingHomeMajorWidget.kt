/*
 * Shows a home-page floor of live courses: two tabs for a horizontal list of upcoming or ongoing
 * lives and a list of live series, plus an optional large video card for the first live. fetchData
 * asks the view model for this floor's data, hides the whole widget when there is no living data,
 * and otherwise passes it to setLivingInfo. setLivingInfo stores the data in homeLiveBean, can
 * choose liveBean through updateBigVideo, decides which tabs are visible, and then checks or
 * refreshes a tab. Checking a tab calls showRecentLiving or showNormalLiving. liveBean is shared
 * state: it controls the big card, it is removed from the list, and it is what the go-live button
 * opens.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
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
import com.alvevex.ytvip.databinding.WidgetHomeMajorLivingBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveRcvAdapter
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvListAdapter
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.LiveStartTimerManager
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import unnamed.toPx

/**
 * @Description: 直播
 */
class LivingHomeMajorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbsHomeMajorFloorWidget<WidgetHomeMajorLivingBinding>(context, attrs) {
    /**
     * Created on the first showRecentLiving call and kept afterwards; later calls only replace its
     * data.
     */
    private var liveAdapter: TeacherLiveRcvAdapter? = null
    private var seriesAdapter: TeacherLiveSeriesRcvListAdapter? = null
    /**
     * Last data given to setLivingInfo; both tab renderers read it and do nothing while it is
     * null.
     */
    private var homeLiveBean: HomeLiveBean? = null
    /**
     * The live shown in the big card. It is set only by updateBigVideo and is null when the first
     * live does not qualify. The go-live button opens its classroom.
     */
    var liveBean: TeacherLiveBean? = null
    /**
     * True means muted. The player's prepared callback reads it, so the user's sound choice is
     * applied again each time the video is prepared.
     */
    var isCloseSound = true

    init {
        setPadding(12.toPx(), 0, 12.toPx(), 20.toPx())
        binding.rcvLiveCourses.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // gap between horizontal cards
                    if (getChildAdapterPosition(view) > 0) {
                        // The first card gets no left offset, so the spacing appears only between
                        // cards and not before the first one.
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
            // This runs for every checked change, including changes made by check() inside
            // setLivingInfo.
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId)
        }
        binding.widgetLivingMore.setOnClickListener {
            // Passes 0 when the recent tab is checked and 1 otherwise, so the list page opens on
            // the matching tab.
            TeacherLiveActivity.startAction(ActivityUtils.getTopActivity(), ExamYearUtils.getSelectYear(), if (binding.rgLiveCoursesTitle.checkedRadioButtonId == binding.rbLiveRecent.id) 0 else 1, null, "推荐")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        //默认关闭声音
        binding.ivChangeVoice.setOnClickListener {
            isCloseSound = !isCloseSound
            if (isCloseSound) {
                binding.widgetPlayer.openOrCloseVoice(false)
                binding.ivChangeVoice.setImageResource(R.mipmap.icon_home_live_no_voice)
            } else {
                binding.widgetPlayer.openOrCloseVoice(true)
                binding.ivChangeVoice.setImageResource(R.mipmap.icon_home_live_voice)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //仅操作遮罩
        binding.viewMask.setOnClickListener {
            // Setting a listener makes the mask clickable, so taps on it are consumed here and are
            // only tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvGoLiving.setOnClickListener {

            // TextUtils.isEmpty is true for null as well, so both a missing liveBean and a missing
            // name become "".
            var livingName = if (TextUtils.isEmpty(liveBean?.name)) "" else liveBean?.name
            SensorsDataUtil.WatchLive(livingName, "首页公开直播", "直播", "推荐")
            // If no big video was chosen, liveBean is null and a null classroom is passed on.
            CourseRtcActivity.startAction(context, liveBean?.classroom, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutRes() = R.layout.widget_home_major_living

    override fun fetchData(resume: Boolean) {
        // The result may be null. Both a null result and one without living data hide the whole
        // floor.
        viewModel.getFloorLiveList(floor?.id) {


            if (it?.hasLivingData() == true) {
                // refreshCurrentData is passed as the timer callback, so when the timer calls it
                // the floor fetches its data again.
                LiveStartTimerManager.start(it.fm_livings, it.server_timestamp) { refreshCurrentData() }
                // Passes false, so a fetch does not rebuild the big video, and liveBean and the
                // player keep their previous state.
                setLivingInfo(it, false)
            } else
                gone()
        }
    }

    /**
     * 外部刷新
     */
    fun refreshCurrentData() {
        fetchData(true)
    }

    /**
     * Public entry point that other callers may use directly. Passing bigVideo true is the only
     * way liveBean and the big card are recomputed.
     */
    fun setLivingInfo(data: HomeLiveBean, bigVideo: Boolean) {
        visible()
        homeLiveBean = data
        //update big video
        if (bigVideo) {
            updateBigVideo()
        }
        // When a list is empty its tab is hidden and the other tab takes living_name as its label.
        // If both lists are empty, both tabs are hidden and neither branch below checks anything.
        if (data.fm_livings.isNullOrEmpty()) {
            binding.rbLiveRecent.gone()
            if (!TextUtils.isEmpty(data.living_name))
                binding.rbLiveNormal.text = data.living_name
        } else {
            binding.rbLiveRecent.visible()
        }
        if (data.living_series.isNullOrEmpty()) {
            binding.rbLiveNormal.gone()
            if (!TextUtils.isEmpty(data.living_name))
                binding.rbLiveRecent.text = data.living_name
        } else {
            binding.rbLiveNormal.visible()
        }
        // With nothing checked yet, or only a hidden tab, check() fires the change listener, which
        // shows the tab. If a shown tab is already checked, check() would not fire, so the current
        // tab is refreshed directly instead.
        val checkedId = binding.rgLiveCoursesTitle.checkedRadioButtonId.takeIf {
            // A checked tab counts only if it is still visible. For example, if the recent tab was
            // checked and fm_livings is now empty, the result is -1 and the normal tab gets
            // checked.
            it != -1 && binding.rgLiveCoursesTitle.findViewById<View>(it)?.visibility == View.VISIBLE
        } ?: -1
        if (checkedId == -1) {
            if (binding.rbLiveRecent.visibility == View.VISIBLE) {
                binding.rgLiveCoursesTitle.check(binding.rbLiveRecent.id)
            } else if (binding.rbLiveNormal.visibility == View.VISIBLE) {
                binding.rgLiveCoursesTitle.check(binding.rbLiveNormal.id)
            }
        } else {
            if (checkedId == binding.rbLiveRecent.id) {
                showRecentLiving()
            } else if (checkedId == binding.rbLiveNormal.id) {
                showNormalLiving()
            }
        }
        // The animated "has live" icon appears when at least one series has has_living equal to 1.
        if (data.living_series?.firstOrNull { it?.has_living == 1 } == null) {
            binding.iconHomeHasLive.gone()
        } else {
            binding.iconHomeHasLive.visible()
            Glide.with(context).asGif().load(R.drawable.icon_home_major_living_gif).into(binding.iconHomeHasLive)
        }
    }

    private fun updateBigVideo() {
        // Cleared first, so an early return below leaves no stale big video and showRecentLiving
        // hides the big card.
        liveBean = null
        homeLiveBean?.run {
            if (fm_livings.isNullOrEmpty())
                return@run

            // Only the first element of fm_livings can become the big video.
            fm_livings?.get(0)?.run {
                // only a living course marked to show big gets the big video
                if (!show_max || status != 2) {
                    // A live qualifies only when show_max is true and status equals 2. Any other
                    // value leaves liveBean null.
                    return@run
                }
                //reset video
                val videoUrl = warmup_video
                liveBean = this
                binding.tvLiveTitle.text = name
                if (!TextUtils.isEmpty(series_id)) {
                    binding.tvLiveTag.apply {
                        visibility = View.VISIBLE
                        text = "系列直播"
                    }
                } else {
                    binding.tvLiveTag.apply {
                        visibility = View.GONE
                    }
                }
                ImageLoaderUtils.displayGif(context, binding.ivLiveGif, R.drawable.icon_big_live)
                // A non-empty warmup_video plays in the player with the sound toggle. Without it a
                // static cover is shown and the toggle is hidden.
                if (!videoUrl.isNullOrEmpty()) {
                    binding.ivLiveCover.visibility = View.GONE
                    binding.widgetPlayer.visibility = View.VISIBLE
                    binding.ivChangeVoice.visibility = View.VISIBLE
                    binding.widgetPlayer.setUp(videoUrl, "")
                    ImageLoaderUtils.display(context, binding.widgetPlayer.posterImageView, image_x)
                    // Applies isCloseSound once the player is prepared, so an unmuted choice
                    // survives the forced mute below.
                    binding.widgetPlayer.setPreparedCallback {
                        if (isCloseSound) {
                            binding.widgetPlayer.openOrCloseVoice(false)
                        } else{
                            binding.widgetPlayer.openOrCloseVoice(true)
                        }
                    }
                    binding.widgetPlayer.startVideo()
                    //默认关闭声音
                    binding.widgetPlayer.openOrCloseVoice(false)
                    // Restarts the video on each loop callback so the warmup video keeps
                    // repeating.
                    binding.widgetPlayer.setLoopCallback {
                        binding.widgetPlayer.startVideo()
                    }
                } else {
                    // Uses image_x as the cover and falls back to image when image_x is empty.
                    val coverUrl = image_x
                    binding.ivLiveCover.visibility = View.VISIBLE
                    binding.widgetPlayer.visibility = View.GONE
                    binding.ivChangeVoice.visibility = View.GONE
                    if (!coverUrl.isNullOrEmpty()) {
                        ImageLoaderUtils.display(context, binding.ivLiveCover, image_x)
                    } else {
                        ImageLoaderUtils.display(context, binding.ivLiveCover, image)
                    }
                }
            }

        }
    }

    /**
     * show teacher series living
     */
    private fun showNormalLiving() {
        //hide big video
        binding.flVideoBig.visibility = View.GONE
        homeLiveBean?.run {
            // The item layout is fixed at creation: more than one series uses
            // item_live_series_home, and one or zero uses the single-item layout. Later data of a
            // different size keeps that layout.
            if (seriesAdapter == null) {
                val type = if ((living_series?.size ?: 0) > 1) R.layout.item_live_series_home else R.layout.item_live_series_home_one
                val onClickProxy = object : ICallBack2<String, TeacherLiveseriesBean> {
                    override fun todo(type: String?, bean: TeacherLiveseriesBean?) {
                        floorClickProxy?.onNormalLivingSeriesClick(type ?: "", bean)
                        var livingName = bean?.series_name
                        var id = bean?.uuid
                        if (id == null) id = ""
                        var tab = TabManager.currentTabName
                        // This is the index in the current living_series list, and it is -1 when
                        // the bean is not found.
                        val position = homeLiveBean?.living_series?.indexOf(bean)

                        SensorsDataUtil.ClickLive(livingName, id, tab, "首页直播", position, 1)

                    }
                }
                val itemOnClickProxy = object : ICallBack2<String, TeacherLiveBean> {
                    override fun todo(type: String?, bean: TeacherLiveBean?) {
                        floorClickProxy?.onNormalLivingItemClick(type ?: "", bean)
                    }
                }
                seriesAdapter = TeacherLiveSeriesRcvListAdapter(type, onClickProxy, itemOnClickProxy, living_series)
            }
            // The adapter is assigned only when it differs, so refreshing the same tab does not
            // reset the RecyclerView's adapter.
            if (binding.rcvLiveCourses.adapter != seriesAdapter) {
                binding.rcvLiveCourses.adapter = seriesAdapter
            }
            seriesAdapter?.setNewData(living_series)
        }
    }

    /**
     * show teacher course living
     */
    private fun showRecentLiving() {
        // The big card is visible on this tab only when updateBigVideo selected a live.
        if (liveBean == null) {
            binding.flVideoBig.visibility = View.GONE
        } else {
            binding.flVideoBig.visibility = View.VISIBLE
        }
        homeLiveBean?.run {
            if (liveAdapter == null) {
                val onClickProxy = object : ICallBack2<String, TeacherLiveBean> {
                    override fun todo(type: String?, bean: TeacherLiveBean?) {
                        floorClickProxy?.onRecentLivingClickListener(type ?: "", bean)
                        val livingName = bean?.name
                        val livingNo = bean?.classroom.toString()
                        val tab = TabManager.currentTabName

                        val position = homeLiveBean?.fm_livings?.indexOf(bean)

                        // The position comes from fm_livings after the big-video live has been
                        // removed, so it counts only the lives shown in the list.
                        SensorsDataUtil.ClickLive(livingName, livingNo, tab, "首页直播", position, 0)


                    }
                }
                // Removes the big-video live from fm_livings itself, which mutates the list held
                // by homeLiveBean, so the same live is not shown both as the big card and as a
                // card.
                fm_livings?.let {
                    if (liveBean != null && liveBean in it) {
                        it.remove(liveBean)
                    }
                }
                liveAdapter = TeacherLiveRcvAdapter(onClickProxy, TeacherLiveRcvAdapter.transformHome(fm_livings ?: arrayListOf()))
            }
            if (binding.rcvLiveCourses.adapter != liveAdapter) {
                binding.rcvLiveCourses.adapter = liveAdapter
            }
            // Removed again on every call because the adapter is built only once, while new data
            // may contain liveBean again.
            fm_livings?.let {
                if (liveBean != null && liveBean in it) {
                    it.remove(liveBean)
                }
            }

            // The list is rebuilt through transformHome each time, and a null fm_livings becomes
            // an empty list.
            liveAdapter?.setNewData(TeacherLiveRcvAdapter.transformHome(fm_livings ?: arrayListOf()))
        }
    }
}
