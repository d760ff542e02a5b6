/*
 * Shows the outcome of a word-package recitation: the know-rate percentage, three word counts, and
 * the list of strange words, plus buttons to recite again or go on to a test. initView reads the
 * launch extras into the activity and the view model and asks the view model to load data.
 * createObserver then redraws the screen whenever mCheckOrderBean or courseBeanInfo changes. Both
 * buttons check progressId and wordPackageId on the current mCheckOrderBean; when either is
 * missing or 0, they call reciteWordPackage first and continue in its callback. The next screen is
 * started with the same extras, and this activity then finishes with no transition animation.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alvevex.ytvip.databinding.ActivityReciteYcylResultBinding
import com.alvevex.ytvip.databinding.ItemHasLearnWordsBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.setSpanFontFamilyText
import com.alvevex.ytvip.ui.english.showParaphrase
import com.alvevex.ytvip.ui.english.activity.book.TestWordDetailActivity
import com.alvevex.ytvip.ui.english.activity.book.TestWordResultActivity
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModel
import com.alvevex.ytvip.ui.english.widget.YcylRecitePopup
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 研词有理背诵结果页面
 */
class ReciteYCYLResultActivity:
    BaseAppVMActivity<ReciteYCYLViewModel, ActivityReciteYcylResultBinding>() {
    override fun initPageName(): PageName = PageName.EN_RECITE_RESULT

    /**
     * Read from the word_package_id extra in initView and passed to reciteWordPackage whenever the
     * package must be mounted by hand.
     */
    var wordPackageId: String? = "" // 操作2：手动挂载背诵包使用的id
    /**
     * Read from the section_id extra and always sent together with wordPackageId.
     */
    var sectionId: String? = "" // 操作2号接口必传

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.alvevex.ytvip.R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //第一个参数是activity进入的动画，第二个参数是activity退出的动画
        //不使用overridePendingTransition()这个函数就是默认的启动动画
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }
    /**
     * Assigned in initView before it is set on rvList; it is filled only through setNewInstance in
     * the mCheckOrderBean observer.
     */
    private lateinit var adapter: BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemHasLearnWordsBinding>>

    override fun initView(savedInstanceState: Bundle?) {
        wordPackageId = intent.getStringExtra("word_package_id")
        sectionId = intent.getStringExtra("section_id")
        // All three ids fall back to 0 when the extra is absent. startAction below never puts
        // is_review_task, so a launch through it gives isReviewTask 0.
        mViewModel.taskDailyId = intent.getIntExtra("taskDailyId",0)
        mViewModel.taskId = intent.getIntExtra("task_id",0)
        mViewModel.isReviewTask = intent.getIntExtra("is_review_task",0)

        var params = mDatabind.ivTopHeaderBg.layoutParams as ConstraintLayout.LayoutParams
        // The header background covers the status bar plus a 44dp title bar, because the status
        // bar is transparent and fitsSystemWindows is false.
        params.height = BarUtils.getStatusBarHeight() + DisplayUtil.dip2px(44f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        mDatabind.ivTopHeaderBg.layoutParams = params

        mDatabind.ntTitle.setTransparentBg()

        mDatabind.ntTitle.setHeaderHeight()
        // Only a placeholder; the observer replaces it with wordPackageName once mCheckOrderBean
        // arrives, and startAction puts no book_name, so a launch through it starts with an empty
        // title.
        mDatabind.ntTitle.setTitleTxt(intent?.getStringExtra("book_name") ?: "")
        // The course banner is only requested here. When the extra is absent this defaults to
        // true, while restartRecite and doRealPackagePractise default to false.
        if (intent.getBooleanExtra("isShowAds",true)) {
            mViewModel.ycylCourse()
        }
        mDatabind.rvList.layoutManager = LinearLayoutManager(this)
        adapter =
            object : BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemHasLearnWordsBinding>>(
            com.alvevex.ytvip.R.layout.item_has_learn_words) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemHasLearnWordsBinding>,
                item: VocabWordBean
            ) {
                holder.dataBinding?.lifecycleOwner = this@ReciteYCYLResultActivity
                holder.dataBinding?.item = item

                // The divider's visibility depends on whether this row is the last item in data.
                holder.dataBinding?.line?.setGone(holder.absoluteAdapterPosition != data.size - 1)

                // 点击遮罩显示单词
                holder.dataBinding?.rtvWordsMask?.setOnClickListener { item?.maskWords?.set(false) }

                // 点击遮罩显示释义
                holder.dataBinding?.rtvDescMask?.setOnClickListener { item?.maskDesc?.set(false) }
                holder.dataBinding?.flParent?.setPadding(0,0,0,0)

                val phraseList = item?.lastPhraseList
                // The phrase block is filled only when the word has a non-empty lastPhraseList.
                if (item != null && !phraseList.isNullOrEmpty()){
                    holder.dataBinding?.llPhrase?.let {
                        showParaphrase(context, item, it,
                            com.alvevex.ytvip.R.color.color_text, com.alvevex.ytvip.R.color.color_text)
                    }
                }
                holder.dataBinding?.executePendingBindings()
            }

        }
        mDatabind.rvList.adapter = adapter
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row gets 10dp below it, including the last one.
                outRect.bottom = DisplayUtil.dip2px(10f)
            }
        })

        // Called with an empty callback. The buttons call the same method again when they need to
        // mount the package before continuing.
        mViewModel.reciteWordPackage(wordPackageId, sectionId) {}

        mDatabind.tvReset.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                doRelearnPackage()
            }
        })
        mDatabind.tvTest.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // Only an explicit false sends this button to relearning; true or a missing bean
                // leads to practice. This matches the "重新背诵"/"去测试" label set in the observer.
                if (mViewModel.mCheckOrderBean.value?.isShowTest == false){
                    doRelearnPackage()
                }else {
                    doPackagePractise()
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.courseBeanInfo.observe(this){
            it?.let { info ->
                mDatabind.ivAdsMiddle.visibility = if (info.status == 1) View.VISIBLE else View.GONE
                if (!TextUtils.isEmpty(info.image)){
                    ImageLoaderUtils.displayRoundCorners(this,
                        mDatabind.ivAdsMiddle, info.image, DisplayUtil.dip2px(8f))
                }

                mDatabind.ivAdsMiddle.setOnClickListener {
                    CourseDetailActivity.startAction(this, info.courseNo, 0, false, "")
                    SensorsDataUtil.clickAd(
                        info.text,
                        "研词有理背诵结果页中部banner",
                        "",
                        "",
                        0,
                        "",
                        info.courseNo,
                        "",
                        0
                    )
                }
            }
        }
        mViewModel.mCheckOrderBean.observe(this){
            // The ranking popup appears only when riseAnimation is true; a null bean skips it.
            if (it?.riseAnimation == true){
                YcylRecitePopup(this,it.rankList,it.currentObject,
                    it.originalRanking,it.currentRanking).showPopupWindow()
            }
            mDatabind.ntTitle.setTitleTxt(it?.wordPackageName)
            if (!TextUtils.isEmpty(it?.knowRate)){
                // The rate is drawn large (40) and the percent sign smaller (30), for example "85"
                // then "%".
                mDatabind.tvTitle.createSpanText(this){
                    append(it?.knowRate ?: "", 40, com.alvevex.ytvip.R.color.color_theme)
                    append("%", 30, com.alvevex.ytvip.R.color.color_theme)
                }
            }

            // The reset button and the test label are driven by the same isShowTest flag. When it
            // is false, only tvTest shows, labelled as recite again.
            mDatabind.tvReset.isVisible = it?.isShowTest == true
            mDatabind.tvTest.text = if (it?.isShowTest == false) "重新背诵" else "去测试"

            setText(mDatabind.tvHasLearn, it?.knowWordCount)
            setText(mDatabind.tvHasNotLearn, it?.strangeWordCount)
            // The total row shows graspWordCount.
            setText(mDatabind.tvHasTotalCount, it?.graspWordCount)

            val list = it?.strangeWordList
            if (!list.isNullOrEmpty()){
                mDatabind.rvList.isVisible = true
                mDatabind.ivPerfect.isVisible = false
                mDatabind.tvPerfect.isVisible = false

                (mDatabind.rvList.adapter as? BaseQuickAdapter<VocabWordBean,*>)?.setNewInstance(
                    list.toList().toMutableList())
            }else {
                mDatabind.rvList.isVisible = false
                mDatabind.ivPerfect.isVisible = true
                mDatabind.tvPerfect.isVisible = true
            }
        }
    }

    /**
     * Draws the count at size 20 in color_subtitle, followed by " 个" at size 13 in color_text,
     * through setSpanFontFamilyText.
     */
    fun setText(textView: TextView, learned_count: Int?) {
        setSpanFontFamilyText(
            this,
            textView,
            "${learned_count}"," 个",
            20,
            13,
            com.alvevex.ytvip.R.color.color_subtitle,
            com.alvevex.ytvip.R.color.color_text
        )
    }

    // 重新学习单词包，未挂载时需要先手动挂载单词包
    private fun doRelearnPackage() {
        // The elvis binds tighter than ==, so this reads (progressId ?: 0) == 0; a missing bean
        // also counts as not mounted.
        if (mViewModel.mCheckOrderBean.value?.progressId ?: 0 == 0) {
            // 挂载单词包
            mViewModel.reciteWordPackage(
                wordPackageId, sectionId
            ) { relearn() }
        } else {
            relearn()
        }
    }
    //重新学习单词包
    private fun relearn() {
        // relearnPackage receives progressId, 0 when absent, and restarts recitation only in its
        // success callback.
        mViewModel.relearnPackage(mViewModel.mCheckOrderBean.value?.progressId ?: 0) {
            restartRecite()
        }
    }

    private fun restartRecite() {
        getIntent().let {
            ReciteYCYLActivity.startAction(
                this@ReciteYCYLResultActivity,
                it.getSerializableExtra("recite_point_bean") as? RecitePointBean,
                (mViewModel.mCheckOrderBean.value?.wordPackageId ?: 0).toString(),
                mViewModel.mCheckOrderBean.value?.sectionId ?: "",
                it.getBooleanExtra("isShowAds", false),
                mViewModel.taskDailyId ?: 0,
                mViewModel.taskId ?: 0,
                mViewModel.isReviewTask ?: 0
            )
            // This screen finishes so that back navigation from the new recitation does not return
            // to an old result. The transition override below removes the switch animation.
            finish()
        }
        overridePendingTransition(0, 0)
    }

    private fun doPackagePractise() {
        // Practice needs both a progressId and a wordPackageId, so a 0 in either one triggers
        // mounting first.
        if (mViewModel.mCheckOrderBean.value?.progressId
                ?: 0 == 0 || mViewModel.mCheckOrderBean.value?.wordPackageId ?: 0 == 0
        ) {
            mViewModel.reciteWordPackage(wordPackageId, sectionId) {
                doRealPackagePractise()
            }
        } else {
            doRealPackagePractise()
        }
    }
    /**
     * Each read deserializes the bean from the intent again and rewrites its module: 1 and 3
     * become 3; 2, 4, 5 and 6 stay as they are; anything else becomes 0. For example, module 1
     * gives 3 and module 7 gives 0. A missing extra gives null.
     */
    val pointData: RecitePointBean?
        get() {
            val pointBean =
                intent.getSerializableExtra("recite_point_bean") as? RecitePointBean
            pointBean?.let {
                pointBean.module = when {
                    it.module == 1 || it.module == 3 -> 3
                    it.module == 2 -> 2
                    it.module == 4 -> 4
                    it.module == 5 -> 5
                    it.module == 6 -> 6
                    else -> 0
                }
                return pointBean
            }
            return null
        }

    // 创建单词包练习
    // status=2 跳转测试报告页
    // 其他情况跳转TestWordDetailActivity
    private fun doRealPackagePractise() {
        // The local names swap roles: wordPackageId holds the bean's progressId and sectionId
        // holds the bean's wordPackageId. They are passed to packagePractise and
        // GotoTestResultBean in that arrangement.
        val wordPackageId = mViewModel.mCheckOrderBean.value?.progressId ?: 0
        val sectionId = mViewModel.mCheckOrderBean.value?.wordPackageId ?: 0
        mViewModel.packagePractise("", sectionId, wordPackageId,0) { data ->
            val isShowAds = intent.getBooleanExtra("isShowAds",false)
            val taskDailyId = mViewModel.taskDailyId ?: 0
            val taskId = mViewModel.taskId ?: 0
            if (data?.status == 2) {
                // A missing practiseId becomes "", which is sent as 0 instead of being parsed.
                val practiseId = data.practiseId ?: ""
                TestWordResultActivity.startAction(
                    this,
                    VocabWordBean.GotoTestResultBean(
                        wordPackageId,
                        wordPackageId = sectionId,
                        taskDailyId = taskDailyId,
                        taskId = taskId,
                        practiseId = if (practiseId != "") practiseId.toInt() else 0
                    ),
                    pointData,
                    isShowAds
                )
            } else {
                TestWordDetailActivity.startAction(
                    this,
                    VocabWordBean.GotoTestResultBean(
                        wordPackageId,
                        wordPackageId = sectionId,
                        taskDailyId = taskDailyId,
                        taskId = taskId
                    ),
                    pointData,
                    isShowAds = isShowAds
                )
            }
            // This screen finishes in either branch, once the report or detail page has been
            // started.
            finish()
            overridePendingTransition(0, 0)
        }
    }


    companion object {
        /**
         * The extra keys here must match those read in initView. The bean is added only when it is
         * non-null, so pointData and restartRecite then see no point bean.
         */
        fun startAction(
            context: Context,
            bean: RecitePointBean?,
            wordPackageId: String?,
            sectionId: String?,
            isShowAds: Boolean = false,
            dailyId : Int = 0,
            taskId : Int = 0
        ) {
            val intent = Intent(context, ReciteYCYLResultActivity::class.java)
            intent.putExtra("word_package_id", wordPackageId)
            intent.putExtra("section_id", sectionId)
            intent.putExtra("isShowAds",isShowAds)
            intent.putExtra("taskDailyId", dailyId)
            intent.putExtra("task_id", taskId)
            bean?.let {
                intent.putExtra("recite_point_bean", bean)
            }
            context.startActivity(intent)
        }
    }
}
