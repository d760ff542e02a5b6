/*
 * Runs an AI chat screen whose strategy type and parameters come from the launching intent and are
 * handed to AiChatViewModel. A sent message becomes a group of rows (optional images, the user
 * text and an empty Markdown placeholder) in the view model's message list, and then startAiStream
 * fills that placeholder. The typingMsg flow writes streamed text into the newest Markdown row,
 * and the isStreaming flow switches the send button and, when a stream ends, adds the resolved
 * tip. Touch and scroll listeners keep the touching, atBottom and autoScrollEnabled flags, which
 * decide whether new output pulls the list to the bottom. Every ending (back, question solved,
 * transfer to human) goes through reqFinishConversation before the activity finishes with a
 * result.
 */
package com.alvevex.ytvip.ui.ai.activity

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.UUID
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.CollectionUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiMessageStatus
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityAiChatBinding
import com.alvevex.ytvip.ui.ai.adapter.AiChatAdapter
import com.alvevex.ytvip.ui.ai.adapter.AiChatInterface
import com.alvevex.ytvip.ui.ai.strategy.AiChatInitInfo
import com.alvevex.ytvip.ui.ai.strategy.AiSearchStrategy
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyParams
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType
import com.alvevex.ytvip.ui.ai.strategy.ProblemSolverStrategy
import com.alvevex.ytvip.ui.ai.strategy.QaAssistantStrategy
import com.alvevex.ytvip.ui.ai.viewmodel.AiChatViewModel
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import com.alvevex.ytvip.ui.ai.widget.FeedbackPopup
import com.alvevex.ytvip.ui.binding.displayGif
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.MatisseLoader
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.matisse.ImageFilter
import com.alvevex.ytvip.widget.matisse.VideoFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import kotlin.math.max
import unnamed.toPx

/**
 * Builds a full path in the app's external Pictures directory, shaped like
 * <dir>/ai-<uuid>_question.png. The random UUID keeps each call distinct.
 */
fun Context.getAICaptureFileName(): String {
    return StringBuilder().apply {
        append(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator)
        append("ai-").append(UUID.randomUUID()).append("_question.png")
    }.toString()
}

/**
 * True for names that begin with "ai-" and end with "_question.png", such as
 * "ai-<uuid>_question.png".
 */
fun String.isAIImg(): Boolean {
    return startsWith("ai-") && endsWith("_question.png")
}

class AiChatActivity : BaseAppVMActivity<AiChatViewModel, ActivityAiChatBinding>() {
    /**
     * Matches only AiMessage.Tip rows. removeTipsAndAssistant passes it to removeAll.
     */
    private val removeTipsAndAssistantPredicate: (AiMessage) -> Boolean = { msg ->
        msg is AiMessage.Tip
    }
    lateinit var aiChatAdapter: AiChatAdapter
    private var matisseLoader: MatisseLoader? = null
    lateinit var aiStrategyType: AiStrategyType
    /**
     * Mirrors the latest isStreaming value from the view model. sendMessage reads it to choose
     * between stopping and sending, handleTypingMsg uses it to drop late updates, and the scroll
     * listener uses it for the thinking indicator.
     */
    var streaming = false
    override fun initPageName(): PageName = PageName.AI_CHAT
    private var imageCount = 0
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Wires the whole screen in order: the strategy, title bar, assistant entry, chat list and its
     * scroll tracking, keyboard handling, input and send button, and the image row. It then asks
     * the view model for the initial content. The intent must carry EXTRA_TYPE, and EXTRA_INFO
     * must hold the params subtype that matches it; start always writes both.
     */
    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // 保持屏幕常亮
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        aiStrategyType = intent.getSerializableExtra(EXTRA_TYPE) as AiStrategyType
        val params = intent.getSerializableExtra(EXTRA_INFO) as? AiStrategyParams
        // Each type is paired with its own params class. A missing or mismatched params object
        // makes the cast throw here.
        val aiStrategy = when (aiStrategyType) {
            AiStrategyType.QA_ASSISTANT -> QaAssistantStrategy(params as AiStrategyParams.QaParams)
            AiStrategyType.PROBLEM_SOLVER -> ProblemSolverStrategy(params as AiStrategyParams.SolverParams)
            AiStrategyType.AI_SEARCH -> AiSearchStrategy(params as AiStrategyParams.SearchParams)
        }
        // aiStrategy is set before guideConfig is read and before initChat runs at the end of
        // initView. A non-null guideConfig is split into a tag and an image list for a one-off
        // guide popup.
        mViewModel.run {
            this.aiStrategy = aiStrategy
            guideConfig?.let { (tag, images) ->
                GuidePopup.Builder.with(this@AiChatActivity)
                    .tag(tag)
                    .addImage(*images.toIntArray())
                    .show()
            }
        }
        mDatabind.titleBar.run {
            setTransparentBg()
            setHeaderHeight()
            // Back from the title bar does not finish at once. exitConversation waits for
            // reqFinishConversation to call back first.
            setBackClickListener {
                exitConversation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The human-assistant entry exists only when the view model reports support. A click does
        // nothing but show a toast when offline; otherwise it tags the click for tracking and
        // hands the conversation over.
        if (mViewModel.supportAssistant) {//人工助教入口
            mDatabind.fmBottomAssistantContainer.visible()
            mDatabind.rtvAssistant.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUitl.showShort("网络异常,请稍后重试")
                        return
                    }
                    val eventMap = HashMap<String, String>()
                    eventMap["\$element_content"] = "研小梦_常驻人工助教入口"
                    SensorsDataUtil.setViewProperties(v, eventMap)
                    transferToHuman()
                }
            })
        } else {
            mDatabind.fmBottomAssistantContainer.gone()
        }
        if (aiStrategyType == AiStrategyType.AI_SEARCH) {
            mDatabind.etInput.hint = getString(com.alvevex.ytvip.R.string.ai_search_input_hint)
        }
        // The adapter is given mViewModel.messages. This activity edits that list directly and
        // follows each change with an adapter notify call. AI_SEARCH turns off the adapter's
        // thinking phase.
        aiChatAdapter = AiChatAdapter(
            items = mViewModel.messages,
            noThinkingPhase = aiStrategyType == AiStrategyType.AI_SEARCH,
            aiChatInterface = object : AiChatInterface {
                override fun enableVoteUp() = mViewModel.enableVoteUp

                override fun handleAssistant(position: Int, msg: AiMessage) {
                    transferToHuman()
                }

                override fun handleComplete() {
                    scrollToBottomIfAllowed(false)
                }

                override fun handleCopy(position: Int, msg: AiMessage) {
                    MyUtils.copyToClipboard(this@AiChatActivity, msg.copy)
                    ToastUitl.showShort(
                        if (aiStrategyType == AiStrategyType.AI_SEARCH) {
                            getString(com.alvevex.ytvip.R.string.ai_search_copy_success)
                        } else {
                            "已复制"
                        }
                    )
                }

                override fun handleLike(position: Int, msg: AiMessage) {
                    // A like closes the conversation as solved only if the list holds at least one
                    // Markdown answer. endConversation runs only when the request reports success.
                    if (aiChatAdapter.items.lastOrNull { it is AiMessage.Markdown } != null) {
                        mViewModel.reqFinishConversation(
                            ConversationEndType.question_solved,
                            questionSolvedCallback(this@AiChatActivity)
                        )
                    }
                }

                // Retry resets the answer to an empty, pending state with no vote and no search
                // response. It then drops every row after it and restarts the stream for the same
                // group. For example, rows [Text, Markdown, Tip] retried at position 1 keep only
                // [Text, Markdown].
                override fun handleRetry(position: Int, msg: AiMessage) {
                    if (msg is AiMessage.Markdown) {
                        msg.markdown = DualTextState.EMPTY
                        msg.dislike = null
                        msg.status = AiMessageStatus.PENDING
                        msg.searchResponse = null
                        mViewModel.messages.subList(position + 1, mViewModel.messages.size).clear()
                        aiChatAdapter.notifyDataSetChanged()
                        mViewModel.startAiStream(msg.groupId)
                    }
                }

                override fun handleSearchFooterShown() {
                    scrollToBottomIfAllowed(true)
                }

                override fun handleSearchResponseUnresolved(
                    code: String?,
                    query: String?,
                    isLeft: Boolean
                ) {
                    if (isLeft) {
                        exitWithQuery(query)
                    } else {
                        openWechatCode("AI未回答加微按钮", code)
                    }
                }

                override fun handleSearchResponseWechat(code: String?) {
                    openWechatCode("AI回答底部加微引导卡片", code)
                }

                // The dislike field holds the current vote, whether like, dislike or cancel. Any
                // click on a row that is already liked or disliked sends cancel. Otherwise the up
                // button sends like and the down button sends dislike. For example, cur=like with
                // the down button gives cancel, and cur=null with the up button gives like.
                override fun handleVote(position: Int, msg: AiMessage, isVoteUpClick: Boolean) {
                    mDatabind.etInput.clearFocus()
                    if (msg is AiMessage.Markdown) {
                        val isLike = isVoteUpClick && msg.dislike != AiFeedbackType.dislike
                        val cur = msg.dislike
                        val hasVoted = cur == AiFeedbackType.like || cur == AiFeedbackType.dislike
                        val target = when {
                            hasVoted -> AiFeedbackType.cancel
                            isLike -> AiFeedbackType.like
                            else -> AiFeedbackType.dislike
                        }
                        when (target) {
                            AiFeedbackType.like, AiFeedbackType.cancel -> {
                                // Like and cancel are sent with no reasons. voteCallback stores
                                // the target on the message only after the request succeeds.
                                mViewModel.reqSubmitFeedback(
                                    msg.id,
                                    target,
                                    null,
                                    null,
                                    voteCallback(
                                        msg,
                                        target,
                                        this@AiChatActivity,
                                        position
                                    )
                                )
                            }

                            // A dislike first loads the feedback config, then asks for the
                            // reasons in its popup, whose submit sends them.
                            AiFeedbackType.dislike -> {
                                mViewModel.reqFeedbackConfig(
                                    feedbackConfigCallback(
                                        this@AiChatActivity,
                                        target,
                                        msg,
                                        position
                                    )
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }

            }
        )
        mDatabind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AiChatActivity)
            adapter = aiChatAdapter
            // The last row gets a larger gap below it (70.toPx(), or 20.toPx() in AI_SEARCH) than
            // every other row (20.toPx()). This keeps the newest row clear of whatever sits under
            // the list.
            addItemDecoration(object : RecyclerView.ItemDecoration() {              // 添加 item 底部间距
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val isLastChild = parent.getChildAdapterPosition(view) ==
                        (parent.adapter?.itemCount ?: 0) - 1
                    val bottomSpace = 20.toPx()
                    val bottomSpace2 = when (aiStrategyType) {
                        AiStrategyType.AI_SEARCH -> 20.toPx()
                        else -> 70.toPx()
                    }
                    outRect.bottom = if (isLastChild)
                        bottomSpace2
                    else
                        bottomSpace
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops with the last row at least partly visible, auto-scroll
                    // turns back on. The jump-to-bottom control's flag is true when auto-scroll is
                    // still off and the list has rows. The thinking indicator's flag also requires
                    // an active stream outside AI_SEARCH.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!autoScrollEnabled && isLastItemVisible()) {
                            autoScrollEnabled = true
                        }
                        val showTop =
                            !autoScrollEnabled && mViewModel.messages.isNotEmpty()
                        val showThinking = streaming
                                && !autoScrollEnabled && mViewModel.messages.isNotEmpty()
                                && aiStrategyType != AiStrategyType.AI_SEARCH
                        setTopAndThinkingGone(gone = showTop, goneThinking = showThinking)
                    }
                }

                // This runs only during a finger drag. atBottom becomes true only when the last
                // completely visible row is the last message. With no completely visible row the
                // layout manager returns -1, so a non-empty list counts as not at the bottom.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (touching) {
                        val layoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager
                                ?: return
                        val lastVisible =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        val lastItem = mViewModel.messages.lastIndex
                        atBottom = lastVisible == lastItem
                        if (lastItem - lastVisible > 2) {
                            atBottom = false
                        }
                        setTopAndThinkingGone(gone = false, goneThinking = false)
                    }
                }
            })                          // 添加 滑动监听
            // 监听触摸事件，判断是否正在拖动
            setOnTouchListener { _, event ->
                when (event.action) {
                    // A finger on the list stops auto-scroll so streamed text does not pull the
                    // list away from the user. Lifting the finger restores auto-scroll only if the
                    // drag ended at the bottom.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        touching = true
                        autoScrollEnabled = false
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        touching = false
                        autoScrollEnabled = atBottom
                    }
                }
                false // 不拦截事件，让 RecyclerView 正常处理
            }
        }
        // scrollToBottom also turns auto-scroll back on, so later output keeps the list pinned.
        mDatabind.ivTop.setOnClickListener {
            scrollToBottom()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        (mDatabind.inputLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The bottom margin from the layout is saved before the keyboard listener can change
            // it. updateInputBottomMargin goes back to it when the keyboard closes.
            defaultBottomMargin = it.bottomMargin
        }
        // 键盘显示监听
        KeyboardUtils.registerSoftInputChangedListener(this@AiChatActivity) { height ->
            mDatabind.etInput.isCursorVisible = height != 0
            mDatabind.inputLayout.setBackgroundResource(
                if (height == 0) R.drawable.bg_ai_send_msg else R.drawable.bg_ai_send
            )
            updateInputBottomMargin(height)
        }
        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSendState()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mDatabind.btnSend.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // While a stream runs, the same button stops it, because sendMessage's streaming
                // branch ignores the text.
                sendMessage(mDatabind.etInput.text.toString().trim())
            }
        })
        initImageList()
        // Any earlier welcome variant is hidden before the one matching the init info is shown.
        // updateWelcomeVisibility then chooses between the welcome block and the list based on
        // whether any messages exist.
        mViewModel.initChat { info ->
            hideWelcomeViews()
            when (info) {
                is AiChatInitInfo.Welcome -> showWelcome(info)
                is AiChatInitInfo.PresetMsg -> showPresetMessages(info)
                is AiChatInitInfo.History -> showHistory(info)
                is AiChatInitInfo.SearchWelcome -> showAiSearchWelcome(info)
            }
            updateWelcomeVisibility()
        }
        setTrackingProperties()
    }

    /**
     * Set only by the touch listener. onScrolled recomputes atBottom only while this is true.
     */
    private var touching = false // 是否正在拖动
    private var defaultBottomMargin = 0
    /**
     * Off while the user drags or has scrolled away. Streaming updates call
     * scrollToBottomIfAllowed, which does nothing while this is false.
     */
    var autoScrollEnabled = true // 自动滚动开关（解决自动滚动与用户手动滚动的冲突）
        private set
    /**
     * Captured on each drag. On finger up it becomes the new autoScrollEnabled value.
     */
    private var atBottom = true   // 是否在底部
    var scrollLength = 0

    private fun hideWelcomeViews() {
        mDatabind.llWelcome.viewPresetMessages.gone()
        mDatabind.llWelcome.viewAiSearchWelcome.root.gone()
        mDatabind.llWelcome.viewWelcome.gone()
    }

    private val wechatCardTag = "AI回答底部加微引导卡片"
    private val unresolvedWechatTag = "AI未回答加微按钮"
    /**
     * backLabel and viewNowLabel are the element texts that setTrackingProperties attaches to the
     * back button and the jump-to-bottom control.
     */
    private val backLabel = "返回"
    private val viewNowLabel = "立即查看"
    private val askLabel = "提问"
    private val stopLabel = "停止"

    /**
     * The null and zero-count checks stop repeated calls from adding a second layout manager or
     * spacing decoration. The grid has 3 columns with 13 dp gaps. Position arrives as a String and
     * is parsed for the image pager. A delete reassigns the LiveData to the same list so its
     * observer, onImagesChanged, runs again.
     */
    private fun initImageList() {
        if (mDatabind.rvImg.layoutManager == null) {
            mDatabind.rvImg.layoutManager = GridLayoutManager(this, 3)
        }
        if (mDatabind.rvImg.itemDecorationCount == 0) {
            mDatabind.rvImg.addItemDecoration(
                PLVMessageRecyclerView.GridSpacingItemDecoration(
                    3,
                    SizeUtils.dp2px(13F),
                    false,
                    0
                )
            )
        }
        mDatabind.rvImg.adapter = QuestionListImagesRcvAdapter(
            this@AiChatActivity,
            mViewModel.imagesAnswer.value,
            true
        ) { _, type, position ->
            when (type) {
                "add_image" -> {
                    openImagePicker()
                }

                "view_image" -> {
                    BigImagePagerActivity.startImagePagerActivity(
                        this,
                        mViewModel.imagesAnswer.value,
                        Integer.parseInt(position)
                    )
                }

                "delete_image" -> {
                    mViewModel.imagesAnswer.value = mViewModel.imagesAnswer.value
                }
            }

        }
        mDatabind.camera.setOnClickListener {
            openImagePicker()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // AI_SEARCH has no image attachment, so the camera entry is hidden.
        if (aiStrategyType == AiStrategyType.AI_SEARCH) {
            mDatabind.camera.gone()
        }
    }

    /**
     * The search welcome replaces the mascot image with a title and an optional description.
     * Tapping a suggested question sends its text as a normal message; offline taps show a toast
     * and send nothing.
     */
    private fun showAiSearchWelcome(welcome: AiChatInitInfo.SearchWelcome) {
        mDatabind.llWelcome.ivYxm.gone()
        val searchWelcome = mDatabind.llWelcome.viewAiSearchWelcome.apply {
            root.visible()
            tvGreetingTitle.text = welcome.title
            tvGreetingDesc.text = welcome.desc
            tvGreetingDesc.setGone(welcome.desc.isNotBlank())
        }
        searchWelcome.rcvSuggestQuestions.adapter = aiSearchWelcomeAdapter(
            welcome.suggestQuestions.toMutableList()
        ).apply {
            setOnItemClickListener { ad, view, position ->
                if (!NetworkUtils.isConnected()) {
                    ToastUitl.showShort("网络异常,请稍后重试")
                    return@setOnItemClickListener
                }
                sendMessage(data.getOrNull(position) as? String)
            }
        }
    }

    /**
     * Tapping a preset line sends it as the user's first message, with the same offline check as
     * the suggestions.
     */
    private fun showPresetMessages(msg: AiChatInitInfo.PresetMsg) {
        mDatabind.llWelcome.viewPresetMessages.visible()
        with(mDatabind.llWelcome) {
            tvPresetMessage.text = msg.welcome
            rcvPresetMessage.adapter = presetMessageAdapter(msg.presetMsg.toMutableList()).apply {
                setOnItemClickListener { ad, view, position ->
                    if (!NetworkUtils.isConnected()) {
                        ToastUitl.showShort("网络异常,请稍后重试")
                        return@setOnItemClickListener
                    }
                    sendMessage(data[position] as? String)
                }
            }
        }
    }

    // 欢迎页推荐问题列表
    private fun aiSearchWelcomeAdapter(list: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(android.R.id.text1, item)
            }
        }

    // 预设消息列表
    private fun presetMessageAdapter(list: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(android.R.id.text1, item)
            }
        }

    /**
     * History rows are appended to the shared list and the view scrolls to the newest one.
     */
    private fun showHistory(history: AiChatInitInfo.History) {
        mViewModel.messages.addAll(history.historyMsg)
        aiChatAdapter.notifyDataSetChanged()
        scrollToBottom()
    }

    /**
     * A welcome image is used only if the file exists. It becomes the single pending image and is
     * marked as one the adapter must not delete.
     */
    private fun showWelcome(welcome: AiChatInitInfo.Welcome) {
        welcome.imgPath?.takeIf { FileUtils.isFileExists(it) }?.let { imgPath ->
            mViewModel.imagesAnswer.value = mutableListOf(imgPath)
            (mDatabind.rvImg.adapter as? QuestionListImagesRcvAdapter)?.let {
                it.setDisableDelUrls(mutableListOf(imgPath))
                it.getUrls().add(imgPath)
                it.notifyDataSetChanged()
            }
        }
        mDatabind.llWelcome.viewWelcome.visible()
        mDatabind.etInput.requestFocus()
    }

    /**
     * Partly visible rows count here, unlike onScrolled, which uses completely visible rows. A
     * missing layout manager yields null, which never equals lastIndex.
     */
    private fun isLastItemVisible(): Boolean {
        val layoutManager = mDatabind.recyclerView.layoutManager as? LinearLayoutManager
        return layoutManager?.findLastVisibleItemPosition() == mViewModel.messages.lastIndex
    }

    /**
     * A null or blank code shows a toast and opens nothing. Otherwise the tag is passed as the
     * module, and the scan result is tracked under that same tag.
     */
    private fun openWechatCode(tag: String, code: String?) {
        if (code.isNullOrBlank()) {
            ToastUitl.showShort("暂无法打开，请稍后重试")
            return
        }
        HuiTuoKeHelper.launchMiniProgram(
            this@AiChatActivity,
            htkCode = code,
            onResult = ICallBack1 { codeBean -> trackScanCode(code, tag, codeBean) }, module = tag
        )
    }

    /**
     * A null bean tracks nothing. A codeForm of "WW_AC_LINK" selects the enterprise-card labels;
     * any other value selects the regular ones.
     */
    private fun trackScanCode(code: String?, moduleName: String, codeBean: QRCodeBean?) {
        codeBean?.let {
            SensorsDataUtil.ClickScanCode(
                activity_name = "",
                code = code,
                target_type = if (it.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                module = moduleName,
                code_type = if (it.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
            )
        }
    }

    private fun questionSolvedCallback(activity: AiChatActivity): (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) {
            activity.endConversation()
        }
    }

    /**
     * On success the chosen type is stored and the row is rebound. Because cancel is stored as
     * well, the next click on that row is treated as a fresh vote.
     */
    private fun voteCallback(
        markdown: AiMessage.Markdown,
        type: AiFeedbackType,
        activity: AiChatActivity,
        position: Int
    ): (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) {
            markdown.dislike = type
            activity.aiChatAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The reasons chosen in the popup are sent with the dislike. HandleVoteDismissAction runs only
     * after that request succeeds.
     */
    private fun feedbackConfigCallback(
        activity: AiChatActivity,
        type: AiFeedbackType,
        markdown: AiMessage.Markdown,
        position: Int
    ): (FeedbackConfig) -> Unit = { config ->
        // Closing the popup reports no options and sends nothing.
        FeedbackPopup(activity, config) { options, text, popup ->
            if (options.isNotEmpty()) {
                activity.mViewModel.reqSubmitFeedback(markdown.id, type, options, text) { isSuccess ->
                    if (isSuccess) {
                        HandleVoteDismissAction(markdown, type, activity, position, popup, options)()
                    }
                }
            }
        }.showPopupWindow()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.imagesAnswer.observe(this) {
            onImagesChanged(it)
        }
        // wasStreaming separates the end of a stream from the first false emission. For example,
        // false, true, false only scrolls on the first value, but adds the resolved tip and marks
        // the newest answer on the last one. collectLatest keeps only the newest value if
        // emissions arrive quickly.
        lifecycleScope.launch {
            var wasStreaming = false
            mViewModel.isStreaming.collectLatest { isStreaming ->
                streaming = isStreaming
                updateSendState()
                if (isStreaming) {
                    wasStreaming = true
                } else {
                    scrollToBottomIfAllowed(false)
                    if (wasStreaming) {
                        showResolvedTip()
                        // The newest answer, not the last row: the resolved tip may follow it.
                        val lastMessage = mViewModel.messages.lastOrNull { it is AiMessage.Markdown }
                        if (lastMessage is AiMessage.Markdown) {
                            lastMessage.isLastMkMsg = true
                            aiChatAdapter.notifyItemChanged(mViewModel.messages.indexOf(lastMessage))
                        }
                    }
                    wasStreaming = false
                }
            }
        }
        // Every typing snapshot goes to handleTypingMsg, which decides whether to apply it.
        lifecycleScope.launch {
            mViewModel.typingMsg.collectLatest { dts ->
                handleTypingMsg(dts)
            }
        }
    }

    // 将流式输出写入最后一条 AI 消息
    private fun handleTypingMsg(dts: DualTextState) {
        // Typing updates after a stop or pause are ignored, so a late value cannot overwrite the
        // text frozen by sendMessage.
        // A length of 0 is the reset that ends a stream (as AiChatStreamCollector reads it): the
        // answer keeps the text the view model stored in it.
        if (!streaming || dts.length == 0) return
        // The newest Markdown row is the placeholder added by sendMessage or handleRetry. If no
        // Markdown row exists, the update is dropped.
        val index = mViewModel.messages.indexOfLast { it is AiMessage.Markdown }
        if (index < 0) return
        (mViewModel.messages[index] as AiMessage.Markdown).markdown = dts
        aiChatAdapter.notifyItemChanged(index)
        scrollToBottomIfAllowed(false)
    }

    /**
     * An empty pick clears the pending list without notifying observers. A non-empty pick appends
     * the paths and reassigns the value so onImagesChanged runs. The adapter is then reloaded with
     * a 3-image cap and no video.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onImagesPicked(strings: List<String>) {
        if (mDatabind.rvImg.adapter == null || CollectionUtils.isNullOrEmpty(strings)) {
            mViewModel.imagesAnswer.value?.clear()
        } else {
            mViewModel.imagesAnswer.value?.addAll(strings.toMutableList().toList())
            mViewModel.imagesAnswer.value = mViewModel.imagesAnswer.value
        }
        if (mDatabind.rvImg.adapter is QuestionListImagesRcvAdapter) {
            (mDatabind.rvImg.adapter as? QuestionListImagesRcvAdapter)?.apply {
                setVideo(false)
                setMaxImages(IMG_MAX_LIMIT)
                setNewData(mViewModel.imagesAnswer.value, true)
            }
        }
    }

    /**
     * Clears every Tip row before a new question, a transfer or an ending, so old notices do not
     * pile up.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeTipsAndAssistant() {
        mViewModel.messages.removeAll(removeTipsAndAssistantPredicate)
        aiChatAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing unless the view model enables marking answers as resolved. Adding the tip also
     * turns auto-scroll back on.
     */
    fun showResolvedTip() {
        if (!mViewModel.enableMarkResolved) return
        mViewModel.messages.add(
            AiMessage.Tip(
                tip = "还有不明白的可继续向我提问~",
                hasZan = true
            )
        )
        aiChatAdapter.notifyItemInserted(mViewModel.messages.lastIndex)
        autoScrollEnabled = true
    }

    companion object {
        const val RESULT_SWITCH_REGULAR_SEARCH = 1001
        const val EXTRA_REGULAR_SEARCH_QUERY = "extra_regular_search_query"
        const val REQUEST_CODE_CAPTURE = 2
        /**
         * FINISH_TIME is the delay, in milliseconds, between showing an end notice and leaving the
         * screen.
         */
        const val FINISH_TIME = 1500L
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_INFO = "extraInfo"
        const val REQUEST_AI = 1
        const val REQUEST_CODE_CHOOSE = 1
        const val IMG_MAX_LIMIT = 3
        const val TEXT_LIMIT = 400

        @JvmStatic
        fun startAiSearch(activity: Activity, year: Int) {
            start(
                activity, AiStrategyType.AI_SEARCH,
                AiStrategyParams.SearchParams(year)
            )
        }

        @JvmStatic
        fun start(activity: Activity, aiStrategyType: AiStrategyType, aiStrategyParams: AiStrategyParams) {
            Intent(
                activity,
                AiChatActivity::class.java
            ).let {
                it.putExtra(EXTRA_TYPE, aiStrategyType)
                it.putExtra(EXTRA_INFO, aiStrategyParams)
                activity.startActivityForResult(it, REQUEST_AI)
            }
        }
    }

    /**
     * The loader is created once and keeps its capture request code. The picker allows 3 minus the
     * pending count, but never fewer than 1. For example, 0 pending gives 3, 2 pending gives 1,
     * and 3 pending also gives 1.
     */
    private fun openImagePicker() {
        if (matisseLoader == null) {
            matisseLoader = MatisseLoader(this).capture(REQUEST_CODE_CAPTURE)
        }
        val canCaptureCounts = max(3 - (mViewModel.imagesAnswer.value?.size ?: 0), 1)
        matisseLoader?.chooser(
            canCaptureCounts,
            REQUEST_CODE_CHOOSE,
            false,
            listOf(ImageFilter(), VideoFilter())
        )
        matisseLoader?.require()
    }

    /**
     * Any running stream is paused before the hand-over is requested. Only a successful request
     * clears the tips, adds the hand-over notice, hides input and the assistant entry, and exits
     * after FINISH_TIME.
     */
    private fun transferToHuman() {
        mViewModel.pauseStream { }
        mViewModel.reqFinishConversation(ConversationEndType.transfer_to_human) { isSuccess ->
            if (isSuccess) {
                removeTipsAndAssistant()
                mViewModel.messages.add(
                    AiMessage.Tip(
                        "问题已转接人工助教\n将在24小时内于“知识答疑”中解答!",
                        textColor = com.alvevex.ytvip.R.color.color_text
                    )
                )
                aiChatAdapter.notifyItemInserted(mViewModel.messages.lastIndex)
                mDatabind.inputLayout.gone()
                mDatabind.rtvAssistant.gone()
                mDatabind.recyclerView.postDelayed({ exitConversation() }, FINISH_TIME)
            }
        }
    }

    /**
     * The image row and its divider follow whether any image is pending. The camera flag is false
     * in AI_SEARCH or once IMG_MAX_LIMIT (3) images are pending.
     */
    private fun onImagesChanged(strings: List<String>) {
        mDatabind.rvImg.setGone(strings.isEmpty().not())
        mDatabind.imgLine.setGone(strings.isEmpty().not())
        mDatabind.camera.setGone((aiStrategyType == AiStrategyType.AI_SEARCH || strings.size == IMG_MAX_LIMIT).not())
    }

    /**
     * Once reqFinishConversation calls back, the screen finishes with RESULT_OK and an empty
     * Intent.
     */
    private fun exitConversation() {
        mViewModel.reqFinishConversation(ConversationEndType.normal_exit) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Reached from the solved callback. It replaces the tips with an end notice, removes input and
     * the assistant entry, and exits after FINISH_TIME.
     */
    fun endConversation() {
        removeTipsAndAssistant()
        mViewModel.messages.add(
            AiMessage.Tip(
                "当前会话结束",
                textColor = com.alvevex.ytvip.R.color.color_hint
            )
        )
        aiChatAdapter.notifyItemInserted(mViewModel.messages.lastIndex)
        mDatabind.inputLayout.gone()
        mDatabind.rtvAssistant.gone()
        mDatabind.recyclerView.postDelayed({ exitConversation() }, FINISH_TIME)
    }

    /**
     * SNAP_TO_END lines the last row's bottom up with the list's bottom. An empty list returns
     * before the flags are touched, so nothing scrolls.
     */
    fun scrollToBottom() {
        val message = mViewModel.messages.lastIndex
        val lm = mDatabind.recyclerView.layoutManager as LinearLayoutManager
        val scroller = object : LinearSmoothScroller(this@AiChatActivity) {
            override fun getVerticalSnapPreference() = SNAP_TO_END
        }
        scroller.targetPosition = message
        if (message < 0) return
        atBottom = true
        autoScrollEnabled = true
        lm.startSmoothScroll(scroller)
    }

    /**
     * Does nothing while the user is away from the bottom. Unless forced, it also skips when the
     * last row is already partly visible. Posting defers the scroll until after the current
     * message, such as a notify call made just before.
     */
    fun scrollToBottomIfAllowed(forceScroll: Boolean) {
        if (!autoScrollEnabled) return
        if (!forceScroll && isLastItemVisible()) return        // 如果已经滑动到底部，则不进行后续处理

        mDatabind.recyclerView.post {
            scrollToBottom()
        }
    }

    fun setTopAndThinkingGone(gone: Boolean, goneThinking: Boolean) {
        mDatabind.ivTop.setGone(gone)
        mDatabind.aiThinking.setGone(goneThinking)
    }

    /**
     * The query is trimmed and returned under EXTRA_REGULAR_SEARCH_QUERY with
     * RESULT_SWITCH_REGULAR_SEARCH, so the caller can switch to a regular search.
     */
    private fun exitWithQuery(query: String?) {
        val value = query.orEmpty().trim()
        if (value.isEmpty()) {
            finish()
        }
        setResult(
            RESULT_SWITCH_REGULAR_SEARCH,
            Intent().putExtra(EXTRA_REGULAR_SEARCH_QUERY, value)
        )
        finish()
    }

    /**
     * Has two roles, chosen by streaming. During a stream it stops generation and freezes the
     * answer as it stands. Otherwise it posts a new question group and starts a stream. Offline,
     * it shows a toast and does neither.
     */
    private fun sendMessage(msg: String?) {
        if (!NetworkUtils.isConnected()) {
            ToastUitl.showShort("网络异常,请稍后重试")
            return
        }
        if (streaming) {
            mViewModel.pauseStream {
                val mkMessage =
                    aiChatAdapter.items.lastOrNull { it is AiMessage.Markdown } as? AiMessage.Markdown
                // The answer takes the last typing snapshot. handleTypingMsg ignores later updates
                // once streaming is false, so this frozen text stays.
                mkMessage?.markdown = mViewModel.typingMsg.value
                mViewModel.messages.lastOrNull { it is AiMessage.Markdown }
                    ?.let {
                        val mkMsg = it as AiMessage.Markdown
                        // Only unfinished states are moved to COMPLETE. A final status and a
                        // thinking status of SUCCESS are left as they are.
                        if (!mkMsg.status.isFinal()) {
                            mkMsg.status = AiMessageStatus.COMPLETE
                        }
                        if (mkMsg.markdown.thinkingStatus != AiMessageStatus.SUCCESS) {
                            mkMsg.markdown.thinkingStatus = AiMessageStatus.COMPLETE
                        }
                        try {
                            Log.e("TypingStream", "notifyItemChanged: ${mkMsg.markdown}")
                            aiChatAdapter.notifyItemChanged(
                                mViewModel.messages.indexOf(
                                    mkMsg
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                mViewModel.messages.add(
                    AiMessage.Tip(
                        "你停止生成了本次回答",
                        textColor = com.alvevex.ytvip.R.color.color_hint
                    )
                )
                aiChatAdapter.notifyItemInserted(mViewModel.messages.lastIndex)
                mDatabind.rtvAssistant.visible()
                showResolvedTip()
            }
        } else {
            if (msg.isNullOrBlank()) return
            removeTipsAndAssistant()
            KeyboardUtils.hideSoftInput(mDatabind.etInput) // 隐藏软键盘
            // 添加用户消息
            val groupId = AiMessage.generateGroupId()
            val userMessage = mutableListOf<AiMessage>()
            // All pending images go into a single Image row ahead of the text, and only when the
            // list is non-empty.
            mViewModel.imagesAnswer.value?.let {
                val imgUrl = it.takeIf { it.isNotEmpty() }
                imgUrl?.let {
                    userMessage.add(
                        AiMessage.Image(imgUrl, true, groupId)
                    )
                }
            }
            userMessage.add(AiMessage.Text(msg, true, groupId))
            // 创建 AI 占位消息
            userMessage.add(
                AiMessage.Markdown(
                    DualTextState.EMPTY,
                    false,
                    groupId,
                    isLastMkMsg = true
                )
            )
            // Clears the flag on older answers so that only the new placeholder carries
            // isLastMkMsg.
            mViewModel.messages.forEach {
                if (it is AiMessage.Markdown) {
                    it.isLastMkMsg = false
                }
            }
            mViewModel.messages.addAll(userMessage)
            aiChatAdapter.notifyDataSetChanged()
            updateWelcomeVisibility()
            mDatabind.etInput.setText("")
            // A fresh empty list resets the pending images and triggers onImagesChanged to hide
            // the image row.
            mViewModel.imagesAnswer.value = ArrayList()
            scrollToBottom()
            // The stream starts only after the placeholder is in the list, so handleTypingMsg
            // finds it as the newest Markdown row.
            mViewModel.startAiStream(groupId)
            autoScrollEnabled = true
        }
    }

    /**
     * With no messages the welcome block replaces the list; AI_SEARCH drops the mascot and the
     * cover-background flag is true. With any message the list and the title mascot are shown
     * instead.
     */
    private fun updateWelcomeVisibility() {
        if (mViewModel.messages.isEmpty()) {
            mDatabind.llWelcome.root.visible()
            mDatabind.recyclerView.gone()
            when (aiStrategyType) {
                AiStrategyType.AI_SEARCH -> {
                    mDatabind.ivYxmTitle.gone()
                    mDatabind.llWelcome.ivYxm.gone()
                    setCoverBgGone(true)
                }

                else -> {
                    setCoverBgGone(false)
                    mDatabind.ivYxmTitle.gone()
                    mDatabind.llWelcome.ivYxm.visible()
                    mDatabind.llWelcome.ivYxm.displayGif(
                        AppCompatResources.getDrawable(this, R.drawable.ic_yxm)
                    )
                }
            }
        } else {
            setCoverBgGone(false)
            mDatabind.ivYxmTitle.visible()
            mDatabind.llWelcome.root.gone()
            mDatabind.recyclerView.visible()
        }
    }

    private fun setCoverBgGone(gone: Boolean) {
        mDatabind.ivAiSearchCoverBg.setGone(gone)
    }

    /**
     * The keyboard height becomes the input's bottom margin. For example, an 800 px keyboard gives
     * a margin of 800, and 0 restores the saved default.
     */
    private fun updateInputBottomMargin(height: Int) {
        val layoutParams = mDatabind.inputLayout.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.bottomMargin =
            if (height > 0) height else defaultBottomMargin
        mDatabind.inputLayout.layoutParams = layoutParams
    }

    /**
     * The counter reads like "12/400". During a stream the button shows the in-progress icon;
     * otherwise it shows the disabled icon when the input is empty.
     */
    @SuppressLint("SetTextI18n")
    fun updateSendState() {
        mDatabind.tvLimit.text = "${mDatabind.etInput.text.length}/${TEXT_LIMIT}"
        if (streaming) {
            mDatabind.btnSend.setImageResource(R.drawable.ic_ai_send_ing)
        } else {
            mDatabind.btnSend.setImageResource(
                if (TextUtils.isEmpty(mDatabind.etInput.text)) {
                    R.drawable.ic_ai_send_disable
                } else {
                    R.drawable.ic_ai_send
                }
            )
        }
    }

    private fun setTrackingProperties() {
        SensorsDataUtil.setViewProperties(
            mDatabind.titleBar.mTvBack,
            hashMapOf("\$element_content" to backLabel)
        )
        SensorsDataUtil.setViewProperties(
            mDatabind.ivTop,
            hashMapOf("\$element_content" to viewNowLabel)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the gallery and the camera report through the Matisse loader. A result with no
        // paths leaves the pending images unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE || requestCode == REQUEST_CODE_CAPTURE) {
            matisseLoader?.obtainPathResult(requestCode, resultCode, data)?.apply {
                if (!CollectionUtils.isNullOrEmpty(this)) {
                    onImagesPicked(this)
                }
            }
        }

    }

    /**
     * System back takes the same path as the title bar back button and waits for the end request
     * before finishing.
     */
    override fun onBackPressed() {
        exitConversation()
    }

    override fun onDestroy() {
        // 取消屏幕常亮
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The view model is told to delete capture images and is torn down before super.onDestroy.
        mViewModel.delCaptureImg()
        mViewModel.onDestroy()
        super.onDestroy()
    }
}
