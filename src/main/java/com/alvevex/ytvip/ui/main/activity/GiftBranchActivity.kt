package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.GiftOption
import com.alvevex.ytvip.bean.GiftStep
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityGiftBranchBinding
import com.alvevex.ytvip.ui.main.vm.GiftBranchViewModel

/**
 * 新人礼包分支表单：按服务端下发的路径逐步答题，答完提交后进入领取结果页
 */
class GiftBranchActivity : BaseAppVMActivity<GiftBranchViewModel, ActivityGiftBranchBinding>() {

    private val optionAdapter = object :
        BaseQuickAdapter<GiftOption, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
        override fun convert(holder: BaseViewHolder, item: GiftOption) {
            holder.getView<CheckedTextView>(android.R.id.text1).apply {
                text = item.label
                isChecked = item.isSelected
            }
        }
    }

    override fun initPageName(): PageName = PageName.NEW_GIFT

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.setBackClickListener { onBackPressed() }
        mDatabind.rcvOptions.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvOptions.adapter = optionAdapter
        optionAdapter.setOnItemClickListener { _, _, position ->
            val option = optionAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            mViewModel.selectOption(option.value)
            optionAdapter.notifyDataSetChanged()
            updateConfirm()
        }
        mDatabind.tvConfirm.setOnClickListener { mViewModel.confirmAndNext() }
        mViewModel.fetchFormDetail()
    }

    override fun createObserver() {
        mViewModel.currentPathLiveData.observe(this) { path ->
            path?.step?.let { bindStep(it) }
        }
        mViewModel.isEmptyLiveData.observe(this) { empty ->
            mDatabind.tvEmpty.visibility = if (empty == true) View.VISIBLE else View.GONE
            mDatabind.clContent.visibility = if (empty == true) View.GONE else View.VISIBLE
        }
        mViewModel.autoAdvanceLiveData.observe(this) {
            if (it == true) mViewModel.confirmAndNext()
        }
        mViewModel.submitTriggerLiveData.observe(this) {
            if (it == true) submit()
        }
    }

    private fun bindStep(step: GiftStep) {
        mDatabind.nlTitle.mTvTitle.text = step.titles.firstOrNull().orEmpty()
        mDatabind.tvSubTitle.text = listOfNotNull(step.titles.drop(1).joinToString("\n").takeIf { it.isNotEmpty() }, step.subtitle)
            .joinToString("\n")
        val options = if (step.style == "category_list") {
            step.optionGroups?.flatMap { it.items } ?: emptyList()
        } else {
            step.options
        }
        optionAdapter.setNewInstance(options.toMutableList())
        mDatabind.tvConfirm.visibility = if (step.showButton) View.VISIBLE else View.GONE
        mDatabind.tvConfirm.text = step.buttonName ?: "下一步"
        val total = mViewModel.estimatedTotalSteps.coerceAtLeast(1)
        mDatabind.llProgress.setProgress((mViewModel.currentStep + 1) * 100f / total)
        updateConfirm()
    }

    private fun updateConfirm() {
        mDatabind.tvConfirm.isEnabled = mViewModel.hasSelection()
    }

    private fun submit() {
        mViewModel.submit { response ->
            response?.let { GotGiftNewActivity.start(this, it) }
            finish()
        }
    }

    override fun onBackPressed() {
        if (mViewModel.currentStep > 0) {
            mViewModel.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GiftBranchActivity::class.java))
        }
    }
}
