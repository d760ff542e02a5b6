/*
 * Shows a home-floor card for a vocabulary book and sends its taps to the study screens. fetchData
 * decides how to bind. A logged-out user goes straight to setView with no book. Otherwise the view
 * model's learn-index request delivers a book, and its callback hands it to setView, which fills
 * progress, counts and tags and attaches click listeners. The companion-object handlers take the
 * widget as an argument, and several of them run through judgeLogin, which opens the one-key login
 * screen instead of the action when nobody is logged in.
 */
package com.alvevex.ytvip.ui.english.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.databinding.ViewFloorEnglishNewBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.initTag
import com.alvevex.ytvip.ui.english.activity.ChangeWordBookActivity
import com.alvevex.ytvip.ui.english.activity.DailyAchievementsActivity
import com.alvevex.ytvip.ui.english.activity.MakeStudyPlanActivity
import com.alvevex.ytvip.ui.english.activity.PreviewWordsListActivity
import com.alvevex.ytvip.ui.english.activity.RankListActivity
import com.alvevex.ytvip.ui.english.activity.UnknownAndSimpleWordsActivity
import com.alvevex.ytvip.ui.english.activity.WordsListActivity
import com.alvevex.ytvip.ui.english.activity.book.TestWordActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.main.vm.FloorViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil

/**
 * Acts as FloorEnglishClickProxyNew and is stored as binding.click, so the layout can call
 * exercise, newWords and wordsList directly.
 */
class FloorEnglishWidgetNew constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), FloorEnglishClickProxyNew {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as it is
     * constructed, before any data arrives.
     */
    val binding: ViewFloorEnglishNewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_floor_english_new, this, true)

    /**
     * A null bookBean covers the logged-out case: counts fall back to 0, the name to an empty
     * string and groupId to 0. Each call re-attaches every listener, so the latest bound book
     * wins.
     */
    private fun setView(viewModel: FloorViewModel, bookBean: BookBean.BookListBean?) {
        binding.isLogin = MyUtils.isLogin()
        binding.engInfo = bookBean
        binding.click = this

        val hasLearned = bookBean?.learnedCount ?: 0
        // Progress is a truncated integer percent, for example 37 of 120 learned gives 3700/120 =
        // 30. The check that both counts are positive keeps a zero total from reaching the
        // division.
        val totalNum = bookBean?.totalCount ?: 0
        (if(hasLearned>0 && totalNum>0) hasLearned*100/totalNum else 0).also { binding.progressbar.progress = it }

        with(binding.tvHasGet) {
            // Draws the learned count and "/total" in two colours at size 12, so 37 and 120 show
            // as "37/120".
            createSpanText(context) {
                append("$hasLearned", 12, R.color.color_subtitle)
                append("/$totalNum", 12, R.color.color_text)
            }
        }

        val engInfo = bookBean

        //显示tag
        val tag = bookBean?.highlightTags
        initTag(tag, binding.llTags, context)

        //选新单词，换书
        binding.tvNew.setOnClickListener { startStudyPlan(this, engInfo, it) }
        // Both the new-words button and the change-book row open the same study-plan screen with
        // identical arguments, and neither checks login first.
        binding.llChangeBook.setOnClickListener { startStudyPlanFromChangeBook(this, engInfo, it) }

        val bookName = bookBean?.bookName ?: ""
        val groupId = bookBean?.groupId ?: 0

        //点击开启背单词
        binding.rvWordsLayout.setOnClickListener {handleWordsClick(bookBean, this, groupId, viewModel, bookName, it)}

        binding.tvRank.setOnClickListener { onRankClick(this, bookBean, it) }

        // Tags the word and test areas with the book name for analytics; the name is empty when no
        // book is bound.
        SensorsDataUtil.setViewProperties(binding.rvWordsLayout, hashMapOf("position_content" to bookName))
        SensorsDataUtil.setViewProperties(binding.rvTest, hashMapOf("position_content" to bookName))

        binding.rvWordsNo.setOnClickListener { onChangeBookClick(this, it) }

    }

    /**
     * When bookBean is null, the null-safe toString calls pass the text "null" as both ids.
     */
    override fun exercise(bookBean: BookBean.BookListBean?) {
        judgeLogin {
            TestWordActivity.startAction(context, bookBean?.bookId.toString(), bookBean?.dailyId.toString())
        }
    }

    /**
     * Logged-out users skip the request entirely. A logged-in fetch binds whatever the callback
     * delivers, including null.
     */
    fun fetchData(viewModel: FloorViewModel, floor: FloorBean.LeftAttrsInfo) {

        if (!MyUtils.isLogin()) {
            setView(viewModel, null)
            return
        }

        viewModel.reqEnWordLearnIndex {
            setView(viewModel, it)
        }
    }

    /**
     * groupId is passed to the recite screen as a string.
     */
    fun gotoReciteYCYLActivity(bookName: String, groupId: Int) {
        ReciteYCYLActivity.startActionForBook(
            context,
            RecitePointBean(4, bookName),
            groupId.toString()
        )
    }


    /**
     * The host context must be an Activity, or the cast throws. A null function while logged in
     * does nothing.
     */
    fun judgeLogin(function: (() -> Unit)?) {
        if (MyUtils.isLogin()) {
            function?.invoke()
        } else {
            OneKeyLoginActivity.startAction(context as Activity, false)
        }
    }


    override fun newWords(bookResult: BookBean.BookListBean?) {
        judgeLogin { UnknownAndSimpleWordsActivity.start(context, bookResult?.bookId) }
    }

    override fun wordsList(bookResult: BookBean.BookListBean?) {
        judgeLogin { WordsListActivity.start(context, bookResult?.bookId.toString(), bookResult?.bookName.toString()) }
    }

    companion object {
        @JvmStatic
        private fun handleWordsClick(
            bookBean: BookBean.BookListBean?,
            widget: FloorEnglishWidgetNew,
            groupId: Int,
            viewModel: FloorViewModel,
            bookName: String,
            view: View
        ) {
            // Drops the tap when it follows the previous one too quickly, so screens and popups
            // are not opened twice.
            if (ValidateUtil.isFastDoubleClick()) return
            // A finished book first asks for confirmation through the popup and then relearns it.
            // The new group id comes from the relearn response; a null response gives "0", which
            // becomes 0.
            if (bookBean?.isOver == true) {
                ResetWordPopup(widget.context) {
                    viewModel.relearnEnBook(bookBean.bookId.toString(), it) {
                        val parseInt = (it?.groupId ?: "0").toInt()
                        // The relearn response's needPreview chooses between the preview list and
                        // reciting; reciting uses the bookName captured in setView.
                        if (it?.needPreview == true) PreviewWordsListActivity.start(
                            widget.context,
                            parseInt,
                            bookBean.bookName.toString()
                        )
                        else widget.gotoReciteYCYLActivity(bookName, parseInt)
                    }
                }.showPopupWindow()
            } else {
                // An unfinished book uses its own needPreview and groupId. Otherwise a status of 1
                // opens reciting, and any other status, including a null result read as 0, opens
                // daily achievements.
                if (bookBean?.needPreview == true) PreviewWordsListActivity.start(widget.context, groupId, bookBean.bookName.toString())
                else viewModel.reciteWord(groupId) {
                    val status = it?.status ?: 0
                    if (status == 1) widget.gotoReciteYCYLActivity(bookName, groupId)
                    else DailyAchievementsActivity.start(widget.context, groupId)
                }
            }
        }

        @JvmStatic
        private fun onRankClick(
            widget: FloorEnglishWidgetNew,
            it: BookBean.BookListBean?,
            view: View
        ) {
            // Logged-in users with no bound book get no action, since the rank screen needs a
            // non-null book.
            widget.judgeLogin { it?.let { it1 -> RankListActivity.startActionForBook(widget.context, it1) } }
        }

        @JvmStatic
        private fun onChangeBookClick(
            widget: FloorEnglishWidgetNew,
            view: View
        ) {
            widget.judgeLogin { ChangeWordBookActivity.startAction(widget.context) }
        }

        @JvmStatic
        private fun startStudyPlan(
            widget: FloorEnglishWidgetNew,
            engInfo: BookBean.BookListBean?,
            view: View
        ) {
            if (ValidateUtil.isFastDoubleClick()) return
            MakeStudyPlanActivity.startAction(
                widget.context,
                GsonUtils.toJson(engInfo),
                engInfo?.isAb ?: false,
                false
            )
        }

        @JvmStatic
        private fun startStudyPlanFromChangeBook(
            widget: FloorEnglishWidgetNew,
            engInfo: BookBean.BookListBean?,
            view: View
        ) {
            if (ValidateUtil.isFastDoubleClick()) return
            // Same launch as startStudyPlan: the book is serialised to JSON, and isAb defaults to
            // false when there is no book.
            MakeStudyPlanActivity.startAction(widget.context, GsonUtils.toJson(engInfo), engInfo?.isAb ?: false, false)
        }
    }
}
