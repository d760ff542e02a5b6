/*
 * Shows a bottom popup where the user picks one joint-purchase bundle from a list and can then buy
 * it. The header shows the cover, name, payable price and discount of the picked bundle. Which
 * bundle is picked is held only in the isSelected flags of the shared JointBean objects. The init
 * block makes sure one bundle is flagged, fills the header, builds the list and wires the buttons.
 * Picking a row clears every other flag, redraws the list and header, and reports through the
 * callback with code 1. Buying reports the flagged bundle with code 2 and closes the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.JointBean
import com.alvevex.ytvip.databinding.PopupBottomJointBuyBinding
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.parseCash
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 *
 * Describe: 联报选择弹窗
 */
class BottomJointBuyPop(context: Context, private val jointList: List<JointBean>?, private val onItemSelected: ICallBack2<Int, JointBean>? = null) :
    BasePopupWindow(context) {

    private var binding: PopupBottomJointBuyBinding? = null
    private lateinit var adapter: BaseQuickAdapter<JointBean, BaseViewHolder>

    init {
        binding = DataBindingUtil.bind(contentView)

        // If no bundle is flagged, the first one is flagged by default. Without this, updateView
        // would find nothing to show and the buy button would only close the popup.
        if (!jointList.isNullOrEmpty() && jointList.none { it.isSelected == true }) {
            jointList[0].isSelected = true
        }

        updateView()

        // setupList must run before any row click, because selectItem uses the lateinit adapter.
        setupList()

        setupClick()
    }

    private fun setupList() {
        // toMutableList copies the list but keeps the same JointBean objects, so flag changes made
        // through jointList show up when the adapter redraws.
        adapter = object : BaseQuickAdapter<JointBean, BaseViewHolder>(R.layout.item_pop_joint_course, jointList?.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: JointBean) {
                val tvSubjectContent = holder.getView<RoundTextView>(R.id.tv_subject)
                val tvSubjectTag = holder.getView<RoundTextView>(R.id.tv_tag)
                // A null isSelected counts as not selected.
                val isSelected = item.isSelected == true
                val colorSub = ContextCompat.getColor(context, if (isSelected) R.color.color_theme else R.color.color_subtitle)
                val colorTip = ContextCompat.getColor(context, if (isSelected) R.color.color_theme else R.color.color_warning_dark)
                // The title is bold 12sp. The tips are appended in parentheses only when
                // tips_enabled is true and tips is non-empty; they use the warning colour when the
                // row is not picked and the theme colour when it is.
                SpanUtils.with(tvSubjectContent)
                    .append(item.title ?: "").setFontSize(12, true).setBold().setForegroundColor(colorSub)
                    .append(if (item.tips_enabled == true && !item.tips.isNullOrEmpty()) "  (${item.tips})" else "").setFontSize(11, true)
                    .setForegroundColor(colorTip)
                    .create()
                // The tag is shown only when tag_enabled is true and tag is non-empty; otherwise
                // it is GONE.
                tvSubjectTag.visibility = if (item.tag_enabled == true && !item.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvSubjectTag.text = item.tag
                // Both branches set the background and the stroke, because row views are reused
                // and could otherwise keep the look of another row.
                if (isSelected) {
                    tvSubjectContent.delegate?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme_trans_6))
                    tvSubjectContent.delegate?.setStrokeColor(ContextCompat.getColor(context, R.color.color_theme))
                } else {
                    tvSubjectContent.delegate?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background))
                    tvSubjectContent.delegate?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                }
            }
        }
        binding?.rcvSubject?.layoutManager = LinearLayoutManager(context)
        binding?.rcvSubject?.adapter = adapter
        adapter.setOnItemClickListener { a, v, position -> onItemClick(a, v, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row position indexes jointList directly; this works because the adapter's copy keeps
        // the same order.
        selectItem(jointList?.get(position))
    }

    private fun setupClick() {
        binding?.ivClosePop?.setOnClickListener {
            dismiss()
        }
        binding?.tvBuy?.setOnClickListener {
            // The callback and the analytics properties run only when a bundle is flagged, but the
            // popup closes in either case.
            jointList?.find { it.isSelected == true }?.let { item ->
                onItemSelected?.todo(2, item)
                SensorsDataUtil.setViewProperties(
                    binding?.tvBuy,
                    mapOf(
                        Pair("position_content", item.product?.uuid),
                        Pair("\$content", "课程详情页购买")
                    )
                )
            }
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_joint_buy)
    }

    private fun updateView() {
        // Fills the header from the first flagged bundle; if none is flagged, the header is left
        // as it is.
        jointList?.find { it.isSelected == true }?.let { course ->
            ImageLoaderUtils.displayWithoutPlaceholder(context, binding?.ivCover, course.product?.activity_image)
            binding?.tvTitle?.text = course.product?.name ?: ""
            SpanUtils.with(binding?.tvPrice)
                .append("应付:")
                .setFontSize(13, true)
                .setBold()
                .appendSpace(4.toPx())
                .append("￥")
                .setFontSize(13, true)
                .append(course.product?.estimated_price.toString().parseCash())
                .setFontSize(17, true)
                .setBold()
                .create()
            // A null save_price counts as 0, so the discount line shows only for a positive
            // saving, for example 50 gives "共减￥" followed by the parseCash form of "50".
            if ((course.save_price ?: 0) > 0) {
                binding?.tvDiscount?.text = "共减￥${course.save_price.toString().parseCash()}"
                binding?.tvDiscount?.visibility = View.VISIBLE
            } else {
                binding?.tvDiscount?.visibility = View.GONE
            }
        }
    }

    private fun selectItem(item: JointBean?) {
        // Entries equal to item get flagged and all others are cleared; a null item clears every
        // flag.
        jointList?.forEach { joint -> joint.isSelected = joint == item }
        adapter.notifyDataSetChanged()
        updateView()
        // This fires with code 1 even when the row that is already picked is clicked again.
        onItemSelected?.todo(1, item)
    }
}
