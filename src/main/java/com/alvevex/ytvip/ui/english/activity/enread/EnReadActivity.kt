/*
 * Runs the English reading player screen. It loads an article list and an article detail through
 * EnReadViewModel, then gets a MusicRepository keyed by the four article ids. It keeps the
 * sentence list, article outline, seek bar and play button in step with that repository's current
 * item and state. On-screen buttons, the playlist popup, the speed picker and app broadcasts all
 * drive playback, and the previous and next paths end in playPrevious or playNext. When an
 * article's last item is passed in the non-SINGLE orders, a countdown of about 3 s runs before the
 * next detail is loaded and bindRepository runs again, replacing the state observer from the
 * previous call.
 */
package com.alvevex.ytvip.ui.english.activity.enread

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.english.EnReadListResponse
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityEnReadWalkmanBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicRepository
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicService
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicState
import com.alvevex.ytvip.ui.english.activity.enread.widget.ScrollIdleDetector
import com.alvevex.ytvip.ui.english.activity.enread.widget.SentencePart
import com.alvevex.ytvip.ui.english.adapter.ArticlePartAdapter
import com.alvevex.ytvip.ui.english.adapter.OnItemSelect
import com.alvevex.ytvip.ui.english.adapter.SentencePartAdapter
import com.alvevex.ytvip.ui.english.widget.EnReadPlaylistPopup
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * ArticlePartAdapter and SentencePartAdapter are given this activity at construction, and sentence
 * taps come back through selectItem from OnItemSelect; ScreenAutoTracker supplies page properties
 * to the analytics tracker.
 */
class EnReadActivity : BaseAppVMActivity<EnReadViewModel, ActivityEnReadWalkmanBinding>(),
    OnItemSelect, ScreenAutoTracker {

    /**
     * 标题适配器和文章（句子列表）适配器
     */
    private val articleAdapter = ArticlePartAdapter(this)
    private val sentenceAdapter = SentencePartAdapter(this)


    /**
     * 倒计时
     */
    private var countdownJob: Job? = null
    /**
     * 下一文章本地缓存
     */
    private var nextResponse: EnReadListResponse? = null
    /**
     * 移除当前播放状态监听
     */
    private var removeStateObserver: () -> Unit = {}
    /**
     * 监听滑动，判断是否可以自动滚动
     */
    private var scrollIdleDetector: ScrollIdleDetector? = null

    /**
     * 音乐播放服务
     */
    private var musicService: MusicService? = null

    /**
     * 音乐服务链接
     */
    private val connection = object : ServiceConnection {
        // musicService stays null until the bind started in initView completes, and a binder of
        // another type also leaves it null through the safe cast; bindRepository only hands its
        // repository to the service if this has already run.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            musicService = (service as? MusicService.AudioBinder)?.service
            Log.d("英语阅读", "onServiceConnected")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            musicService = null
            Log.d("英语阅读", "onServiceDisconnected")
        }
    }

    /**
     * Registered in onStart for four app actions. PRE and NEXT go through performClick, so they
     * share the buttons' vibration, play logic and click tracking. PAUSE and PLAY both call
     * playOrPause, so either action toggles the current state.
     */
    private var musicPlayerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent?.action) {
                "com.alvevex.ytvip.PRE" -> mDatabind.ivPre.performClick()
                "com.alvevex.ytvip.NEXT" -> mDatabind.ivNext.performClick()
                "com.alvevex.ytvip.PAUSE", "com.alvevex.ytvip.PLAY" -> mViewModel.repository?.playOrPause()
            }
        }
    }

    /**
     * 播放上一个
     */
    private fun playPrevious() {
        // At the first item in ORDER mode, the previous page is loaded, clamped at 0, so page 0
        // gives maxOf(0, -1) and reloads page 0. The repository is then rebuilt and next() is
        // called. In other orders the first item is reselected, and at any later item previous()
        // is used.
        if (mViewModel.repository?.isFirst() == true) {
            if (mViewModel.playOrder.value == EnReadPlayOrder.ORDER) {
                mViewModel.changePage(maxOf(0, mViewModel.currentPage() - 1)) {
                    // 数据重新加载
                    bindRepository()
                    mViewModel.repository?.next()
                }
            } else {
                mViewModel.repository?.select(0)
            }
        } else {
            mViewModel.repository?.previous()
        }
    }

    /**
     * 播放下一个
     */
    private fun playNext() {
        // On the last page and last item, ORDER mode preloads the next package and switches to it
        // after the countdown, while other orders just call next(). On an earlier page, SINGLE
        // calls next(); otherwise the last item pauses and counts down before the next detail is
        // loaded.
        if (mViewModel.isLastPage()) {
            if (mViewModel.repository?.isLast() == true) {
                if (mViewModel.playOrder.value == EnReadPlayOrder.ORDER) {
                    // 列表播放
                    if (!mViewModel.hasNextPackage()) {
                        // With no following package nothing happens, so playback stays where it
                        // is.
                        return
                    }
                    // Ids are read before the list is replaced; the string templates turn a
                    // missing id into the text null.
                    val previousEnReadList = mViewModel.enReadInfoList.value
                    val myDelivery = "${previousEnReadList?.nextMyDeliveryId}"
                    val nextUnitId = "${previousEnReadList?.nextUnitId}"
                    val packageId = "${previousEnReadList?.nextArticlePackageId}"
                    val articleId = "${previousEnReadList?.nextArticleId}"
                    // The list cached for the previous package is dropped first; preloading only
                    // fills nextResponse when a result arrives.
                    nextResponse = null
                    mViewModel.preLoadList(myDelivery, nextUnitId, packageId, articleId) {
                        // 请求预加载的下一个列表
                        if (it != null) {
                            nextResponse = it
                        }
                    }
                    startCountdown(lifecycleScope) {
                        // If the preload has not answered by the end of the countdown, the list is
                        // requested again with the next ids still held by the current
                        // enReadInfoList.
                        if (nextResponse != null) {
                            // The view model receives a copy of the cached response rather than
                            // the object nextResponse holds.
                            mViewModel.enReadInfoList.value = nextResponse?.copy()
                            // 直接使用已经缓存的下一个列表
                            mViewModel.loadNextDetail {
                                // 重新加载数据
                                bindRepository()
                                mViewModel.repository?.next()
                            }
                        } else {
                            // 重新加载下一个列表的数据
                            mViewModel.loadList(
                                "${mViewModel.enReadInfoList.value?.nextMyDeliveryId}",
                                "${mViewModel.enReadInfoList.value?.nextUnitId}",
                                "${mViewModel.enReadInfoList.value?.nextArticlePackageId}",
                                "${mViewModel.enReadInfoList.value?.nextArticleId}"
                            ) {
                                mViewModel.loadNextDetail {
                                    bindRepository()
                                    mViewModel.repository?.next()
                                }
                            }
                        }
                    }
                } else {
                    mViewModel.repository?.next()
                }
            } else {
                mViewModel.repository?.next()
            }
        } else {
            if (mViewModel.playOrder.value == EnReadPlayOrder.SINGLE) {
                mViewModel.repository?.next()
            } else {
                if (mViewModel.repository?.isLast() == true) {
                    // Paused so the last item does not play on during the countdown; next() is
                    // only called after the new detail has been bound.
                    mViewModel.repository?.pause()
                    startCountdown(lifecycleScope) {
                        mViewModel.loadNextDetail {
                            bindRepository()
                            mViewModel.repository?.next()
                        }
                    }
                } else {
                    mViewModel.repository?.next()
                }
            }
        }
    }

    /**
     * 震动反馈
     */
    private fun vibrate() {
        // A 5 ms one-shot at default amplitude on API 26 and later, otherwise the older
        // millisecond overload with the same length.
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(5)
        }
    }

    /**
     * 滚动到指定位置
     */
    private fun scrollToPosition(rv: RecyclerView, position: Int) {
        // Posted so it runs after pending layout; if no holder is laid out for that position,
        // nothing scrolls.
        rv.post {
            val viewHolder =
                rv.findViewHolderForAdapterPosition(position)
            if (viewHolder != null) {
                // Item edges are shifted by rv.top into the scroll view's content coordinates and
                // compared with the visible window scrollY..scrollY+height. For example, item top
                // 400 in a list at top 200 gives 600; with scrollY 300 and height 800 the window
                // is 300..1100, so an item spanning 600..700 causes no scroll, while one starting
                // at 1200 scrolls to 1200.
                val itemTop = viewHolder.itemView.top + rv.top
                val itemBottom = viewHolder.itemView.bottom + rv.top
                val myRecyclerViewTop = mDatabind.content.scrollView.scrollY
                val myRecyclerViewBottom = mDatabind.content.scrollView.scrollY +
                        mDatabind.content.scrollView.height
                if (itemTop < myRecyclerViewTop || itemBottom > myRecyclerViewBottom) {
                    mDatabind.content.scrollView
                        .smoothScrollTo(
                            0,
                            if (position == 0) {
                                0
                            } else {
                                itemTop
                            }
                        )
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown(scope: CoroutineScope, onFinished: () -> Unit) {
        // Any running countdown is cancelled first, so only the newest onFinished can fire.
        countdownJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        countdownJob = scope.launch {
            // 30 steps of 100 ms, about 3 s in all. The bar shows it/30 as a truncated percentage,
            // so step 15 gives 50 and the last step, 29, gives 96, never 100.
            repeat(30) {
                withContext(Dispatchers.Main) {
                    val currentProgress = ((it / 30.0) * 100).toInt()
                    mDatabind.rectProgress.run {
                        visible()
                        progress = currentProgress
                    }
                }
                delay(100)
            }
            // Runs only after the loop finishes, so cancelling the job skips both hiding the bar
            // and onFinished.
            mDatabind.rectProgress.gone()
            onFinished()
        }
    }

    /**
     * 绑定和初始化
     */
    private fun bindRepository() {
        // closeArticle is reset to false on every binding, undoing any toggle made with
        // ivCloseStatus.
        mDatabind.content.closeArticle = false
        val articleInfo = mViewModel.articleInfo.value
        // The key joins the current articleInfo's four ids with dashes, and a missing info or id
        // puts the text null in that slot. This must run after loadDetail has filled articleInfo.
        val repository = MusicRepository.getInstance(
            "${articleInfo?.myDeliveryId}-${articleInfo?.unitId}-${articleInfo?.articlePackageId}-${articleInfo?.articleId}"
        )
        // Clearing currentMusic before observing starts the new binding with no selected item.
        repository.currentMusic.value = null
        // This observer uses observeForever so playback moves on while the screen is stopped; the
        // previous one is removed here and the last one in onDestroy, so a FINISHED state calls
        // playNext once, and only while this activity lives.
        removeStateObserver()
        val stateLiveData = repository.currentState.asLiveData()
        // Besides calling playNext on FINISHED, each state sets the play button icon: PLAYING and
        // ERROR use the playing drawable, and anything else, null included, uses the play
        // drawable.
        val stateObserver = Observer<MusicState?> { status ->
            when (status) {
                MusicState.FINISHED -> {
                    // 播放结束，将自动播放下一个
                    playNext()
                }
                else -> {}
            }
            Log.d("英语阅读", "$status")
            mDatabind.ivPlayStatus.setImageResource(
                when (status) {
                    MusicState.PLAYING -> R.drawable.ic_walkman_playing
                    MusicState.ERROR -> R.drawable.ic_walkman_playing
                    else -> R.drawable.ic_walkman_play
                }
            )
        }
        stateLiveData.observeForever(stateObserver)
        removeStateObserver = { stateLiveData.removeObserver(stateObserver) }
        repository.currentMusic.asLiveData().observe(this) { current ->
            // 设置播放进度
            mDatabind.seekbar.max = mViewModel.repository?.playList?.value?.size ?: 0
            mDatabind.seekbar.progress =
                (mViewModel.repository?.playList?.value?.indexOf(current) ?: -1) + 1
            mDatabind.seekbar.isEnabled = false
            // 选中文章目录条目
            val contentPosition = articleAdapter.select(current)
            if (contentPosition >= 0
                && scrollIdleDetector?.enableAutoScroll == true
                && mDatabind.content.rvArticleList.isVisible()
            ) {
                scrollToPosition(mDatabind.content.rvArticleList, contentPosition)
            }
            // 选中文本
            val position = sentenceAdapter.select(current)
            if (position >= 0 && scrollIdleDetector?.enableAutoScroll == true) {
                scrollToPosition(mDatabind.content.rvList, position)
            }
        }
        // The service gets the repository only if it is already connected. After that the view
        // model holds it, and every control reads it from there.
        musicService?.setRepository(repository)
        mViewModel.repository = repository
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        // Each new articleInfo replaces both adapters' data whole; a null info or field passes
        // null to setNewInstance.
        mViewModel.articleInfo.observe(this) {
            // 重新设置文章标题
            articleAdapter.setNewInstance(it?.thread?.toMutableList())
            // 重新设置文本内容
            sentenceAdapter.setNewInstance(it?.mainText?.toMutableList())
        }

        // Play order and speed changes go to whichever repository is bound when they arrive; with
        // none bound they are not applied here.
        mViewModel.playOrder.observe(this) {
            mViewModel.repository?.setPlayOrder(it)
        }
        mViewModel.speed.observe(this) {
            mViewModel.repository?.speed?.value = it
        }
        // A second speed observer only swaps the icon above the speed label, using the speed's
        // resId.
        mViewModel.speed.observe(this) {
            mDatabind.tvSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, it.resId, 0, 0)
        }
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The template reports a missing package id as the text null; a JSON error is printed, and
        // the object built so far is returned.
        try {
            properties.put("position_content", "${intent.getStringExtra(ARTICLE_PACKAGE_ID_KEY)}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }

    override fun initPageName(): PageName {
        return PageName.EN_READ
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.icBack.setOnClickListener {
            this@EnReadActivity.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mDatabind.content.ivCloseStatus.setOnClickListener {
            // A null closeArticle counts as false, so the first tap sets it to true.
            mDatabind.content.closeArticle = !(mDatabind.content.closeArticle ?: false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The callback is empty; the detector is read only through enableAutoScroll in the
        // currentMusic observer.
        scrollIdleDetector = ScrollIdleDetector(mDatabind.content.scrollView) { }

        // 设置文本内容适配器
        mDatabind.content.rvList.adapter = sentenceAdapter

        // 设置文章标题适配器
        mDatabind.content.rvArticleList.adapter = articleAdapter

        // 显示引导页
        GuidePopup.Builder
            .with(this)
            .tag(GUID_TAG)
            .addImage(R.drawable.guid_enread_spalsh_1)
            .addImage(R.drawable.guid_enread_spalsh_2)
            .show()

        // A missing extra becomes the text null; the value is used both for loading and as the
        // tracked property of tvJingdu.
        val myDelivery = "${intent.getStringExtra(MY_DELIVERY_KEY)}"

        mDatabind.tvJingdu.setOnClickListener {
            SensorsDataUtil.setViewProperties(
                it, hashMapOf(
                    "position_content" to myDelivery
                )
            )
            // Playback is paused and this screen finished before the applet opens with the current
            // article's app id and read path.
            mViewModel.repository?.pause()
            finish()
            val articleInfo = mViewModel.articleInfo.value
            FinClipInitial.startApplet(
                this@EnReadActivity,
                articleInfo?.finAppId,
                articleInfo?.finReadAppPath
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 进度条渐变色
        mDatabind.rectProgress.gradientColors = intArrayOf(
            ContextCompat.getColor(this, R.color.color_theme),
            ContextCompat.getColor(this, R.color.color_00F8F8),
            ContextCompat.getColor(this, R.color.color_theme)
        )
        mDatabind.rectProgress.centerText = "即将播放下一个"
        mDatabind.rectProgress.centerTextColor = Color.WHITE
        mDatabind.rectProgress.centerTextSize = 12f

        // 绑定播放服务
        bindService(Intent(this, MusicService::class.java), connection, BIND_AUTO_CREATE)

        // 加载文章目录
        val unitId = "${intent.getStringExtra(UNIT_ID_KEY)}"
        val articlePackageId = "${intent.getStringExtra(ARTICLE_PACKAGE_ID_KEY)}"
        val articleId = "${intent.getStringExtra(ARTICLE_ID_KEY)}"
        // List and detail loads start together, and only the detail callback binds the repository.
        // Playback setup therefore does not wait for the list, though playNext and the playlist
        // popup later read the list's next ids and articles.
        mViewModel.loadList(myDelivery, unitId, articlePackageId, articleId) {
        }
        // 加载文章详情
        mViewModel.loadDetail(myDelivery, unitId, articlePackageId, articleId) {
            // 绑定初始化
            bindRepository()
        }

        mDatabind.ivPlayStatus.setOnClickListener {
            mViewModel.repository?.playOrPause()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDatabind.ivPre.setOnClickListener {
            vibrate()
            playPrevious()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDatabind.ivNext.setOnClickListener {
            vibrate()
            playNext()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDatabind.tvSpeed.setOnClickListener {
            val data = arrayListOf<String>()
            // Picker options are every EnReadSpeed's desc in declaration order. The confirmed text
            // is mapped back by desc, and a value that matches none changes nothing.
            EnReadSpeed.values().forEach {
                data.add(it.desc)
            }
            PickerView(this, data, object : PickerCallBack<String> {
                override fun onConfirm(option1: String?, option2: String?, option3: String?) {
                    val speed = EnReadSpeed.values().find { it.desc == option1 }
                    if (speed != null) {
                        mViewModel.resetSpeed(speed)
                        mViewModel.repository?.speed?.value = speed
                    }
                }

                override fun onCancel() {
                }
            }, mDatabind.root as? ViewGroup)
                .select(mViewModel.speed.value?.desc)
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDatabind.tvList.setOnClickListener {
            val enReadList = mViewModel.enReadInfoList.value
            // The playlist opens only for a non-empty article list; choosing an entry loads that
            // page, rebuilds the repository and calls next().
            if (enReadList?.articleList?.isNotEmpty() == true) {
                EnReadPlaylistPopup(this, {
                    mViewModel.changePage(it) {
                        bindRepository()
                        mViewModel.repository?.next()
                    }
                }).showPopupWindow()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Exceptions from unbinding or unregistering are printed and do not stop the rest of
        // teardown.
        try {
            unbindService(connection)
            unregisterReceiver(musicPlayerReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        musicService = null
        // Detaches the last observeForever observer, so a later FINISHED no longer reaches
        // playNext; after that the repository's current id data is dropped.
        removeStateObserver()
        // 销毁当前Id数据
        mViewModel.repository?.destroyCurrentId()
    }

    /** * 开始广播监器器 */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        // The filter lists the same four actions that musicPlayerReceiver handles.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.alvevex.ytvip.PLAY")
        intentFilter.addAction("com.alvevex.ytvip.PRE")
        intentFilter.addAction("com.alvevex.ytvip.PAUSE")
        intentFilter.addAction("com.alvevex.ytvip.NEXT")
        registerReceiver(musicPlayerReceiver, intentFilter)
    }

    /**
     * 句子被点击
     */
    override fun selectItem(item: SentencePart) {
        // A sentence tap selects the playback item through the view model by the part's uniqueId.
        mViewModel.selectById(item.uniqueId)
    }

    companion object {

        const val GUID_TAG = "EnReadGuid"

        private const val MY_DELIVERY_KEY = "myDelivery"

        private const val UNIT_ID_KEY = "unitId"

        private const val ARTICLE_PACKAGE_ID_KEY = "articlePackageId"

        private const val ARTICLE_ID_KEY = "articleId"

        /**
         * 界面跳转
         */
        @JvmStatic
        fun start(
            context: Context,
            myDeliveryId: String,
            unitId: String,
            articlePackageId: String,
            articleId: String
        ) {
            // Each id is stored under the key that initView reads back; all four go to loadList
            // and loadDetail.
            val starter = Intent(context, EnReadActivity::class.java)
                .putExtra(MY_DELIVERY_KEY, myDeliveryId)
                .putExtra(UNIT_ID_KEY, unitId)
                .putExtra(ARTICLE_PACKAGE_ID_KEY, articlePackageId)
                .putExtra(ARTICLE_ID_KEY, articleId)
            context.startActivity(starter)
        }

    }

    override fun getScreenUrl(): String = ""
}
