/*
 * Runs a single-choice word test, one question at a time: it reads the launch extras, asks the
 * view model for the test, shows each question's text and options, plays the word audio, and
 * submits the chosen option. After the last question it opens the result screen and finishes. The
 * UI is driven by the view model's LiveData (book list, current word, option bean) and the
 * app-wide mark mode through the observers in createObserver. The click handlers only change
 * view-model state and call its loaders. Answer state starts at NOT_SUBMITTED and becomes
 * SUBMITTING on a pick, and when a recite point was passed in, analytics are reported once at the
 * start and once at the finish or on a confirmed exit.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.MarkMode
import com.alvevex.ytvip.bean.exercise.words.PracticeOptionBean
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityTestWordDetailBinding
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.adapter.TestOptionAdapter
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.model.TestWordDetailViewModel
import com.alvevex.ytvip.ui.english.playAuto
import com.alvevex.ytvip.ui.english.showChangeMarkIcon
import com.alvevex.ytvip.ui.english.showPhText
import com.alvevex.ytvip.ui.english.widget.BottomVocabularyPop
import com.alvevex.ytvip.ui.english.widget.CommonTitlePopup
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

class TestWordDetailActivity :
    BaseAppVMActivity<TestWordDetailViewModel, ActivityTestWordDetailBinding>() {
    /**
     * Limits auto-play to once per question; submitAnswer clears it so the next loaded question
     * can auto-play again.
     */
    private var audioPlayed = false
    /**
     * Optional launch extra; when it is null no start or end analytics event is sent.
     */
    private var recitePoint: RecitePointBean? = null
    /**
     * Set on the first book-list update so startExam is reported only once per screen.
     */
    private var examStarted = false
    /**
     * Nullable, but only read through isBook(), where null counts as false.
     */
    private var isEnBook: Boolean? = false

    /**
     * 更新音标显示
     */
    private fun updatePhonetics(resultBean: MarkMode?) {
        // A null mark mode falls back to an empty phonetics string.
        mDatabind.tvTextEn2.showPhText(
            resultBean?.phonetics ?: "", mViewModel.mCurrentWordsBean.value
        )
        // The label shows 美 only when phonetics is exactly "USA"; null or any other value shows 英.
        mDatabind.tvChangeMarkMode.text =
            if (StringUtils.equals(resultBean?.phonetics, "USA")) "美" else "英"
    }

    private fun updatePracticeOptions(it: PracticeOptionBean?) {
        // Kotlin's nullable equals returns false for a null word or question type, so those cases
        // take the 中译英 styling.
        if (mViewModel.mCurrentWordsBean.value?.questionType.equals("ENGLISH_TO_CHINESE")) {
            // 英译中
            mDatabind.tvText.textSize = 36f
            val font = ResourcesCompat.getFont(this, R.font.harmonyos_sans_sc_bold)
            mDatabind.tvText.typeface = font
        } else {
            // 中译英
            mDatabind.tvText.textSize = 20f
            mDatabind.tvText.typeface = Typeface.DEFAULT_BOLD
        }
        // The lazy pattern removes opening p tags with attributes and closing tags, e.g. "<p
        // class=a>cat</p>" becomes "cat"; a null title leaves the text null.
        mDatabind.tvText.text = it?.title?.replace("<p.*?>|</p>".toRegex(), "")
        // 选项
        if (it?.option?.isEmpty() == true) {
            val adapter = mDatabind.rcvChoice.adapter as? BaseQuickAdapter<*, *>
            adapter?.setNewInstance(null)
            adapter?.setEmptyView(R.layout.item_empty_layout_3)
            adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.let {
                it.text = "暂无内容，去其他地方看看吧~"
                // The 100 top and bottom padding is applied only when the empty layout contains
                // tv_content.
                adapter.emptyLayout?.setPadding(0, 100.toPx(), 0, 100.toPx())
            }
        } else {
            (mDatabind.rcvChoice.adapter as? BaseQuickAdapter<PracticeOptionBean.PracticeOptionCBean, *>)?.setNewInstance(
                it?.option?.toMutableList()
            )
        }
    }

    private fun loadIntentData() {
        intent.let {

            // The safe cast leaves dataBean null if the extra is missing or of another type.
            mViewModel.dataBean =
                it.getSerializableExtra("data_bean") as? VocabWordBean.GotoTestResultBean
            isEnBook = it.getBooleanExtra("isEnBook", false)
            recitePoint = it.getSerializableExtra("recite_point_bean") as? RecitePointBean
            mViewModel.isRefresh = it.getIntExtra("is_refresh", 0)
            // For non-book tests the title is fixed here; book titles come later from
            // onBookChanged.
            if (!isBook()) {
                mDatabind.ntTitle.setTitleTxt("单词测试")
            }
        }
        // 默认不选中选项
        mViewModel.hasSelected.value = false
        // Setting the same value again makes LiveData notify its active observers a second time.
        mViewModel.hasSelected.value = mViewModel.hasSelected.value
        // The first option tap is accepted only in NOT_SUBMITTED.
        mViewModel.isSubmit.value = TestWordDetailViewModel.AnswerState.NOT_SUBMITTED
    }

    private fun setupChoiceList() {
        mDatabind.rcvChoice.layoutManager = LinearLayoutManager(this)
        // The callback receives the tapped option's zero-based position; taps in any state other
        // than NOT_SUBMITTED or SUBMIT_FAILED, such as SUBMITTING, are ignored.
        mDatabind.rcvChoice.adapter = TestOptionAdapter {
            // 点击了选项
            if (mViewModel.isSubmit.value == TestWordDetailViewModel.AnswerState.NOT_SUBMITTED) {
                // 未提交状态
                val correctIndex = mViewModel.practiceOptionBean.value?.answer?.get(0)?.toInt()
                mViewModel.hasSelected.value = true
                mViewModel.isCorrected.value = correctIndex != null && correctIndex == it
                // Status 1 marks the tapped option and 0 all others; submitAnswer turns these into
                // the result codes.
                mViewModel.practiceOptionBean.value?.option?.onEachIndexed { index, cBean ->
                    cBean.status = if (it == index) {
                        1
                    } else {
                        0
                    }
                }
                mDatabind.rcvChoice.adapter?.notifyDataSetChanged()
                // 提交答案
                submitAnswer()
            }
            else if (mViewModel.isSubmit.value == TestWordDetailViewModel.AnswerState.SUBMIT_FAILED) {
                // 提交答案失败的时候，点击选项重新加载
                mViewModel.doQuestion(isBook(), function = {
                    showBottomBar()
                })
            }
        }
    }

    private fun refreshProgress() {
        val index = mViewModel.bookList.value?.currentIndex ?: 0
        val total = mViewModel.bookList.value?.totalIndex ?: 0
        // The percentage uses integer division, e.g. index 3 of 10 gives 30 and 1 of 3 gives 33;
        // index 0 shows an empty bar.
        if (index > 0) {
            mDatabind.progressbar.progress = index * 100 / total
        } else {
            mDatabind.progressbar.progress = 0
        }
        // Renders, for example, "3" at size 14 in the title color followed by "/10" at size 11 in
        // the hint color.
        mDatabind.tvProgress.createSpanText(this) {
            append("$index", 14, R.color.color_title)
            append("/$total", 11, R.color.color_hint)
        }
    }

    private fun refreshProgressAndPlay() {
        refreshProgress()
        playAudio()
    }

    internal fun showBottomBar() {
        // A null neighbour means this is the last question, so the button reads 提交测试 and its click
        // takes the finish path.
        val next = mViewModel.getRelativeWord(1)
        mDatabind.llBottom.visibility = View.VISIBLE
        mDatabind.tvNextQuestion.text = if (next == null) "提交测试" else "下一题"
    }

    private fun submitAnswer() {
        // 点击选项，提交答案
        audioPlayed = false
        mViewModel.isSubmit.value = TestWordDetailViewModel.AnswerState.SUBMITTING
        val correct = mViewModel.isCorrected.value == true
        //  设置单选状态
        val correctIndex = mViewModel.practiceOptionBean.value?.answer?.get(0)?.toInt()
        // Codes: picked and correct gives 2, picked and wrong gives 3, the correct option after a
        // wrong pick gives 2, and every other option gives 0. E.g. with answer 1 and pick 0,
        // option 0 becomes 3, option 1 becomes 2, and the rest 0.
        mViewModel.practiceOptionBean.value?.option?.forEachIndexed { index, cBean ->
            cBean.status = if (cBean.status == 1) {
                if (correct) 2 else 3
            } else {
                if (!correct && correctIndex != null && correctIndex == index) 2 else 0
            }
        }

        // Reassigning the bean re-fires its observer, so updatePracticeOptions redraws the list
        // with the new codes.
        mViewModel.practiceOptionBean.value = mViewModel.practiceOptionBean.value
        // The bottom bar appears only through this callback.
        mViewModel.doQuestion(isBook(), function = {
            showBottomBar()
        })
    }

    private fun bindListeners() {
        mDatabind.ntTitle.setBackClickListener {
            onBackPressed()
        }
        mDatabind.tvNextQuestion.setOnClickListener {
            // While getQuestionDetail is true, Next does nothing until the answer is submitted
            // successfully.
            if (mViewModel.getQuestionDetail.value == true && mViewModel.isSubmit.value != TestWordDetailViewModel.AnswerState.SUBMITTED_SUCCESS) {
                return@setOnClickListener
            }
            if (mViewModel.getRelativeWord(1) == null) {
                // "是" reports a completed exam; books use the title text as the exam name, other
                // tests the word_name.
                recitePoint?.apply {
                    SensorsDataUtil.endDoExam(
                        this,
                        mViewModel.bookList.value?.practiseId ?: "",
                        if (isBook()) mDatabind.ntTitle.mTvTitle.text.toString() else word_name,
                        "",
                        "是"
                    )
                }
                if (isBook()) {
                    val exerciseType: String = mViewModel.dataBean?.exerciseType ?: ""
                    val questionType: String = mViewModel.dataBean?.questionType ?: ""
                    val dailyId: String = mViewModel.dataBean?.dailyId ?: ""
                    // practiseId is parsed with toInt and falls back to 0 when absent.
                    val practiceId: Int = mViewModel.bookList.value
                        ?.practiseId?.toInt() ?: 0 // 做题记录ID
                    // The book path always passes isEnBook true and does not forward isShowAds.
                    TestWordResultActivity.startAction(
                        this, VocabWordBean.GotoTestResultBean(
                            practiseId = practiceId,
                            questionType = questionType,
                            dailyId = dailyId,
                            exerciseType = exerciseType
                        ),
                        recitePoint,
                        isEnBook = true
                    )
                } else {
                    // The non-book path forwards the isShowAds extra from the launch intent.
                    TestWordResultActivity.startAction(
                        this, VocabWordBean.GotoTestResultBean(
                            progressId = mViewModel.dataBean?.progressId ?: 0,
                            courseSectionId = mViewModel.dataBean?.courseSectionId ?: "",
                            wordPackageId = mViewModel.dataBean?.wordPackageId ?: 0,
                            taskDailyId = mViewModel.dataBean?.taskDailyId ?: 0,
                            taskId = mViewModel.dataBean?.taskId ?: 0,
                            practiseId = mViewModel.bookList.value?.practiseId?.toInt() ?: 0
                        ), recitePoint, intent.getBooleanExtra("isShowAds", false)
                    )
                }
                // Finishing removes the completed test from the back stack.
                finish()
            } else {
                // The state is reset before the next load; llEg2 stays hidden until onWordChanged
                // shows it again for an ENGLISH_TO_CHINESE word.
                mViewModel.restValue()
                mDatabind.llEg2.visibility = View.GONE
                // After the next question loads, the bottom bar is hidden, then progress is
                // refreshed and audio played.
                mViewModel.getPracticeQuestion(isBook(), function = {
                    mDatabind.llBottom.visibility = View.GONE
                    refreshProgressAndPlay()
                })
            }
        }
        mDatabind.tvCheckWords.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The package id falls back to bookId, then to 0.
                BottomVocabularyPop(
                    this@TestWordDetailActivity,
                    mViewModel.mCurrentWordsBean.value,
                    isBook(),
                    mViewModel.bookList.value?.wordPackageId ?: mViewModel.bookList.value?.bookId
                    ?: 0
                ).showPopupWindow()
            }
        })
        mDatabind.ivSpeed2.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                playAuto(
                    this@TestWordDetailActivity,
                    getAppViewModel(application).markModeResult.value?.phonetics.toString(),
                    mViewModel.mCurrentWordsBean.value,
                    mDatabind.ivSpeed2
                )
            }
        })
        mDatabind.tvChangeMarkMode.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Only the app-wide mode changes here; the markModeResult observer updates the
                // phonetics and the label.
                getAppViewModel(application).changeMarkMode()
            }
        })
    }

    private fun onBookChanged(it: PracticeQuestionBean?) {
        // Book tests take the title from the question data, with an empty string when bookName is
        // null.
        mDatabind.ntTitle.setTitleTxt(if (isBook()) it?.bookName ?: "" else "单词测试")
        if (recitePoint != null && !examStarted) {
            // 只在首次拿到题目时埋点
            examStarted = true
            // Without a practiseId the exam id is reported as "0".
            SensorsDataUtil.startExam(
                recitePoint!!,
                it?.practiseId?.toString() ?: "0",
                if (isBook()) mDatabind.ntTitle.mTvTitle.text.toString() else recitePoint?.word_name
            )
        }
    }

    private fun onWordChanged(it: VocabWordBean?) {
        // The phonetic row and mark-mode icon exist only for ENGLISH_TO_CHINESE questions; other
        // types hide llEg2.
        if (it?.questionType.equals("ENGLISH_TO_CHINESE")) {
            mDatabind.tvTextEn2.showPhText(
                getAppViewModel(application).markModeResult.value?.phonetics.toString(),
                it
            )
            mDatabind.llEg2.showChangeMarkIcon(it)
        } else {
            mDatabind.llEg2.visibility = View.GONE
        }
    }

    override fun createObserver() {
        mViewModel.bookList.observe(this) { onBookChanged(it) }
        mViewModel.mCurrentWordsBean.observe(this) { onWordChanged(it) }
        // The observer is bound to this activity's lifecycle, so mark-mode changes made elsewhere
        // refresh the phonetics while the screen is active.
        getAppViewModel(application).markModeResult.observe(this) {
            updatePhonetics(it)
        }
        mViewModel.practiceOptionBean.observe(this) {
            updatePracticeOptions(it)
        }
    }

    override fun initPageName(): PageName = PageName.EN_RECITE_TEST

    /**
     * The suppression covers the notifyDataSetChanged call in the option click handler created by
     * setupChoiceList.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // The intent is read first because isBook() is used by the listeners and by getTestInfo.
        loadIntentData()
        setupChoiceList()
        bindListeners()

        // 获取做题的练习题
        mViewModel.getTestInfo(isBook(), function = {
            refreshProgressAndPlay()
        })
    }

    /**
     * Only an explicit true from the launch extra counts as a book test.
     */
    fun isBook(): Boolean = this.isEnBook == true

    /**
     * The title's back button also comes here; cancel does nothing, while confirm reports the exam
     * as unfinished with "否" and closes the screen.
     */
    override fun onBackPressed() {
        CommonTitlePopup(this,
            "要暂时离开学习吗？",
            "该测试任务还没有完成喔～",
            "取消",
            "确认",
            {
            },
            {
                // 确认离开：上报未完成的测试后退出
                recitePoint?.apply {
                    SensorsDataUtil.endDoExam(
                        this,
                        mViewModel.bookList.value?.practiseId ?: "",
                        if (isBook()) mDatabind.ntTitle.mTvTitle.text.toString() else word_name,
                        "",
                        "否"
                    )
                }
                finish()
            }).showPopupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The audio helper is reached through getInstance, so it is released here and paused in
        // onPause.
        PlayAudioHelper.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlayAudioHelper.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        (getAppViewModel(application)).loadMarkMode()
    }

    fun playAudio() {
        // Plays only when the view model asks for auto-play and nothing has played for this
        // question yet.
        if (audioPlayed.not()) {
            if (mViewModel.needPlayAuto) {
                audioPlayed = true
                playAuto(this,
                    (getAppViewModel(application).markModeResult.value?.phonetics ?: ""),
                    mViewModel.mCurrentWordsBean.value,
                    mDatabind.ivSpeed2
                )
            }
        }
    }

    companion object {
        fun startAction(
            context: Context,
            dataBean: VocabWordBean.GotoTestResultBean,
            bean: RecitePointBean?,
            isEnBook: Boolean? = false,
            isShowAds: Boolean = false,
            isRefresh: Int = 0
        ) {
            val intent = Intent(context, TestWordDetailActivity::class.java)
            intent.putExtra("data_bean", dataBean)
            intent.putExtra("isEnBook", isEnBook)
            intent.putExtra("isShowAds", isShowAds)
            intent.putExtra("is_refresh", isRefresh)
            // The recite point is added only when present, so loadIntentData then reads it back as
            // null.
            if (bean != null) {
                intent.putExtra("recite_point_bean", bean)
            }
            context.startActivity(intent)
        }
    }

}
