/*
 * Runs an entrance assessment as a chat-style screen for one course, whose id and restart flag
 * come from the launching intent. The view model loads the question and publishes three LiveData
 * lists. Steps fill a progress grid. Chat messages fill the conversation list. Answers switch the
 * bottom input area to options, a text field, or a major and school picker, depending on the view
 * model's current question type. Each submit path fades the send area out, hands the answer to the
 * view model, and passes two callbacks: one fades the send area back in, the other routes to the
 * next assessment step and finishes this screen. Every animation shares the single replaceable
 * sendAnimatorSet field.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.Question
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.databinding.ActivityEntranceAssessmentLayoutBinding
import com.alvevex.ytvip.jpush.ExampleUtil
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter
import com.alvevex.ytvip.ui.exercise.adapter.EntranceAssessmentChatAdapter
import com.alvevex.ytvip.ui.exercise.adapter.StepProgressAdapter
import com.alvevex.ytvip.ui.exercise.vm.EntranceAssessmentViewModel
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.widget.dialog.EntranceGuidPopWindow
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import unnamed.toPx

class EntranceAssessmentActivity :
    BaseAppVMActivity<EntranceAssessmentViewModel, ActivityEntranceAssessmentLayoutBinding>() {

    companion object {
        /**
         * Used halved (250 ms) to fade the send area out on submit, and doubled (1000 ms) to fade
         * it back in within showSendAnimation.
         */
        const val SEND_ANIM_TIME = 500L
        private const val EXTRA_COURSE_ID = "ext_course_id"
        private const val EXTRA_RESTART = "ext_restart"

        /**
         * Packs the course id and restart flag as extras; mCourseUUID and mRestart read them back
         * lazily under the same keys.
         */
        fun start(context: AppCompatActivity, courseId: String, restart: Boolean) {
            val intent = Intent(context, EntranceAssessmentActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_RESTART, restart)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first read, which happens in initView's getQuestion call. When the extra is
     * absent, it shows a toast, requests finish and yields an empty string, so every caller still
     * receives a non-null String. NONE mode does no locking, so this must only be read from one
     * thread.
     */
    private val mCourseUUID: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_COURSE_ID) ?: run {
            ExampleUtil.showToast("课程ID不存在", this@EntranceAssessmentActivity)
            finish()
            ""
        }
    }

    /**
     * A missing intent or extra both fall back to false.
     */
    private val mRestart: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getBooleanExtra(EXTRA_RESTART, false) ?: false
    }

    /**
     * Replaced on every fade rather than reused: the old set is ended first, which jumps it to its
     * final alpha, so only one animation drives clSend at a time.
     */
    private var sendAnimatorSet: AnimatorSet = AnimatorSet()

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        //根据返回数据决定是否显示引导弹窗
        mViewModel.getQuestion(mCourseUUID, this.mRestart) {
            if (it?.enableGuid() == true) {
                showEntranceGuidPop()
            }
        }

        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.setTitleTxt("入学评估")
        mDatabind.toolbar.mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mDatabind.toolbar.mTvRight.setTextColor(ContextCompat.getColor(this, R.color.color_text))
        mDatabind.toolbar.mTvRight.gone()
        mDatabind.toolbar.mTvBack.setOnClickListener(::onBackClick)

        //答题进度条
        mDatabind.rvStep.adapter = StepProgressAdapter()
        //答题聊天列表
        mDatabind.rvChat.adapter = EntranceAssessmentChatAdapter(mViewModel.mChatList.value)
            .apply {
                openLoadAnimation(3)
                setDuration(500)
            }
        mDatabind.rvChat.layoutManager = LinearLayoutManager(this)

        //答案列表
        mDatabind.rvAnswer.adapter = answerAdapter.also {
            it.setRadioMode(false)
        }
        mDatabind.rvAnswer.layoutManager = GridLayoutManager(this, 3)
        // The count check keeps repeated calls from stacking decorations. This empty decoration
        // adds no offsets.
        if (mDatabind.rvAnswer.itemDecorationCount == 0) {
            mDatabind.rvAnswer.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        mDatabind.tvSkip.setOnClickListener(::onSkipClick)
        mDatabind.tvSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The branch is chosen from the view model's question type, not from which input
                // views are visible.
                when (mViewModel.questionType) {
                    Question.QuestionType.SINGLE_SELECT, Question.QuestionType.MUL_SELECT -> {
                        //提交选项
                        val selectAnswers = answerAdapter.getSelectItemArray().toList().filterNotNull()
                        if (!mViewModel.enableSubmit(selectAnswers)) {
                            ExampleUtil.showToast("存在互斥选项，请重新选择", this@EntranceAssessmentActivity)
                            return
                        }
                        //播放动画
                        sendAnimatorSet.end()
                        sendAnimatorSet = AnimatorSet()
                        sendAnimatorSet.playTogether(
                            ObjectAnimator.ofPropertyValuesHolder(
                                mDatabind.clSend, PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                            )
                        )
                        sendAnimatorSet.duration = SEND_ANIM_TIME / 2
                        sendAnimatorSet.start()

                        // Sends the adapter's raw selectItem collection. The first callback fades
                        // the send area back in, the second routes onward and finishes this
                        // activity through the lambda it passes.
                        mViewModel.submit(
                            mCourseUUID,
                            answerAdapter.selectItem,
                            { showSendAnimation() },
                            {
                                EntryTestRouter.assessmentFollowingStep(
                                    this@EntranceAssessmentActivity,
                                    this@EntranceAssessmentActivity.mCourseUUID,
                                    { finish() }
                                )
                            }
                        )
                    }
                    Question.QuestionType.FILL_BLANK -> {
                        //提交填空
                        mViewModel.submitWithFillBlank(
                            mCourseUUID,
                            arrayListOf(mDatabind.etInput.text.toString()),
                            { showSendAnimation() },
                            {
                                EntryTestRouter.assessmentFollowingStep(
                                    this@EntranceAssessmentActivity,
                                    this@EntranceAssessmentActivity.mCourseUUID,
                                    { finish() }
                                )
                            }
                        )
                    }
                    // Handled in two stages. With a major but no school, only the views switch to
                    // the school picker and nothing is submitted. The view model's type stays
                    // CUSTOM_MAJOR, so the next click lands here again and submits once both are
                    // present. With no major, the click does nothing.
                    Question.QuestionType.CUSTOM_MAJOR -> {
                        val major = mDatabind.selectMajor.getTargetMajor()
                        val school = mDatabind.selectSchool.targetSchool
                        if (major != null && school == null) {
                            setupViewsForType(Question.QuestionType.CUSTOM_SCHOOL)
                        } else if (major != null && school != null) {
                            mViewModel.submitWithMajorAndSchool(
                                mCourseUUID,
                                arrayListOf(major, school),
                                { showSendAnimation() },
                                {
                                    EntryTestRouter.assessmentFollowingStep(
                                        this@EntranceAssessmentActivity,
                                        this@EntranceAssessmentActivity.mCourseUUID,
                                        { finish() }
                                    )
                                }
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        })

        // Only afterTextChanged matters: every edit re-evaluates the submit button.
        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Picking a major or a school re-evaluates the submit button in the same way.
        mDatabind.selectMajor.setOnMajorSelectedListener {
            refreshSubmitState()
        }

        mDatabind.selectSchool.setOnSchoolSelectedListener {
            refreshSubmitState()
        }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     * Reuses the option submit path with an empty list. This skips the mutual-exclusion check and
     * the fade-out that tvSubmit performs.
     */
    private fun onSkipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        //跳过：提交空答案
        mViewModel.submit(
            mCourseUUID,
            arrayListOf(),
            { showSendAnimation() },
            {
                EntryTestRouter.assessmentFollowingStep(
                    this@EntranceAssessmentActivity,
                    this@EntranceAssessmentActivity.mCourseUUID,
                    { finish() }
                )
            }
        )
    }

    /**
     * The guide cannot be dismissed by touching outside and appears without animation; its
     * callback overrides nothing.
     */
    private fun showEntranceGuidPop() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .statusBarBgColor(ContextCompat.getColor(this, R.color.transparent))
            .dismissOnTouchOutside(false)
            .isLightStatusBar(true)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(EntranceGuidPopWindow(this))
            .show()
    }

    /**
     * Public so it can run as the view model's first submit callback. The safe cast makes the
     * reset a no-op if rvChat holds another adapter type. It then fades clSend from 0 to 1 over
     * 1000 ms, ending any fade-out still running.
     */
    fun showSendAnimation() {
        //重置聊天列表的动画计数
        (mDatabind.rvChat.adapter as? EntranceAssessmentChatAdapter)?.setNotDoAnimationCount(0)
        //播放动画
        sendAnimatorSet.end()
        sendAnimatorSet = AnimatorSet()
        sendAnimatorSet.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(
                mDatabind.clSend, PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            )
        )
        sendAnimatorSet.duration = SEND_ANIM_TIME * 2
        sendAnimatorSet.start()
    }

    /**
     * Enables submit when the current type has input: any selected option, non-empty text, a
     * chosen major, or a chosen school. A null or other type leaves the button as it was.
     */
    private fun refreshSubmitState() {
        if (mViewModel.questionType == Question.QuestionType.SINGLE_SELECT) {
            updateSubmitButton(answerAdapter.getSelectItemArray().isNotEmpty())
        } else if (mViewModel.questionType == Question.QuestionType.MUL_SELECT) {
            updateSubmitButton(answerAdapter.getSelectItemArray().isNotEmpty())
        } else if (mViewModel.questionType == Question.QuestionType.FILL_BLANK) {
            updateSubmitButton(mDatabind.etInput.text.toString().isNotEmpty())
        } else if (mViewModel.questionType == Question.QuestionType.CUSTOM_MAJOR) {
            updateSubmitButton(mDatabind.selectMajor.getTargetMajor() != null)
        } else if (mViewModel.questionType == Question.QuestionType.CUSTOM_SCHOOL) {
            updateSubmitButton(mDatabind.selectSchool.targetSchool != null)
        }
    }

    /**
     * Keeps the enabled flag and the theme or border background colour in step, so the button's
     * look matches whether it accepts clicks.
     */
    private fun updateSubmitButton(enable: Boolean) {
        mDatabind.tvSubmit.isEnabled = enable
        mDatabind.tvSubmit.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this@EntranceAssessmentActivity, if (enable) R.color.color_theme else R.color.color_border
            )
        )
    }

    /**
     * Shows the input views belonging to the given type. Both the major and school types get a
     * white bottom panel; every other type gets a transparent one. Each setGone call receives
     * whether its view belongs to that type.
     */
    private fun setupViewsForType(questionType: Question.QuestionType?) {
        mDatabind.llBottom.setBackgroundResource(
            if (questionType == Question.QuestionType.CUSTOM_MAJOR ||
                questionType == Question.QuestionType.CUSTOM_SCHOOL) {
                R.color.white
            } else {
                R.color.transparent
            }
        )

        mDatabind.tvTopicType.setGone(
            questionType == Question.QuestionType.SINGLE_SELECT ||
                    questionType == Question.QuestionType.MUL_SELECT
        )
        mDatabind.rvAnswer.setGone(
            questionType == Question.QuestionType.SINGLE_SELECT ||
                    questionType == Question.QuestionType.MUL_SELECT
        )
        mDatabind.selectMajor.setGone(questionType == Question.QuestionType.CUSTOM_MAJOR)

        if (questionType == Question.QuestionType.CUSTOM_MAJOR) {
            // Preselects the major from the saved major-and-school answer, if the view model holds
            // one.
            mDatabind.selectMajor.setDefaultMajor(mViewModel.majorAndSchool?.answer?.major)
        }

        mDatabind.selectSchool.setGone(questionType == Question.QuestionType.CUSTOM_SCHOOL)
        if (questionType == Question.QuestionType.CUSTOM_SCHOOL) {
            val major = mViewModel.majorAndSchool
            // The saved school is reused only when the picked major equals the saved one field by
            // field. Otherwise the school picker is seeded with the picked major and no school.
            if (isSameMajor(mDatabind.selectMajor.getTargetMajor(), major?.answer?.major)) {
                //选择的专业与已保存答案一致，使用已保存的院校
                mDatabind.selectSchool.setDefaultSchool(
                    mCourseUUID, major?.answer?.major, major?.answer?.school
                )
            } else {
                //校园使用选择的专业进行填充
                mDatabind.selectSchool.setDefaultSchool(
                    mCourseUUID, mDatabind.selectMajor.getTargetMajor(), null
                )
            }
        }

        if (questionType == Question.QuestionType.FILL_BLANK) {
            // Clears text left over from an earlier fill-blank question before the field is shown.
            mDatabind.etInput.setText("")
        }
        mDatabind.etInput.setGone(questionType == Question.QuestionType.FILL_BLANK)

        // Skip visibility comes from the view model's rule, which is re-applied on every type
        // switch.
        mDatabind.tvSkip.setGone(mViewModel.enableSkip())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // The span count equals the number of steps, clamped to at least 1 because
        // GridLayoutManager rejects zero spans; an empty list therefore gives one column.
        mViewModel.mStepsList.observe(this) { stepList ->
            mDatabind.rvStep.layoutManager =
                GridLayoutManager(this, max(1, stepList.size))
            // Spacing is added only once, using the step count at that moment; later size changes
            // keep the first decoration's column count.
            if (mDatabind.rvStep.itemDecorationCount == 0 && stepList.isNotEmpty()) {
                mDatabind.rvStep.addItemDecoration(
                    PLVMessageRecyclerView.GridSpacingItemDecoration(stepList.size, 12.toPx(), false, 0)
                )
            }
            (mDatabind.rvStep.adapter as? StepProgressAdapter)?.setNewData(stepList.toMutableList())
        }

        mViewModel.mChatList.observe(this) { chatList ->
            mDatabind.rvChat.adapter?.notifyDataSetChanged()
            // For a list of 5 items the target is position 5, one past the last index, which
            // scrolls to the end.
            mDatabind.rvChat.smoothScrollToPosition(chatList.size)
        }

        // Every new answer list drives the type switch. The title, views and submit state follow
        // mViewModel.questionType. Options are loaded only for single and multiple choice, with
        // radio mode on for single choice.
        mViewModel.mAnswerList.observe(this) { answerList ->
            //不同类型的题目切换
            val questionType = mViewModel.questionType
            mDatabind.tvTopicType.text = questionType?.title
            setupViewsForType(questionType)
            if (questionType == Question.QuestionType.SINGLE_SELECT ||
                questionType == Question.QuestionType.MUL_SELECT) {
                answerAdapter.setRadioMode(questionType == Question.QuestionType.SINGLE_SELECT)
                answerAdapter.setNewData(answerList.toMutableList())
            }
            refreshSubmitState()
        }
    }

    /**
     * Compares category, mold, first and second level through safe calls. Two nulls therefore
     * match: both null majors give true, but a null major against a non-null one with any non-null
     * field gives false.
     */
    private fun isSameMajor(current: TargetMajor?, other: TargetMajor?): Boolean {
        return current?.category == other?.category &&
                current?.mold == other?.mold &&
                current?.firstLevel == other?.firstLevel &&
                current?.secondLevel == other?.secondLevel
    }

    /**
     * Built in the property initializer during construction, so it exists before initView assigns
     * it to rvAnswer.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val answerAdapter = SelectSubjectKTAdapter<SelectSubjectKTAdapter.ISelect>(
        R.layout.item_select_entrance_answer,
        R.drawable.shape_solid_theme_r45,
        R.drawable.shape_solid_theme_r45,
        R.drawable.shape_solid_white_stoken_cacdd0_r45,
        R.color.white,
        R.color.color_181818
    ).apply {
        // After each click, a rejected selection is trimmed to the answer group of the last
        // element of selectItem. Example: selection [A, B] where B's group is {B, C} keeps only
        // [B]. If getAnswerGroup returns null, nothing matches and the selection is emptied.
        setOnItemClickListener { adapter, _, _ ->
            //本次选择的答案和之前的答案存在互斥，则清除互斥的选项
            if (adapter is SelectSubjectKTAdapter<*>) {
                if (adapter.selectItem.isNotEmpty() &&
                    !mViewModel.enableSubmit(this@apply.getSelectItemArray().filterNotNull())) {
                    //答案存在互斥,清除之前存在互斥的所有选项
                    val checkedAnswers = mViewModel.getAnswerGroup(
                        this@apply.selectItem.last().getSelectName()
                    )
                    val keptAnswers = this@apply.selectItem.filter {
                        checkedAnswers?.contains(it.getSelectName()) == true
                    }
                    this@apply.selectItem.clear()
                    this@apply.selectItem.addAll(keptAnswers)
                    this@apply.notifyDataSetChanged()
                }
                // Runs whether or not trimming happened, so the button reflects the final
                // selection.
                refreshSubmitState()
            }
        }
        openLoadAnimation(1)
        setDuration(300)
    }
}
