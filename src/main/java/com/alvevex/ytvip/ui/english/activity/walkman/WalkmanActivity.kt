/*
 * Runs a full-screen word "walkman" that plays one word per ViewPager2 page, in either book mode
 * (a non-empty book ID, paged word lists) or word-package mode (package and section IDs, moving
 * between packages). The view model owns the data and playback: its walkmanInfo list feeds the
 * pager adapter, and a page selection calls playWordAt, which tells the view model which word to
 * play. Forever-observers on walkmanInfo, playList, playbackState and studyStatus keep
 * auto-advance running while the screen is in the background, and onDestroy removes them.
 * Broadcast actions, buttons and the playback-finished path all reuse the same previous/next click
 * handlers, so they share the boundary rules for switching pages, packages or loading more words.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.databinding.ActivityWalkmanBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanService.PlaybackState
import com.alvevex.ytvip.ui.english.fragment.WalkmanFragment
import com.alvevex.ytvip.ui.english.widget.PlaylistPopup
import com.alvevex.ytvip.ui.english.widget.WalkmanPlayerSettingPop
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerView
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

class WalkmanActivity : BaseAppVMActivity<WalkmanViewModel, ActivityWalkmanBinding>() {
    /**
     * Intent extra keys that the start helpers write and that initView, loadWords and hasBookId
     * read back.
     */
    companion object {
        const val EXTRA_WORD_PACKAGE_ID = "wordPackageId"
        const val EXTRA_COURSE_SECTION_ID = "courseSectionId"
        const val EXTRA_BOOK_ID = "bookId"
        const val EXTRA_MODE = "mode"
        const val EXTRA_DELIVER_ID = "deliverId"
        const val EXTRA_DELIVER_NUMBER = "deliveryNumber"

        /**
         * 随身听模块的 Activity 跳转入口。
         * 参数：
         * - bookId: 课程书籍 ID
         * - mode: 学习模式
         *
         * 典型调用：
         * WalkmanActivity.start(context, bookId, mode)
         */
        @JvmStatic
        fun start(context: Context, bookId: String, mode: String) {
            // Book-mode entry: only the book ID and mode are set, so hasBookId is true and
            // loadWords calls getWordsList.
            val intent = Intent(context, WalkmanActivity::class.java)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            intent.putExtra(EXTRA_MODE, mode)
            context.startActivity(intent)
        }

        /**
         * 随身听模块的 Activity 跳转入口。
         * 参数：
         * - wordPackageId: 词包 ID
         * - courseSectionId: 课程章节 ID
         * - deliverId: 我的配送 ID
         * - deliveryNumber: 我的配送编号
         *
         * 典型调用：
         * WalkmanActivity.start(context, wordPackageId, courseSectionId, deliverId, deliveryNumber)
         */
        @JvmStatic
        fun start(
            context: Context,
            wordPackageId: String,
            courseSectionId: String,
            deliverId: String,
            deliveryNumber: String = ""
        ) {
            // Word-package entry: no book ID is written, so the screen runs in package mode;
            // deliveryNumber defaults to an empty string when not passed.
            val intent = Intent(context, WalkmanActivity::class.java)
            intent.putExtra(EXTRA_WORD_PACKAGE_ID, wordPackageId)
            intent.putExtra(EXTRA_COURSE_SECTION_ID, courseSectionId)
            intent.putExtra(EXTRA_DELIVER_ID, deliverId)
            intent.putExtra(EXTRA_DELIVER_NUMBER, deliveryNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Result of the background preload of the next word package; cleared before each preload and
     * read once the 3-second countdown ends.
     */
    private var serverInfo: WalkmanInfo? = null
    /**
     * Set by the previous button before it loads the earlier package, so the walkmanInfo observer
     * starts that package at index 0 and not at its stored currentCount.
     */
    private var pendingPrevReload = false
    /**
     * Guards onStart so the receiver is registered at most once per activity instance.
     */
    private var receiverRegistered = false
    /**
     * Removal actions for observers added with observeForever, run and cleared in onDestroy.
     */
    private val foreverCleanups = mutableListOf<() -> Unit>()

    /**
     * observeForever keeps the observer active even while the activity is stopped, so
     * playback-driven page changes continue in the background; the matching removal is queued for
     * onDestroy.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverCleanups.add { data.removeObserver(observer) }
    }
    /**
     * PRE and NEXT go through performClick on the buttons, so external controls follow the same
     * package and paging rules as a tap; PLAY and PAUSE call the view model directly.
     */
    private val musicPlayerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.alvevex.ytvip.PLAY" -> mViewModel.playTrack()
                "com.alvevex.ytvip.PRE" -> mDatabind.ivPre.performClick()
                "com.alvevex.ytvip.NEXT" -> mDatabind.ivNext.performClick()
                "com.alvevex.ytvip.PAUSE" -> mViewModel.pauseTrack()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Lifecycle-bound, so config changes are only applied while the activity is at least
        // started.
        mViewModel.changeGlobalConfig.observe(this, Observer {
            mDatabind.rtvMode.text = it.playMode?.title
            //区分需要更改的属性
            val difference = it.diffFrom(lastPlayConfig)
            difference.forEach { item ->
                if (item == GlobalPlayConfig::voiceType.name || item == "all") {
                    //说明语言变了
                    mViewModel.setVoice()
                }
                if (item == GlobalPlayConfig::playOrder.name) {
                    // return@forEach skips only this item when there is no word list yet, so later
                    // names are still handled.
                    val info = mViewModel.walkmanInfo.value ?: return@forEach
                    val newList =
                        if (it.playOrder == WalkmanInfo.PLAY_ORDER.RANDOM) {
                            // Random order shuffles the list, and any other order restores it by
                            // sortIndex; assigning the copied info fires the walkmanInfo observer,
                            // which refreshes the pager.
                            info.wordList?.shuffled()
                        } else {
                            info.wordList?.sortedBy { wordInfo -> wordInfo.sortIndex }
                        }
                    mViewModel.walkmanInfo.value = info.copy(wordList = newList?.toMutableList())
                }
                if (item == GlobalPlayConfig::playSpeed.name || item == "all") {
                    //说明播放速度变了
                    mViewModel.changeSpeed(it.playSpeed)
                }
                //播放次数不需要管
            }
            // Any difference, including a play-mode-only change, resets the audio and rebuilds the
            // play list for the page currently shown.
            if (difference.isNotEmpty()) {
                mViewModel.resetAudio()
                mViewModel.refreshList(mDatabind.vpContent.currentItem)
            }
            // Stored after handling so the next emission is compared with this one.
            lastPlayConfig = it
        })
        // Runs on every new word list, whether from the first load, a page load, a package switch
        // or a reorder.
        observeUntilDestroy(mViewModel.walkmanInfo) {
            mDatabind.tvTitle.text = if (hasBookId()) {
                mViewModel.title.value
            } else {
                it?.wordPackageInfo?.wordPackageName
            }
            // getItemId and containsItem below read the same new list, so pages whose IDs changed
            // get new fragments.
            mDatabind.vpContent.adapter?.notifyDataSetChanged()
            // Padding and transformers are applied again after the pager has handled the data
            // change.
            mDatabind.vpContent.post {
                applyPagerStyle()
            }
            // 设置成 -1 ，因为是当前的页数，要从0开始，和 fragment 的 指定index去服务端要数据
            val marmite = if (pendingPrevReload) {
// 按“上一个”导航加载的新词包首词，强制从首词开始
                pendingPrevReload = false
                0
            } else {
                (it?.currentCount ?: 0) - 1
            }
            // When the count is missing or the pager is already on the target, setCurrentItem
            // would not fire onPageSelected, so playback has to be started here.
            if (it?.currentCount == null || mDatabind.vpContent.currentItem == marmite) {
                if (hasBookId()) {
                    // In book mode a new page of words is appended after the existing ones, so
                    // page 0 just replays, while any other page may step forward into the new
                    // words.
                    if (mDatabind.vpContent.currentItem == 0) {
                        //如果页码已经是0了,直接调用
                        playWordAt(0)
                    } else {
                        // With advanceOnReload true the pager moves one page on, for example from
                        // 19 to the first new word at 20 after playback reached the end; a
                        // swipe-triggered load sets it false so the page stays put, and it is
                        // reset afterwards.
                        mDatabind.vpContent.setCurrentItem(
                            mDatabind.vpContent.currentItem + (if (advanceOnReload) 1 else 0),
                            false
                        )
                        advanceOnReload = true
                    }
                } else {
                    // Package mode with no usable count replays whatever page is shown.
                    playWordAt(mDatabind.vpContent.currentItem)
                }

            } else {
                //防止开始是0,不生效没有去播放
                if (mDatabind.vpContent.currentItem == max(0, marmite)) {
                    playWordAt(max(0, marmite))
                }
                mDatabind.vpContent.setCurrentItem(max(0, marmite), false)
            }
        }
        // A new play list drops the current track and starts playing from it.
        observeUntilDestroy(mViewModel.playList) {
            mViewModel.currentTrack.value = null
            mViewModel.playTrack()
        }
        // Drives auto-advance: a finished track moves on only while study status is on, and a
        // pause turns study status off.
        observeUntilDestroy(mViewModel.playbackState) { state ->
            if (state == PlaybackState.FINISHED) {
                //播放完了
                if (mViewModel.studyStatus.value == true) {
                    //如果是当前在学习状态
                    mViewModel.nextTrack {
                        Log.d("随身听", "nextTrack")
                        // Next page index; it equals the list size only when the pager is on the
                        // last word.
                        val index = mDatabind.vpContent.currentItem + 1
                        //最多只会切一个词包
                        if (mViewModel.walkmanInfo.value?.wordList?.size == index) {
                            if (hasBookId()) {
                                //获取下一页
                                if (mViewModel.pageInfo.value?.isHas_next == true) {
                                    // Book mode fetches the next page only when the server reports
                                    // one; the walkmanInfo observer then advances into it.
                                    loadWords()
                                }
                            } else {
                                //词包切换
                                if (mViewModel.walkmanInfo.value?.hasNextWordPackage() == true) {
                                    // Cleared first so a result from an earlier preload cannot be
                                    // applied to this switch.
                                    serverInfo = null
                                    mViewModel.preloadNextWordPackageInfo(
                                        mViewModel.walkmanInfo.value?.nextWordPackageId.toString(),
                                        mViewModel.walkmanInfo.value?.nextSectionId.toString()
                                    ) { walkmanInfo ->
                                        if (walkmanInfo != null) {
                                            // 保存最新的服务端信息
                                            serverInfo = walkmanInfo
                                        }
                                    }
                                    // The 30×100 ms countdown gives the preload about 3 seconds;
                                    // afterwards the preloaded info is used if it arrived,
                                    // otherwise the package is fetched the usual way.
                                    startCountdown(lifecycleScope) {
                                        // 使用最新的serverInfo（可能为null）
                                        if (serverInfo != null) {
                                            // 有服务端数据，直接使用
                                            mViewModel.applyServerInfo(serverInfo!!)
                                            // Assigning walkmanInfo fires its observer, which
                                            // rebuilds the pager and starts the new package.
                                            mViewModel.walkmanInfo.value = serverInfo!!
                                        } else {
                                            // 无服务端数据，走原有逻辑
                                            val walkmanInfo = mViewModel.walkmanInfo.value
                                            mViewModel.getWordPackageInfo(
                                                walkmanInfo?.nextWordPackageId.toString(),
                                                walkmanInfo?.nextSectionId.toString()
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // Not on the last word yet, so the next-button handler moves one page
                            // forward.
                            mDatabind.ivNext.performClick()
                        }
                    }

                }
            } else if (state == PlaybackState.PAUSED) {
                //如果切到了暂停，相当于关闭智能听播放
                mViewModel.studyStatus.value = false
            }
        }
        // Only updates the play button icon; playback itself is toggled elsewhere.
        observeUntilDestroy(mViewModel.studyStatus) {
            mDatabind.ivPlayStatus.setImageResource(
                if (it) R.drawable.ic_walkman_playing else R.drawable.ic_walkman_play
            )
        }
        // Shows the sleep-timer text and is lifecycle-bound, so it updates only while the screen
        // is visible.
        mViewModel.timerProgress.observe(this) {
            mDatabind.tvClock.text = it
        }
    }

    override fun initPageName(): PageName {
        return PageName.EN_WALKMAN
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Decides whether a book-mode reload moves one page forward; see the walkmanInfo observer and
     * onPageSelected.
     */
    private var advanceOnReload: Boolean = true

    //上一次的播放配置，比较用
    private var lastPlayConfig: GlobalPlayConfig? = null
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null", because toString on a null String? returns
        // "null" in Kotlin.
        mViewModel.myDeliveryId = (intent.getStringExtra(EXTRA_DELIVER_ID) as String?).toString()
        mViewModel.deliveryNumber = (intent.getStringExtra(EXTRA_DELIVER_NUMBER) as String?).toString()

        mDatabind.icBack.setOnClickListener { onBackPressed() }
        // Binds the playback service through the view model; onDestroy unbinds it.
        mViewModel.bindService(this)
        mDatabind.ivPlayStatus.setOnClickListener { if (mViewModel.playbackState.value == PlaybackState.PLAYING) mViewModel.pauseTrack() else mViewModel.playTrack() }

        applyPagerStyle()
        // Every page change, whether swiped, set by code or clicked, plays that word, and in book
        // mode reaching the last loaded word requests the next page.
        mDatabind.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playWordAt(position)
                // 滚动到最后一页时，获取更多内容
                if (hasBookId() && mViewModel.pageInfo.value?.isHas_next == true) {
                    val wordList = mViewModel.walkmanInfo.value?.wordList
                    // For example, with 20 words loaded, selecting position 19 loads more and
                    // clears advanceOnReload so the pager stays on 19.
                    if (mViewModel.walkmanInfo.value != null && wordList != null && wordList.size == position + 1) {
                        advanceOnReload = false
                        loadWords()
                    }
                }
            }

        })
        // The adapter holds no list of its own; the count and fragments are always read from the
        // view model's current walkmanInfo.
        mDatabind.vpContent.adapter = object : FragmentStateAdapter(this@WalkmanActivity) {
            override fun getItemCount(): Int = mViewModel.walkmanInfo.value?.wordList?.size ?: 0
            override fun createFragment(position: Int): Fragment {
                return WalkmanFragment.getInstance(
                    mViewModel.walkmanInfo.value?.wordList?.get(position),
                    (intent.getStringExtra(EXTRA_WORD_PACKAGE_ID) as String?).toString(),
                    !hasBookId()
                )
            }

            // Book mode keys pages by position, since pages are only appended; package mode keys
            // them by section and wordId, so switching package or reordering produces new IDs and
            // new fragments.
            override fun getItemId(position: Int): Long {
                if (hasBookId()) {
                    return position.toLong()
                }
                // 章节切换或wordId变更时生成不同的itemId，以触发fragment重建
                val info = mViewModel.walkmanInfo.value
                val key = "${info?.sectionId ?: "0"}_${info?.wordList?.get(position)?.wordId ?: 0}"
                return key.hashCode().toLong()
            }

            // Must match getItemId: FragmentStateAdapter uses it to decide which saved fragments
            // are still valid, so in book mode any position below the count is kept, and in
            // package mode only IDs built from the current section and words are kept.
            override fun containsItem(itemId: Long): Boolean {
                //下面是FragmentStateAdapter的特殊处理,可否调用基类直接true?
                return if (hasBookId()) {
                    itemId < getItemCount()
                } else {
                    val info = mViewModel.walkmanInfo.value
                    val wordList = info?.wordList ?: return false
                    wordList.any { item ->
                        "${info.sectionId ?: "0"}_${item.wordId ?: 0}".hashCode().toLong() == itemId
                    }
                }
            }
        }


        // On the first word, this handler loads the previous package if there is one; otherwise it
        // just steps back one page.
        mDatabind.ivPre.setOnClickListener {
            if (mDatabind.vpContent.currentItem == 0) {
                if (mViewModel.walkmanInfo.value?.hasPreWordPackage() == true) {
                    mViewModel.pauseTrack()
                    // Set before the request so the incoming package starts at its first word.
                    pendingPrevReload = true
                    //获取上一个词包具体信息
                    mViewModel.getWordPackageInfo(
                        mViewModel.walkmanInfo.value?.lastWordPackageId.toString(),
                        mViewModel.walkmanInfo.value?.lastSectionId.toString()
                    )
                } else {
                    ToastUitl.showShort("已经是最新的了")
                }
            } else {
                // Smooth scroll back; onPageSelected then plays the word.
                mDatabind.vpContent.setCurrentItem(
                    max(
                        0,
                        mDatabind.vpContent.currentItem - 1
                    ), true
                )
            }
        }
        // On the last word, the next package takes priority, then the next book page; otherwise it
        // steps forward one page.
        mDatabind.ivNext.setOnClickListener {
            if (mDatabind.vpContent.adapter?.itemCount == mDatabind.vpContent.currentItem + 1) {
                if (mViewModel.walkmanInfo.value?.hasNextWordPackage() == true) {
                    mViewModel.pauseTrack()
                    //获取下一个词包具体信息
                    mViewModel.getWordPackageInfo(
                        mViewModel.walkmanInfo.value?.nextWordPackageId.toString(),
                        mViewModel.walkmanInfo.value?.nextSectionId.toString()
                    )
                } else {
                    //获取下一页
                    if (mViewModel.pageInfo.value?.isHas_next == true) {
                        loadWords()
                    } else {
                        ToastUitl.showShort("没有更多了")
                    }
                }
            } else {
                // The target is clamped to the last index; with no adapter the bound is 0.
                mDatabind.vpContent.setCurrentItem(
                    min(
                        (mDatabind.vpContent.adapter?.itemCount ?: 1) - 1,
                        mDatabind.vpContent.currentItem + 1
                    ), true
                )
            }
        }
        // Playback pauses while the settings popup is open and resumes only if nothing was
        // changed.
        mDatabind.rtvSetting.setOnClickListener {
            mViewModel.pauseTrack()
            WalkmanPlayerSettingPop(
                this,
                mViewModel.changeGlobalConfig.value?.playMode,
                mViewModel.changeGlobalConfig.value?.voiceType,
                mViewModel.changeGlobalConfig.value?.playCount,
                mViewModel.changeGlobalConfig.value?.playSpeed,
                selectListener = object : WalkmanPlayerSettingPop.OnSelectItem {
                    override fun changeConfig(
                        mode: WalkmanInfo.PLAYER_MODE?,
                        voiceType: WalkmanInfo.VOICE_TYPE?,
                        count: String?,
                        speed: String?
                    ) {
                        // isEqual ends up true when any value picked in the popup differs from the
                        // current config; null picks are ignored.
                        var isEqual = false
                        if (mode != null && mode != mViewModel.changeGlobalConfig.value?.playMode) {
                            isEqual = true
                        }
                        if (voiceType != null && voiceType != mViewModel.changeGlobalConfig.value?.voiceType) {
                            isEqual = true
                        }
                        // Count and speed are compared as text, so a null current value compares
                        // as "null".
                        if (count != null && count != mViewModel.changeGlobalConfig.value?.playCount.toString()) {
                            isEqual = true
                        }
                        if (speed != null && speed != mViewModel.changeGlobalConfig.value?.playSpeed.toString()) {
                            isEqual = true
                        }
                        if (isEqual) {
                            // changConfig receives a null third argument, and the new config
                            // reaches the changeGlobalConfig observer, which resets and rebuilds
                            // playback.
                            mViewModel.changConfig(mode, voiceType, null, count?.toInt(), speed)
                        } else {
                            mViewModel.playTrack()
                        }
                    }

                }).showPopupWindow()
        }
        // The picker lists every WalkmanTimer by its desc, preselects the current timer, and maps
        // the chosen text back to the entry with the same desc.
        mDatabind.tvClock.setOnClickListener {
            PickerView(this,
                WalkmanTimer.values().map { item -> item.desc }.toMutableList(),
                object : PickerCallBack<String> {
                    override fun onConfirm(
                        option1: String?,
                        option2: String?,
                        option3: String?
                    ) {
                        WalkmanTimer.values().find { item ->
                            item.desc == option1
                        }?.let { item ->
                            mViewModel.resetCountDown(item)
                        }
                    }

                    override fun onCancel() {
                    }

                }, mDatabind.root as? ViewGroup
            ).select(mViewModel.playbackTimer.value?.desc).show()
        }

        mDatabind.tvPlaylist.setOnClickListener {
            // The popup gets the pager and a loadWords callback for loading more from the list
            // view.
            PlaylistPopup(this, hasBookId(), mDatabind.vpContent) {
                loadWords()
            }.showPopupWindow()
        }
        // When the guide builder returns a popup, the first loadWords waits until it is dismissed;
        // when it returns null, loading starts at once.
        val walkmanPop =
            GuidePopup.Builder.with(this).tag("walkman_config")
                .addImage(R.mipmap.guid_study_task).create()
        if (walkmanPop == null) {
            loadWords()
        }else{
            walkmanPop.setOnDismissListener(object :
                BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    loadWords()
                }
            })
            walkmanPop.showPopupWindow()
        }
        // Progress bar shown during the countdown before switching package, with a theme-coloured
        // gradient and a centred label.
        mDatabind.rectProgress.apply {
            // 设置渐变色
            setGradientColors(
                intArrayOf(
                    ContextCompat.getColor(this@WalkmanActivity, R.color.color_theme),
                    ContextCompat.getColor(
                        this@WalkmanActivity,
                        R.color.color_00F8F8
                    ),
                    ContextCompat.getColor(this@WalkmanActivity, R.color.color_theme)
                )
            )
            centerText = "即将播放下一个"
            centerTextColor = Color.WHITE
            centerTextSize = 12f
        }

    }

    /**
     * Runs in the given scope, so with lifecycleScope it stops if the activity is destroyed and
     * onFinished is then never called.
     */
    private fun startCountdown(
        scope: CoroutineScope,
        onFinished: () -> Unit
    ) {
        scope.launch {
            // 开始倒计时
            for (remainingTime in 30 downTo 1) {
                withContext(Dispatchers.Main) {
                    val rectProgress = mDatabind.rectProgress
                    rectProgress.visible()
                    mDatabind.rectProgress.progress = ((30 - remainingTime) / 30.0 * 100).toInt()
                }
                delay(100L)
            }
            mDatabind.rectProgress.gone()
            // 3秒倒计时结束，如果有新数据就更新，否则播放原有内容
            onFinished.invoke()
        }
    }

    /**
     * A non-empty book ID extra selects book mode, and paging, item IDs, titles and word-change
     * reporting all branch on it.
     */
    private fun hasBookId(): Boolean {
        val bookId = intent.getStringExtra(EXTRA_BOOK_ID) ?: ""
        return !TextUtils.isEmpty(bookId)
    }

    /**
     * Reads the launch extras again on each call, so it always reloads the same book or the
     * starting package, with missing extras turned into empty strings.
     */
    private fun loadWords() {
        val wordPackageId = intent.getStringExtra(EXTRA_WORD_PACKAGE_ID) ?: ""
        val courseSectionId = intent.getStringExtra(EXTRA_COURSE_SECTION_ID) ?: ""
        val bookId = intent.getStringExtra(EXTRA_BOOK_ID) ?: ""
        val mode = intent.getStringExtra(EXTRA_MODE) ?: ""
        if (!TextUtils.isEmpty(bookId)) {
            mViewModel.getWordsList(bookId, mode)
        } else {
            mViewModel.getWordPackageInfo(wordPackageId, courseSectionId)
        }
    }

    /**
     * Takes a 0-based page and stores a 1-based currentCount, so page 3 stores 4; the walkmanInfo
     * observer later turns it back into page 3.
     */
    private fun playWordAt(it: Int) {
        if (mViewModel.walkmanInfo.value?.currentCount != it + 1) {
            mViewModel.walkmanInfo.value?.currentCount = it + 1
        }
        // The current track is cleared before the list is rebuilt for this page.
        mViewModel.currentTrack.value = null
        mViewModel.refreshList(it)
        if (!hasBookId()) {
            //对应音频播放的时候要实时改变辅助信息,仅次词包的东西
            mViewModel.walkmanInfo.value?.let { info ->
                try {
                    mViewModel.changeWord(
                        info.listenId.toString(),
                        info.wordList?.get(it)?.wordId.toString()
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Back pauses playback and asks first: "休息一会儿" finishes the activity, while "继续学习" resumes
     * playback and closes the popup.
     */
    override fun onBackPressed() {
        mViewModel.pauseTrack()
        CommonPopup(this)
            .layout(R.layout.popup_common_5)
            .drawableContent(R.mipmap.bg_pop_walkman_back)
            .cancel("休息一会儿") {
                super.onBackPressed()
            }
            .action("继续学习") { popup ->
                mViewModel.playTrack()
                popup.dismiss()
            }
            .show()
    }

    /**
     * 应用ScaleInTransformer样式
     */
    private fun applyPagerStyle() {
        // With these values each side gets (4+4) converted by toPx as padding, pages are 4 dp
        // apart, and side pages shrink to 90%.
        val viewPager = mDatabind.vpContent
        setupPager(
            viewPager = viewPager,
            pagePadding = 4,
            pageMargin = 4,
            offsetPx = 4,
            minScale = 0.9f
        )
    }

    /**
 * 通用 ViewPager2 样式：可设置两侧留白、页间距、以及缩放切换效果。
 * @param viewPager 目标 Pager
 * @param pagePadding 起始一侧的留白（与 offsetPx 相加后换算），<=0 时不留白
 * @param pageMargin 末尾一侧的留白（与 offsetPx 相加后换算），<=0 时不留白
 * @param offsetPx 相邻页面间距
 * @param minScale 缩放最小值，不在 0 与 1 之间时禁用缩放
 */
    private fun setupPager(
        viewPager: ViewPager2,
        pagePadding: Int,
        pageMargin: Int,
        offsetPx: Int,
        minScale: Float
    ) {
        // The margin transformer is added only for a positive offset, and scaling only for a
        // minScale strictly between 0 and 1.
        val marginTransformer = CompositePageTransformer().apply{
            if (offsetPx > 0) addTransformer(MarginPageTransformer(BannerUtils.dp2px(offsetPx.toFloat())))
            if (minScale < 1f && minScale > 0f) addTransformer(ScaleInTransformer(minScale))
        }
        viewPager.setPageTransformer(marginTransformer)

        // 设置内边距，让每页看到相邻页面的一部分
        setPagerPadding(
            pager = viewPager,
            leftPaddingPx = if (pagePadding > 0) (pagePadding + offsetPx).toPx() else 0,
            rightPaddingPx = if (pageMargin > 0) (pageMargin + offsetPx).toPx() else 0
        )
    }

    /**
     * 设置ViewPager内部RecyclerView的padding
     */
    private fun setPagerPadding(pager: ViewPager2, leftPaddingPx: Int, rightPaddingPx: Int) {
        // The first child of a ViewPager2 is its internal RecyclerView; padding on it, with
        // clipToPadding off, leaves neighbouring pages partly visible.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        // Vertical pagers put the two values on top and bottom, horizontal ones on left and right,
        // and keep the pager's own padding on the other axis.
        if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                pager.paddingLeft,
                leftPaddingPx,
                pager.paddingRight,
                rightPaddingPx
            )
        } else {
            recyclerView.setPadding(
                leftPaddingPx,
                pager.paddingTop,
                rightPaddingPx,
                pager.paddingBottom
            )
        }
        recyclerView.clipToPadding = false
    }

    /**
     * removeObservers(this) clears only lifecycle-bound observers; the forever observers are
     * removed through foreverCleanups, and then the service is unbound and the receiver
     * unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.walkmanInfo.removeObservers(this)
        mViewModel.studyStatus.removeObservers(this)
        mViewModel.playList.removeObservers(this)
        mViewModel.playbackState.removeObservers(this)
        foreverCleanups.forEach { it() }
        foreverCleanups.clear()
        mViewModel.unbindService(this)
        unregisterReceiver(musicPlayerReceiver)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        // The receiver is registered on the first onStart and only unregistered in onDestroy.
        if (receiverRegistered) return
        receiverRegistered = true
        registerReceiver(musicPlayerReceiver, IntentFilter().apply {
            addAction("com.alvevex.ytvip.PLAY")
            addAction("com.alvevex.ytvip.PRE")
            addAction("com.alvevex.ytvip.PAUSE")
            addAction("com.alvevex.ytvip.NEXT")
        })
    }
}
