/*
 * Shows the result of a word test. It copies the launch extras into the view model, asks the view
 * model to load the practice result, and then draws the counters, accuracy, wrong-word list and an
 * optional middle banner each time the LiveData emits. initView must call readIntentData before
 * bookPractise, because the request reads dataBean and isEnBook. isEnBook decides two things:
 * whether "retry" resets the practice in place or reopens TestWordDetailActivity, and, together
 * with spellTestId and exerciseType, which of three counter layouts refreshCount uses.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityTestWordResultBinding
import com.alvevex.ytvip.databinding.ItemHasLearnWordsBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.setSpanWithText
import com.alvevex.ytvip.ui.english.showParaphrase
import com.alvevex.ytvip.ui.english.model.TestWordResultViewModel
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * @description 测试单词(强化单词)结果页
 */
class TestWordResultActivity :
    BaseAppVMActivity<TestWordResultViewModel, ActivityTestWordResultBinding>() {

    /**
     * Lists the wrong words; it is created in initRecycleView before any bookList emission can
     * reach it.
     */
    private lateinit var adapter: BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemHasLearnWordsBinding>>
    /**
     * readIntentData overwrites this with the extra, which defaults to false, so a launch without
     * the extra counts as not an English book.
     */
    var isEnBook: Boolean = true
    /**
     * Only forwarded to TestWordDetailActivity when retrying; stays null if the launcher gave
     * none.
     */
    var recitePointBean: RecitePointBean? = null
    /**
     * The status bar is transparent and not fitted, so adjustHeaderLayout stretches the header
     * behind it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.alvevex.ytvip.R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initPageName(): PageName {
        return PageName.EN_RECITE_TEST_RESULT
    }

    override fun createObserver() {
        super.createObserver()
        // A null banner item is ignored. The banner is shown only when status is 1, and the image
        // is loaded only for a non-empty URL, with 8dp corners.
        mViewModel.courseBeanInfo.observe(this) { adItem ->
            adItem?.let {
                mDatabind.ivAdsMiddle.visibility = if (it.status == 1) View.VISIBLE else View.GONE
                if (!TextUtils.isEmpty(it.image)) {
                    ImageLoaderUtils.displayRoundCorners(
                        this,
                        mDatabind.ivAdsMiddle,
                        it.image,
                        DisplayUtil.dip2px(8f)
                    )
                }
                // The click opens the course detail for this courseNo and then reports the banner
                // click to analytics.
                mDatabind.ivAdsMiddle.setOnClickListener { view ->
                    CourseDetailActivity.startAction(
                        this@TestWordResultActivity,
                        it.courseNo,
                        0,
                        false,
                        ""
                    )
                    SensorsDataUtil.clickAd(
                        adItem.text,
                        "研词有理测试结果页中部banner",
                        "",
                        "",
                        0,
                        "",
                        adItem.courseNo,
                        "",
                        0
                    )
                }
            }
        }
        mViewModel.bookList.observe(this) { a ->
            mDatabind.info = a
            // The strengthen button needs an English book, a non-empty wrong list and a non-null
            // multiStrangeButton; a value of false still counts as non-null here.
            mDatabind.showRightBtn =
                isEnBook && a != null && !a.errorWordList.isNullOrEmpty() && a.multiStrangeButton != null
            // The title falls back from bookName to wordPackageName, then to an empty string.
            mDatabind.ntTitle.setTitleTxt(a?.bookName ?: a?.wordPackageName ?: "")
            refreshCount()
            // With an empty accuracy, tvTitle keeps its previous text; otherwise it shows, for
            // example, "85" at size 40 followed by "%" at size 30.
            if (!TextUtils.isEmpty(a?.accuracy)) {
                mDatabind.tvTitle.createSpanText(this) {
                    append(a?.accuracy ?: "", 40, com.alvevex.ytvip.R.color.color_theme)
                    append(
                        "%",
                        30,
                        com.alvevex.ytvip.R.color.color_theme
                    )
                }
            }
            // A null or empty list leaves the adapter's old rows in place; a non-empty one
            // replaces them with a fresh mutable copy, so the adapter does not share the bean's
            // list.
            a?.errorWordList?.let {
                if (it.isNotEmpty()) {
                    (mDatabind.rvList.adapter as? BaseQuickAdapter<VocabWordBean, *>)?.setNewInstance(
                        it.toList().toMutableList()
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adjustHeaderLayout()
        readIntentData()
        initRecycleView()
        setClickListener()
        // Without a dataBean, the practice is requested with id 0.
        mViewModel.bookPractise(isEnBook, mViewModel.dataBean?.practiseId ?: 0)

    }

    private fun adjustHeaderLayout() {
        // The header height is the status bar in pixels plus 44dp converted; for example, a 72px
        // bar at density 3 gives 72 + 132 = 204px.
        mDatabind.ivTopHeaderBg.layoutParams =
            (mDatabind.ivTopHeaderBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = BarUtils.getStatusBarHeight() + DisplayUtil.dip2px(44f)
            }

        mDatabind.ntTitle.setTransparentBg()
        mDatabind.ntTitle.setHeaderHeight()
    }

    /**
     * All three counters get the same suffix.
     */
    private fun setCountTexts(
        learned: Int,
        notLearned: Int,
        total: Int,
        suffix: String = ""
    ) {
        setSpanWithText(this, mDatabind.tvHasLearn, learned.toString(), suffix)
        setSpanWithText(this, mDatabind.tvHasNotLearn, notLearned.toString(), suffix)
        setSpanWithText(this, mDatabind.tvHasTotalCount, total.toString(), suffix)
    }

    /**
     * In the daily layout each counter shows correct over total. With new 3 correct and 2 wrong,
     * and old 4 correct and 1 wrong, it shows "3 /5", "4 /5" and "7 /10".
     */
    private fun setTodayCountTexts() {
        val newCorrect = mViewModel.bookList.value?.newCorrectCount ?: 0
        val newError = mViewModel.bookList.value?.newErrorCount ?: 0
        val newTotal = newError + newCorrect
        val oldCorrect = mViewModel.bookList.value?.oldCorrectCount ?: 0
        val oldError = mViewModel.bookList.value?.oldErrorCount ?: 0
        val oldTotal = oldError + oldCorrect
        val correctTotal = newCorrect + oldCorrect

        setSpanWithText(this, mDatabind.tvHasLearn, newCorrect.toString(), " /$newTotal")
        setSpanWithText(this, mDatabind.tvHasNotLearn, oldCorrect.toString(), " /$oldTotal")
        setSpanWithText(this, mDatabind.tvHasTotalCount, correctTotal.toString(), " /${newTotal + oldTotal}")
    }

    /**
     * Missing counts are treated as 0 before one of the three layouts is picked.
     */
    private fun refreshCount() {
        val correct = mViewModel.bookList.value?.correctCount ?: 0
        val error = mViewModel.bookList.value?.errorCount ?: 0
        val sum = correct + error

        // Spell tests and non-English books show correct, wrong and totalIndex with the " 个"
        // suffix; totalIndex can differ from correct + wrong.
        if (mViewModel.spellTestId != 0 || !isEnBook) {
            val total = mViewModel.bookList.value?.totalIndex ?: 0
            setCountTexts(correct, error, total, " 个")
        } else {
            if (mViewModel.dataBean?.exerciseType == "TODAY") {
                setTodayCountTexts()
            } else {
                // For example, 8 correct and 2 wrong give a total of 10, with no suffix.
                setCountTexts(correct, error, sum, "")
            }
        }
    }

    private fun setClickListener() {
        // OnSingleClickListener is used so a rapid double tap does not start two resets or two
        // detail screens.
        mDatabind.tvReset.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                if (isEnBook) {
                    // The callback wraps this activity, so the reset result is handled here.
                    mViewModel.practiseReset(PractiseResetCallback(this@TestWordResultActivity))
                } else {
                    // Builds a new launch bean from the current dataBean, with 0 or "" standing in
                    // for missing fields, and forwards isShowAds and mode 1. It then finishes, so
                    // only the new test screen stays on the back stack.
                    TestWordDetailActivity.startAction(
                        this@TestWordResultActivity,
                        VocabWordBean.GotoTestResultBean(
                            mViewModel.dataBean?.progressId ?: 0,
                            mViewModel.dataBean?.courseSectionId ?: "",
                            mViewModel.dataBean?.wordPackageId ?: 0,
                            mViewModel.dataBean?.taskDailyId ?: 0,
                            mViewModel.dataBean?.taskId ?: 0
                        ),
                        recitePointBean,
                        isEnBook,
                        intent.getBooleanExtra("isShowAds", false),
                        1
                    )
                    finish()
                }
            }
        })
        // tvShare only closes the page.
        mDatabind.tvShare.setOnClickListener {
            finish()
        }
        mDatabind.rtvStrengthWord.setOnClickListener {
            // Only after the collect callback runs is the flag cleared. Assigning the same value
            // again makes the LiveData re-emit, so the bookList observer recomputes showRightBtn
            // and the counters.
            mViewModel.bookMultiCollect {
                mViewModel.bookList.value?.multiStrangeButton = false
                mViewModel.bookList.value = mViewModel.bookList.value
            }
        }
    }

    /**
     * 初始化recycleview
     */
    private fun initRecycleView() {
        adapter =
            object :
                BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemHasLearnWordsBinding>>(
                    com.alvevex.ytvip.R.layout.item_has_learn_words
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemHasLearnWordsBinding>,
                    item: VocabWordBean
                ) {
                    holder.dataBinding?.lifecycleOwner = this@TestWordResultActivity
                    holder.dataBinding?.item = item
                    // setGone gets true for every row except the last one in the current data.
                    holder.dataBinding?.line?.setGone(holder.absoluteAdapterPosition != data.size - 1)
                    // New listeners are created on every bind, so each one holds the item
                    // currently bound to this holder.
                    holder.dataBinding?.rtvWordsMask?.setOnClickListener(
                        RtvWordsMaskClickListener(
                            item
                        )
                    )
                    holder.dataBinding?.rtvDescMask?.setOnClickListener(
                        RtvDescMaskClickListener(item)
                    )
                    // Reset on every bind, so recycled views do not keep padding from an earlier
                    // use.
                    holder.dataBinding?.flParent?.setPadding(0, 0, 0, 0)
                    // The phrase block is filled only for words that have a non-empty
                    // lastPhraseList.
                    if (item != null && !item.lastPhraseList.isNullOrEmpty()) {
                        holder.dataBinding?.llPhrase?.let {
                            showParaphrase(
                                context,
                                item,
                                it,
                                com.alvevex.ytvip.R.color.color_text,
                                com.alvevex.ytvip.R.color.color_text
                            )
                        }
                    }
                    // Applies the bound values right away, so the row measures with its content
                    // instead of waiting for the next frame.
                    holder.dataBinding?.executePendingBindings()
                }

            }
        mDatabind.rvList.adapter = adapter
        // Added once here; calling initRecycleView again would stack decorations.
        mDatabind.rvList.addItemDecoration(PhraseItemDecoration())
    }

    private fun readIntentData() {
        // A missing extra or one of the wrong type yields null, and later reads fall back to 0 or
        // "".
        mViewModel.dataBean =
            intent.getSerializableExtra("data_bean") as? VocabWordBean.GotoTestResultBean
        isEnBook = intent.getBooleanExtra("isEnBook", false)
        recitePointBean =
            intent.getSerializableExtra("recite_point_bean") as? RecitePointBean
        // Non-English books fetch the banner course only when isShowAds is set, and never use the
        // daily layout.
        if (!isEnBook) {
            if (intent.getBooleanExtra("isShowAds", false)) {
                mViewModel.ycylCoursePaca()
            }
            mDatabind.isBookToday = false
        } else {
            // English books use the daily layout only when this is not a spell test, that is, when
            // spellTestId is 0 and exerciseType is "TODAY".
            mViewModel.spellTestId = mViewModel.dataBean?.spellTestId ?: 0
            mDatabind.isBookToday =
                if (mViewModel.spellTestId != 0) false else mViewModel.dataBean?.exerciseType == "TODAY"
        }

    }

    companion object {
        /**
         * Starts this page. isEnBook defaults to false, and the recite point is added to the
         * intent only when it is non-null.
         */
        fun startAction(
            context: Context,
            dataBean: VocabWordBean.GotoTestResultBean,
            bean: RecitePointBean?,
            isShowAds: Boolean = false,
            isEnBook: Boolean = false
        ) {
            val intent = Intent(context, TestWordResultActivity::class.java)
            intent.putExtra("data_bean", dataBean)
            intent.putExtra("isEnBook", isEnBook)
            intent.putExtra("isShowAds", isShowAds)
            bean?.let {
                intent.putExtra("recite_point_bean", it)
            }
            context.startActivity(intent)
        }
    }

}
