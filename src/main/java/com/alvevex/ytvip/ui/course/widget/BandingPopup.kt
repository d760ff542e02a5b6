package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.PlacementTestResponse
import com.alvevex.ytvip.databinding.ItemBandingBinding
import com.alvevex.ytvip.databinding.PopupBandingBinding
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.ExamRouter25
import razerdp.basepopup.BasePopupWindow

/**
 * 摸底评测（定级测试）弹窗：one row per placement quiz. A quiz without a report opens the entry
 * test page; a quiz with a report opens its review.
 */
class BandingPopup(
    context: Context,
    private val bandingBean: MutableLiveData<PlacementTestResponse>,
    private val myDeliveryId: String
) : BasePopupWindow(context) {

    private val binding: PopupBandingBinding? = DataBindingUtil.bind(contentView)

    init {
        binding?.ivClose?.setOnClickListener { dismiss() }
        val quizAdapter = object :
            BaseQuickAdapter<PlacementTestResponse.PlacementTest, BaseDataBindingHolder<ItemBandingBinding>>(R.layout.item_banding) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemBandingBinding>,
                item: PlacementTestResponse.PlacementTest
            ) {
                holder.dataBinding?.placementTest = item
                holder.dataBinding?.executePendingBindings()
                holder.dataBinding?.tvTest?.setOnClickListener { onTestClick(item) }
            }
        }
        quizAdapter.setList(bandingBean.value?.quizzes)
        binding?.rcvContent?.adapter = quizAdapter
    }

    private fun onTestClick(item: PlacementTestResponse.PlacementTest) {
        val report = item.report
        if (report?.answerId.isNullOrEmpty()) {
            (context as? AppCompatActivity)?.let { EntryTestRouter.entryTest(it, myDeliveryId) }
        } else {
            ExamRouter25.ZHANG_JIE_CE_SHI.reviewEntry(
                context, myDeliveryId, item.subjectId, item.paper?.quizId, report?.answerId, "", ""
            )
        }
        dismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_banding)
    }
}
