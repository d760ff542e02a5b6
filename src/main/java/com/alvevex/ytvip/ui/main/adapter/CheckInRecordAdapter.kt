package com.alvevex.ytvip.ui.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckInRecordItemBean
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse
import com.alvevex.ytvip.databinding.ItemCheckInRecordDetailBinding
import com.alvevex.ytvip.databinding.ItemCheckInRecordSummaryBinding
import unnamed.toPx

/**
 * 打卡记录：用户自己写的打卡感想（可编辑）和系统按科目生成的学习明细
 */
class CheckInRecordAdapter(
    data: MutableList<CheckInRecordItemBean>? = null,
    private val onEditClickListener: ((data: CheckInRecordItemBean.SubjectSummaryItem) -> Unit)? = null
) : BaseMultiItemQuickAdapter<CheckInRecordItemBean, BaseViewHolder>(data) {

    init {
        addItemType(TYPE_SUMMARY, R.layout.item_check_in_record_summary)
        addItemType(TYPE_DETAIL, R.layout.item_check_in_record_detail)
    }

    override fun convert(holder: BaseViewHolder, item: CheckInRecordItemBean) {
        when (item) {
            is CheckInRecordItemBean.SubjectSummaryItem -> bindSummary(holder, item)
            is CheckInRecordItemBean.SubjectDetailItem -> bindDetail(holder, item)
        }
    }

    private fun bindSummary(holder: BaseViewHolder, item: CheckInRecordItemBean.SubjectSummaryItem) {
        val binding = DataBindingUtil.bind<ItemCheckInRecordSummaryBinding>(holder.itemView) ?: return
        binding.item = item
        binding.tvSubjectName.text = "打卡感想"
        binding.tvContent.text = item.setData.orEmpty()
        binding.tvCheckTime.text = item.addTime.orEmpty()
        binding.rcvImages.layoutManager = GridLayoutManager(context, 3)
        binding.rcvImages.adapter = ImageAdapter(item.setImg.orEmpty())
        binding.ivEdit.setOnClickListener { onEditClickListener?.invoke(item) }
        binding.executePendingBindings()
    }

    private fun bindDetail(holder: BaseViewHolder, item: CheckInRecordItemBean.SubjectDetailItem) {
        val binding = DataBindingUtil.bind<ItemCheckInRecordDetailBinding>(holder.itemView) ?: return
        binding.item = item
        binding.tvSubjectName.text = item.subjectData?.subjectName.orEmpty()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = LearnDataAdapter(item.subjectData?.learnData?.filterNotNull()?.toMutableList())
        binding.executePendingBindings()
    }

    private class ImageAdapter(private val images: List<String>) : RecyclerView.Adapter<ImageAdapter.Holder>() {
        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96.toPx())
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(2.toPx(), 2.toPx(), 2.toPx(), 2.toPx())
            }
            return Holder(imageView)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            ImageLoaderUtils.display(holder.imageView.context, holder.imageView, images[position])
        }

        override fun getItemCount() = images.size
    }

    private class LearnDataAdapter(data: MutableList<CheckInDetailResponse.SubjectData.LearnData>?) :
        BaseQuickAdapter<CheckInDetailResponse.SubjectData.LearnData, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
        override fun convert(holder: BaseViewHolder, item: CheckInDetailResponse.SubjectData.LearnData) {
            holder.getView<TextView>(android.R.id.text1).text =
                listOfNotNull(item.learnTypeName, item.learnContent).joinToString("：")
        }
    }

    private companion object {
        const val TYPE_SUMMARY = 1
        const val TYPE_DETAIL = 2
    }
}
