/*
 * Shows a muted home-page preview window that plays either a recorded video or a live stream,
 * chosen by the SmallWindowLiteBean passed in the fragment arguments. After setup registers the
 * live modules, the floating-window observer and the volume observer, refreshSmallWindow picks a
 * branch. The recorded branch inflates a PlayerWidget from a ViewStub; the live branch joins the
 * room through TorlevoLiveJoinHelper and then inflates the live media layout. Playback starts only
 * while the fragment is resumed, so onResume and the prepared or joined callbacks each try to
 * start it. Every way of ending the window goes through OnSmallWindowListener.onCloseSmallWindow,
 * which the host must set with setOnSmallWindowListener.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.easefun.polyv.livecloudclass.modules.media.IPLVLCMediaLayout
import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController
import com.easefun.polyv.livecloudclass.modules.media.floating.PLVLCFloatingWindowModule
import com.easefun.polyv.livecommon.module.modules.di.PLVCommonModule
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager
import com.easefun.polyv.livestreamer.modules.streamer.di.PLVLSStreamerModule
import com.pelrinex.foundationsdk.component.di.PLVDependManager
import com.pelrinex.foundationsdk.utils.PLVScreenUtils
import com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SmallWindowLiteBean
import com.alvevex.ytvip.databinding.FragmentSmallWindowBinding
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.ExpVideoActivity
import com.alvevex.ytvip.ui.course.widget.PlayerWidget
import com.alvevex.ytvip.ui.main.model.HomeNewViewModel
import com.alvevex.ytvip.utils.TorlevoLiveJoinHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.VolumeObserver

/**
 * desc   : 自定义小窗口的视图部分
 */
class SmallWindowFragment :
    BaseVmDbFragment<HomeNewViewModel, FragmentSmallWindowBinding>() {

    /**
     * 是否已经自动播放过。
     */
    private var hasPlayed = false

    /**
     * The bean travels as a Serializable argument under ARG_SMALL_BEAN_KEY and is read back lazily
     * by beanLazy.
     */
    companion object {

        private const val ARG_SMALL_BEAN_KEY = "arg_small_bean"

        @JvmStatic
        fun newInstance(bean: SmallWindowLiteBean): SmallWindowFragment {
            return SmallWindowFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SMALL_BEAN_KEY, bean)
                }
            }
        }
    }

    interface OnSmallWindowListener {

        fun onCloseSmallWindow()

    }

    /**
     * Set in onResume and cleared in onPause; the prepared listener and startLivePlay only start
     * playback while it is true.
     */
    private var resumed = false
    private var listener: OnSmallWindowListener? = null


    private var playerWidget: PlayerWidget? = null
    private var mediaLayout: IPLVLCMediaLayout? = null
    /**
     * A ViewStub can be inflated only once, so these flags stop a second refresh from inflating
     * again; only channelControllerInflated is reset in onDestroyView.
     */
    private var playerStubInflated = false
    private var channelControllerInflated = false

    private var volumeObserver: VolumeObserver? = null

    /**
     * Null values are allowed in the map and are handed to the view model unchanged.
     */
    private fun reportClose(videoCategory: Int?, videoId: String?, classroom: String?, channel: String?) {
        val map = hashMapOf<String, Any?>()
        map["video_category"] = videoCategory
        map["video_id"] = videoId
        map["classroom"] = classroom
        map["channel"] = channel
        mViewModel.closeSmall(map)
    }

    private val beanLazy = lazy {
        // Evaluated once; a missing argument or one of another type gives null, which
        // refreshSmallWindow treats as a request to close.
        arguments?.getSerializable(ARG_SMALL_BEAN_KEY) as? SmallWindowLiteBean
    }

    private fun getSmallWindowBean(): SmallWindowLiteBean? {
        return beanLazy.value
    }

    /**
     * 初始化播放相关的
     */
    private fun initView() {
        registerDependModules()
        observeFloatingState()
        // 添加音量监听
        volumeObserver = context?.let {
            VolumeObserver(it) { volume ->

                val progress = if (volume > 100) {
                    100
                } else {
                    volume
                }
                playerWidget?.setPlayerVolume(progress, progress)
            }
        }
        volumeObserver?.startObserving()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setup must run first so the modules and observers exist before a branch starts loading.
        initView()
        refreshSmallWindow(getSmallWindowBean())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the live layout and clears the controller flag so a recreated view can inflate
        // its stubs again.
        mediaLayout?.destroy()
        mediaLayout = null
        channelControllerInflated = false
        playerWidget?.onDestroy()
        volumeObserver?.stopObserving()
        volumeObserver = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        playerWidget?.onPause()
        mediaLayout?.pause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        playerWidget?.apply {

            // hasPlayed is set only when the prepared listener starts playback, so the first
            // resume calls play and later ones call onResume.
            if (!hasPlayed) {
                play()
            } else {

                onResume()
            }
        }
        // Also retries the live stream if the room was joined while the fragment was paused.
        startLivePlay()
    }

    override fun createObserver() {

    }

    /**
     * 开始播放直播, 已经准备过
     */
    private fun startLivePlay() {
        try {
            // Needs an inflated layout, joined room data and a resumed fragment; whichever of
            // onResume or showLiveViews happens last starts the stream.
            if (mediaLayout != null && TorlevoLiveJoinHelper.liveRoomDataManager != null && resumed)
                mediaLayout?.startPlay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Can be called again with a new bean; a null bean closes the window immediately.
     */
    fun refreshSmallWindow(smallWindowBean: SmallWindowLiteBean?) {
        if (smallWindowBean == null) {
            listener?.onCloseSmallWindow()
            return
        }

        SensorsDataUtil.setViewProperties(
            mDatabind.clCover,
            HashMap<String, String>().apply {
                put("\$element_content", "首页视频窗口")
            }
        )
        mDatabind.closeSmallPlayer.setOnClickListener {
            // Missing ids are reported as empty strings rather than null.
            reportClose(smallWindowBean.video_category,
                smallWindowBean.record_model?.vid?:"",  smallWindowBean.live_model?.classroom?:"",smallWindowBean.live_model?.channel?:"")
            listener?.onCloseSmallWindow()
        }
        // Category 2 with a recorded model is the on-demand branch; category 1 with a live model
        // is the live branch; anything else hides the cover.
        if (smallWindowBean.video_category == 2 && smallWindowBean.record_model != null) {
            mDatabind.clCover.visibility = View.VISIBLE
            mDatabind.clLiveTip.visibility = View.GONE
            // 显示点播播放视图
            mDatabind.clCover.setOnClickListener {
                ExpVideoActivity.start(requireActivity(), smallWindowBean.record_model!!.id.toString(), smallWindowBean.record_model!!.courseSectionId)
            }
            if (!playerStubInflated) {
                try {
                    // The flag is set before inflating, so a failed inflate is not retried and
                    // playerWidget stays null.
                    playerStubInflated = true
                    playerWidget = mDatabind.root.findViewById<ViewStub?>(R.id.player_stub)
                        .inflate()
                        .findViewById<PlayerWidget>(R.id.widget_player_audition)
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
            playerWidget?.apply {
                visibility = View.VISIBLE
                setVideoInfo(smallWindowBean.record_model!!.vid,smallWindowBean.record_model!!.cover, false)
                // Each prepared video is muted; if the fragment is paused it is not played here
                // and the next onResume calls play instead.
                binding.plPlayer.setOutPreparedListener {
                    setPlayerVolume(0, 0)
                    if (resumed) {
                        play()
                        hasPlayed = true
                    }
                }
                // When the video finishes, the window closes.
                binding.plPlayer.setITorlevoOnCompletionListener2 {
                    listener?.onCloseSmallWindow()
                }
                // 隐藏其他的按钮
                changeToSmallHome(true)
            }


        } else if (smallWindowBean.video_category == 1 && smallWindowBean.live_model != null) {
            // Cover and live tip are shown at once, before the join result arrives.
            mDatabind.clCover.visibility = View.VISIBLE
            mDatabind.clLiveTip.visibility = View.VISIBLE
            // 显示直播播放视图
            mDatabind.clCover.setOnClickListener {
                // 跳转到直播播放界面

                CourseRtcActivity.startAction(
                    requireContext(), smallWindowBean.live_model!!.classroom?:""
                )
            }
            // 开始直播加载了
            activity?.let {
                // On success the params and room manager are set up, and the views are built only
                // if the fragment is still attached; a setup exception or a join failure closes
                // the window.
                TorlevoLiveJoinHelper.joinTorlevoLive(
                    it,
                    smallWindowBean.live_model!!.channel?:"",
                    smallWindowBean.live_model!!.classroom?:"",
                    {
                        try {
                            TorlevoLiveJoinHelper.initParams()
                            TorlevoLiveJoinHelper.initLiveRoomManager()
                            // 更新视图
                            if (activity != null && isAdded) {
                                showLiveViews()
                            }
                        } catch (e: Exception) {
                            listener?.onCloseSmallWindow()
                        }
                    },
                    {
                        listener?.onCloseSmallWindow()
                    }
                )
            }
        } else {
            // Unknown categories or missing models hide both the cover and the live tip.
            mDatabind.clCover.visibility = View.GONE
            mDatabind.clLiveTip.visibility = View.GONE
        }

    }
    /**
     * Runs after the room is joined and builds the live player the first time it is called.
     */
    private fun showLiveViews() {

        mDatabind.clCover.visibility = View.VISIBLE
        mDatabind.clLiveTip.visibility = View.VISIBLE
        ImageLoaderUtils.displayGif(
            context,
            mDatabind.ivLivingGif,
            R.drawable.ic_white_living
        )
        if (!channelControllerInflated) {
            // Set before the try, so a failed inflation is not attempted again until the view is
            // recreated.
            channelControllerInflated = true
            try {

                val controller: PLVLCLiveLandscapeChannelController =
                    mDatabind.root.findViewById<ViewStub>(R.id.plvlc_ppt_landscape_channel_controller)
                        .inflate() as PLVLCLiveLandscapeChannelController

                val videoViewStub =
                    mDatabind.root.findViewById<ViewStub>(R.id.plvlc_video_viewstub)
                // The layout resource must be set before inflate for the stub to produce the
                // IPLVLCMediaLayout used below.
                videoViewStub.setLayoutResource(R.layout.plvlc_live_media_layout_view_stub_new)
                mediaLayout = videoViewStub.inflate() as IPLVLCMediaLayout
                mediaLayout?.init(TorlevoLiveJoinHelper.liveRoomDataManager)
                mediaLayout?.setLandscapeControllerView(controller)
                // Every state change hides the controller; LIVE_END or NO_LIVE closes the window.
                mediaLayout?.addOnPlayerStateListener {
                    mediaLayout?.hideController()
                    // 直播结束
                    if (it == PLVPlayerState.LIVE_END || it == PLVPlayerState.NO_LIVE) {
                        listener?.onCloseSmallWindow()
                    }
                }
                // The live preview starts muted, like the recorded one.
                mediaLayout?.setVolume(0)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        startLivePlay()

        // Puts the live player into the screen mode that matches the current orientation.
        if (ScreenUtils.isPortrait()) {
            PLVScreenUtils.enterPortrait(activity)
        } else {
            PLVScreenUtils.enterLandscape(activity)
        }
    }


    /**
     * 注册依赖模块
     */
    private fun registerDependModules() {
        // switchStore(this) scopes the added modules to this fragment.
        PLVDependManager.getInstance()
            .switchStore(this)
            .addModule(PLVCommonModule.instance)//保利威直播Common模块生命周期的依赖
            .addModule(PLVLSStreamerModule.instance)//保利威直播开播端的依赖
            .addModule(PLVLCFloatingWindowModule.instance)//悬浮窗播放的依赖

    }

    private fun observeFloatingState() {

        // Bound to the view lifecycle; null values are ignored and true, a floating player being
        // shown, closes this window.
        PLVFloatingPlayerManager.getInstance().getFloatingViewShowState().observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it) {
                listener?.onCloseSmallWindow()

            }
        }
    }

    fun setOnSmallWindowListener( smallWindowListener: OnSmallWindowListener) {
        // Without a listener, every close request is silently dropped.
        this.listener = smallWindowListener
    }
}
