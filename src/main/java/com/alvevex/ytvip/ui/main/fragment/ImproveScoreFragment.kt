package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.bean.PlanResult
import com.alvevex.ytvip.databinding.FragmentImproveScoreBinding
import com.alvevex.ytvip.ui.main.adapter.PlanAdapter
import com.alvevex.ytvip.ui.main.adapter.RiskAdapter
import com.alvevex.ytvip.ui.main.model.ImproveScoreViewModel
import com.alvevex.ytvip.utils.HuiTuoKeHelper

/**
 * 提分计划：一个地区的目标分、预估分、风险评估和提分方案
 */
class ImproveScoreFragment : BaseVmDbFragment<ImproveScoreViewModel, FragmentImproveScoreBinding>() {

    private val planResult: PlanResult?
        get() = arguments?.getSerializable(ARG_PLAN_RESULT) as? PlanResult

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val result = planResult ?: return
        mDatabind.tvInfoTitle.text = result.area.orEmpty()
        mDatabind.tvSchoolLevel.text = result.schoolLevel.orEmpty()
        mDatabind.tvSchoolCity.text = result.area.orEmpty()
        mDatabind.tvTargetScore.text = "${result.lowScore}-${result.highScore}"
        mDatabind.tvEstimateScore.text = result.baseScore.toString()

        val risks = result.risks
        if (risks.isNullOrEmpty()) {
            mDatabind.ivRiskAssessmentTitle.visibility = View.GONE
            mDatabind.rcvRisk.visibility = View.GONE
        } else {
            mDatabind.rcvRisk.layoutManager = LinearLayoutManager(context)
            mDatabind.rcvRisk.adapter = RiskAdapter(risks.toMutableList())
        }

        val policyText = result.policyText
        if (policyText == null) {
            mDatabind.clTeacherPlan.visibility = View.GONE
        } else {
            mDatabind.tvContentTitle.text = policyText.name.orEmpty()
            mDatabind.tvTargetConclusion.text = policyText.text.orEmpty()
            ImageLoaderUtils.displayRound(context, mDatabind.ivTeacherHeader, policyText.icon)
            val wxCode = policyText.wxCode
            if (wxCode.isNullOrEmpty()) {
                mDatabind.ivTargetAddWechat.visibility = View.GONE
            } else {
                mDatabind.ivTargetAddWechat.setOnClickListener {
                    HuiTuoKeHelper.launchMiniProgram(requireContext(), htkCode = wxCode, module = "提分计划")
                }
            }
        }

        mDatabind.rcvImproveScore.layoutManager = LinearLayoutManager(context)
        mDatabind.rcvImproveScore.adapter = PlanAdapter(result.policyImages?.toMutableList())
    }

    override fun createObserver() {
    }

    companion object {
        private const val ARG_PLAN_RESULT = "arg_plan_result"

        fun newInstance(planResult: PlanResult): ImproveScoreFragment {
            return ImproveScoreFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_PLAN_RESULT, planResult) }
            }
        }
    }
}
