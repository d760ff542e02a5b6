/*
 * Runs a word-reciting session on top of ReciteYCYLViewModelV2. Launch extras are copied into the
 * activity and view model first, then the title bar, the three-page pager and the study-record
 * helper are set up, and only then is reciteWordPackage called. Pages change only when the view
 * model's currentPage changes. When reciteWordBean reports status 2, the activity opens either the
 * result screen or daily achievements and finishes. Pressing back on Review returns to Detail;
 * elsewhere it saves progress and asks for confirmation before leaving.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.databinding.ActivityReciteV2Binding
import com.alvevex.ytvip.ui.english.EnWordStudyRecordSQLiteHelper
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.activity.DailyAchievementsActivity
import com.alvevex.ytvip.ui.english.fragment.YcylWordPaFragment
import com.alvevex.ytvip.ui.english.fragment.YcylWordPrePaFragment
import com.alvevex.ytvip.ui.english.fragment.YcylWordSumFragment
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModelV2
import com.alvevex.ytvip.ui.english.widget.CommonTitlePopup
import com.alvevex.ytvip.ui.english.widget.EnVoiceSettingPopup
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.ui.english.getAppViewModel

/**
 * 学习页
 */

class ReciteYCYLActivity : BaseAppVMActivity<ReciteYCYLViewModelV2, ActivityReciteV2Binding>() {
    /**
     * Replaced in readIntentExtras. It becomes null for book launches, because startActionForBook
     * puts no word_package_id.
     */
    private var wordPackageId: String? = ""
    var sectionId: String? = ""
    var recitePointBean: RecitePointBean? = null

    /**
     * Singleton helper, created on first access in initView and handed to the view model before
     * any loading starts.
     */
    private val mEnWordStudyRecordSQLiteHelper: EnWordStudyRecordSQLiteHelper by lazy {
        EnWordStudyRecordSQLiteHelper.getInstance(this)
    }

    private fun initTitleBar() {
        mDatabind.tvTitle.paint.isFakeBoldText = true

        // The status bar is transparent and fitsSystemWindows is false (see initStatusBar), so
        // this margin keeps the bar clear of the status bar.
        mDatabind.rlRootview.layoutParams = (mDatabind.rlRootview.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                topMargin = BarUtils.getStatusBarHeight()
            }

        mDatabind.tvBack.setOnClickListener { onBackPressed() }
        mDatabind.tvRight.setOnClickListener {
            EnVoiceSettingPopup(this).showPopupWindow()
        }

        // Hidden in book mode. A click calls updateAggregationCollect and then addAggregation,
        // with module defaulting to 1 when recitePointBean or its module is null.
        mDatabind.tvRightAnther.visibility = if (mViewModel.isBook()) View.GONE else View.VISIBLE
        mDatabind.tvRightAnther.setOnClickListener {
            mViewModel.updateAggregationCollect()
            mViewModel.addAggregation(recitePointBean?.module ?: 1)
        }
    }

    private fun initViewPager() {
        // Swiping is off, so the visible page changes only through the currentPage observer. The
        // limit equals the page count (3), which keeps the other pages loaded.
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.offscreenPageLimit = VocabPages.values().size
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = VocabPages.values().size
            override fun createFragment(position: Int): Fragment {
                // Maps positions 0, 1 and 2 to Summary, Detail and Review; fromIndex falls back to
                // Summary for any other position.
                return when (VocabPages.fromIndex(position)) {
                    VocabPages.Summary -> {
                        YcylWordSumFragment()
                    }

                    VocabPages.Detail -> {
                        YcylWordPaFragment()
                    }

                    VocabPages.Review -> YcylWordPrePaFragment()
                }
            }
        }
        mDatabind.viewpager.adapter = adapter
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.reciteWordBean.observe(this) {
            mViewModel.getItemAggregationCollect()
            // A null bean counts as status 0. Any status other than 2 only refreshes the title:
            // wordBookName if set, else wordPackageName, else "".
            if ((it?.status ?: 0) != 2) {
                mDatabind.tvTitle.text = if (it?.wordBookName != null) it.wordBookName else it?.wordPackageName ?: ""
            } else {
                if (mViewModel.isBook()) {
                    // Book sessions go to daily achievements with the group id as an Int; a null
                    // group id passes null.
                    DailyAchievementsActivity.start(this, mViewModel.mGroupId?.toInt())
                } else {
                    ReciteYCYLResultActivity.startAction(
                        this,
                        recitePointBean,
                        (it?.wordPackageId ?: 0).toString(),
                        it?.sectionId ?: "",
                        isShowAds = mViewModel.isShowAds,
                        dailyId = mViewModel.taskDailyId ?: 0,
                        taskId = mViewModel.taskId ?: 0
                    )
                }
                finish()
            }
        }
        mViewModel.currentPage.observe(this) {
            it?.let {
                // The pager's current index is stored before jumping, so preCurrentPage holds the
                // page that was showing before this change.
                mViewModel.preCurrentPage.value = mDatabind.viewpager.currentItem
                // smoothScroll is false, so the page switches without animation.
                mDatabind.viewpager.setCurrentItem(it.index, false)
                mViewModel.getItemAggregationCollect()
            }
        }
        mViewModel.curWordBean.observe(this) {
            mViewModel.getItemAggregationCollect()
        }
        mViewModel.aggregationCollect.observe(this) {
            mDatabind.aggregationCollect = it
        }
    }

    /**
     * Read from the pager rather than the view model. Example: currentItem 2 gives Review.
     */
    val currentPage: VocabPages
        get() = VocabPages.fromIndex(mDatabind.viewpager.currentItem)

    override fun initPageName(): PageName = PageName.EN_RECITE
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Keys must match those written by startAction and startActionForBook. A book launch supplies
     * only group_id and recite_point_bean, so the ints read 0 and isShowAds reads false.
     */
    private fun readIntentExtras() {
        wordPackageId = intent.getStringExtra("word_package_id")
        sectionId = intent.getStringExtra("section_id")
        mViewModel.taskDailyId = intent.getIntExtra("taskDailyId", 0)
        mViewModel.taskId = intent.getIntExtra("task_id", 0)
        mViewModel.isReviewTask = intent.getIntExtra("is_review_task", 0)
        mViewModel.isShowAds = intent.getBooleanExtra("isShowAds", false)
        recitePointBean = intent.getSerializableExtra("recite_point_bean") as? RecitePointBean

        // Read before initTitleBar and the next line, both of which call isBook.
        mViewModel.mGroupId = intent.getStringExtra("group_id")

        recitePointBean?.apply {
            SensorsDataUtil.startWords(this)
        }
        mDatabind.showAggregationCollectIcon = !mViewModel.isBook()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The order matters: extras must be loaded before the title bar and view model use them,
        // and the SQLite helper must be set before reciteWordPackage runs.
        getAppViewModel(application).loadMarkMode()
        readIntentExtras()
        initTitleBar()
        initViewPager()
        mViewModel.initSQLiteHelper(mEnWordStudyRecordSQLiteHelper)

        // The callback's branch depends on book mode. Outside book mode it goes to the result
        // screen, which finishes this activity. In book mode it opens daily achievements and
        // finishes directly.
        mViewModel.reciteWordPackage(wordPackageId, sectionId) {
            if (!mViewModel.isBook()) {
                startReciteYCYLResultActivity()
            } else {
                DailyAchievementsActivity.start(this, mViewModel.mGroupId?.toInt())
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // From Review, back only returns to Detail; the activity stays open.
        if (mViewModel.currentPage.value == VocabPages.Review) {
            mViewModel.currentPage.value = VocabPages.Detail
        } else {
            // This runs before the popup appears, whatever the user then picks. Its callback
            // deletes data when a non-null result arrives.
            mViewModel.studyWordFForPackageMulti({
                if (it != null) {
                    mViewModel.deleteData()
                }
            }, false)
            // The first callback (cancel) does nothing. The second sends the end-of-words tracking
            // event, then waits for studyTimePackage to complete before finishing.
            CommonTitlePopup(this, "要暂时离开学习吗？", "该词包背诵任务还没有完成喔～", "", "", {}, {
                // 埋点
                recitePointBean?.apply {
                    SensorsDataUtil.endWords(
                            this,
                            mViewModel.getWordItemNumber(),
                            mViewModel.getWordItemTotal(),
                            mViewModel.getWordDuration()
                    )
                }
                mViewModel.studyTimePackage {
                    finish()
                }
            }).showPopupWindow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared audio player singleton once the activity is destroyed.
        PlayAudioHelper.getInstance().onDestroy()
    }

    /**
     * Sends the same tracking event as the confirmed back path. It then opens the result screen
     * using reciteWordBean's package id ("0" if absent) and section id ("" if absent), and
     * finishes.
     */
    fun startReciteYCYLResultActivity() {
        // 埋点
        recitePointBean?.apply {
            SensorsDataUtil.endWords(
                    this,
                    mViewModel.getWordItemNumber(),
                    mViewModel.getWordItemTotal(),
                    mViewModel.getWordDuration()
            )
        }
        ReciteYCYLResultActivity.startAction(
            this,
            recitePointBean,
            (mViewModel.reciteWordBean.value?.wordPackageId ?: 0).toString(),
            mViewModel.reciteWordBean.value?.sectionId ?: "",
            isShowAds = mViewModel.isShowAds,
            dailyId = mViewModel.taskDailyId ?: 0,
            taskId = mViewModel.taskId ?: 0
        )
        finish()
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method. recitePointBean is put only
         * when non-null, and the receiving `as?` cast then yields null.
         */
        @JvmStatic
        fun startAction(
            context: Context,
            recitePointBean: RecitePointBean? = null,
            wordPackageId: String?,
            sectionId: String?,
            isShowAds: Boolean = false,
            dailyId: Int = 0,
            taskId: Int = 0,
            isReviewTask: Int = 0,
        ) {
            context.startActivity(
                Intent(context, ReciteYCYLActivity::class.java).apply {
                    putExtra("word_package_id", wordPackageId)
                    putExtra("section_id", sectionId)
                    putExtra("isShowAds", isShowAds)
                    putExtra("taskDailyId", dailyId)
                    putExtra("task_id", taskId)
                    putExtra("is_review_task", isReviewTask)
                    recitePointBean?.apply {
                        putExtra("recite_point_bean", this)
                    }
                }
            )
        }

        /**
         * Book mode is keyed by group_id alone. No package, section, task or ad extras are set, so
         * the receiver uses its defaults.
         */
        fun startActionForBook(
            context: Context,
            recitePointBean: RecitePointBean?,
            bookId: String,
        ) {
            context.startActivity(
                Intent(context, ReciteYCYLActivity::class.java).apply {
                    putExtra("group_id", bookId)
                    recitePointBean?.apply {
                        putExtra("recite_point_bean", this)
                    }
                }
            )
        }
    }

}
