/*
 * Shows the comprehensive evaluation result for the delivery id passed in the launching intent.
 * initView asks the view model to load the evaluation, and its callback sets index to 0. The index
 * observer then rebinds the whole screen for the subject at that position: the analysis text with
 * a full-text popup, the review plan with its web link, the quiz review button, the basic info
 * list and the goal list. Layout click callbacks reach this activity through
 * ComprehensiveEvaluationClick, which initView binds together with the view model.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean
import com.alvevex.ytvip.databinding.ActivityComprehensiveResultBinding
import com.alvevex.ytvip.databinding.ItemComprehensiveEvaluationBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel
import com.alvevex.ytvip.ui.exercise.widget.EntryTestAnalysisPop
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.ExamRouter25

class ComprehensiveResultActivity : BaseAppVMActivity<ComprehensiveEvaluationViewModel, ActivityComprehensiveResultBinding>(),
    ComprehensiveEvaluationClick {

    companion object {
        const val MY_DELIVERY_ID = "my_delivery_id"
        /**
         * The id is stored under MY_DELIVERY_ID and read back lazily by myDeliveryId.
         */
        fun start(context: Context, myDeliveryId: String) {
            context.startActivity(
                Intent(
                    context, ComprehensiveResultActivity::class.java
                )
                    .putExtra(MY_DELIVERY_ID, myDeliveryId),
            )
        }
    }


    /**
     * Null when the intent lacks the extra. The non-synchronized lazy is only read from activity
     * callbacks here.
     */
    private val myDeliveryId: String? by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(MY_DELIVERY_ID) }

    override fun startFormulateStudyTask() {
        // A missing id is passed on as an empty string rather than null.
        EntryTestRouter.formulateStudyTask(this, myDeliveryId.orEmpty())
    }

    override fun closeFormulateStudyTask() {

    }

    override fun goBack() {
        finish()
    }

    /**
     * The status bar is transparent with light icons, and content is not inset, so the layout
     * draws beneath it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both bindings let layout expressions call this activity's click methods and read view
        // model state.
        mDatabind.click = this
        mDatabind.viewModel = mViewModel

        mDatabind.rtvClose.setOnClickListener {
            finish()
        }

        // Setting index only after the request completes makes the observer's first binding see a
        // loaded subjectList.
        mViewModel.reqComprehensiveEvaluation(myDeliveryId) {
            mViewModel.index.value = 0
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.index.observe(this) {
            // info is null while subjectList is unset, so every binding below goes through info?.
            val info = mViewModel.subjectList.value?.get(it)
            mDatabind.currentSubject = info


            // 学情分析
            mDatabind.analysisContent.titleStr = "学情分析"
            // When analysisContent is null, descStr keeps whatever text it already had.
            info?.info?.analysisContent?.let { content ->
                mDatabind.analysisContent.descStr = Html.fromHtml(content)
            }
            // Listeners are reassigned on each index change, so the popup shows the current
            // subject's analysis.
            mDatabind.analysisContent.tvMore.setOnClickListener { v ->
                XPopup
                    .Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .asCustom(EntryTestAnalysisPop(this, "学情分析", info?.info?.analysisContent))
                    .show()
            }


            mDatabind.llBottom.isVisible = mViewModel.showBottom()
            // 复习规划
            mDatabind.planContent.titleStr = "复习规划"
            info?.info?.planContent?.let { plan ->
                mDatabind.planContent.descStr = Html.fromHtml(plan.content)
            }
            mDatabind.planContent.tvMore.setOnClickListener { v ->
                if (!TextUtils.isEmpty(info?.info?.planContent?.link)) {
                    WebViewActivity.goWebViewActivity(this, info?.info?.planContent?.link, "")
                }
            }

            // 测试结果
            mDatabind.clQuizResult.tvQuizAnalysis.setOnClickListener { v ->
                mViewModel.subjectList.value?.get(it)?.let { subject ->
                    startQuizReview(subject)
                }
            }

            // 我的信息
            mDatabind.basic.run {
                // A new adapter is built for each subject, and each row shows "label：" followed by
                // its value.
                rvBasicResult.adapter = object : BaseQuickAdapter<ComprehensiveEvaluationBean.Info.Basic, BaseDataBindingHolder<ItemComprehensiveEvaluationBinding>>(
                    R.layout.item_comprehensive_evaluation,
                    info?.info?.basic?.toMutableList()
                ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemComprehensiveEvaluationBinding>,
                        item: ComprehensiveEvaluationBean.Info.Basic
                    ) {
                        holder.dataBinding?.tvSubtitle?.text = "${item.label}："
                        holder.dataBinding?.tvValue?.text = item.value
                    }
                }
            }

            // 我的目标
            val goal = info?.info?.goal
            // A null goal leaves data null, which leads to the empty state below. Each missing
            // field becomes the placeholder "暂无", and the score gets "分" appended. For example,
            // major "A", school null and score "350" give A, 暂无 and 350分.
            val data = goal?.let {
                mutableListOf(
                    Pair("目标专业：", it.majorName.let { if (it.isNullOrEmpty()) "暂无" else  it }),
                    Pair("目标院校：", it.schoolName.let { if (it.isNullOrEmpty()) "暂无" else it } ),
                    Pair("目标总分：", it.score.let { if (it.isNullOrEmpty()) "暂无" else it + "分" } )
                    )
            }

            // Only filled rows are kept here. In the example above two rows remain, so the list is
            // shown. If all three rows are placeholders, the empty view appears instead.
            val hasTarget = data?.filterNot { it.second == "暂无" }
            if (hasTarget.isNullOrEmpty().not()) {
                mDatabind.myTarget.tvTargetEmpty.gone()

                mDatabind.myTarget.rvTargetList.visible()
                // The adapter receives all three rows, placeholders included, not the filtered
                // list.
                mDatabind.myTarget.rvTargetList.adapter = object : BaseQuickAdapter<Pair<String, String>, BaseDataBindingHolder<ItemComprehensiveEvaluationBinding>>(
                    R.layout.item_comprehensive_evaluation,
                    data
                ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemComprehensiveEvaluationBinding>,
                        item: Pair<String, String>
                    ) {
                        holder.dataBinding?.tvSubtitle?.text = item.first
                        holder.dataBinding?.tvValue?.text = item.second
                        // Placeholder values use the hint color, and real values use the subtitle
                        // color.
                        holder.dataBinding?.tvValue?.setTextColor(ContextCompat.getColor(this@ComprehensiveResultActivity, if (item.second == "暂无") R.color.color_hint else R.color.color_subtitle))
                    }
                }
            } else {
                mDatabind.myTarget.tvTargetEmpty.visible()
                mDatabind.myTarget.rvTargetList.gone()
            }
        }
    }

    /**
     * Opens the quiz review for this delivery using the subject, paper and answer ids from
     * quizResult. The last two arguments are empty strings.
     */
    private fun startQuizReview(info: ComprehensiveEvaluationBean) {
        ExamRouter25.ZHANG_JIE_CE_SHI.reviewEntry(this,
            myDeliveryId,
            info.info?.quizResult?.subjectId,
            info.info?.quizResult?.paperUUID,
            info.info?.quizResult?.answerId,
            "",
            ""
        )
    }

}
