/*
 * Shows a centered popup where the user picks one outline for each switch rule, then sends all
 * picks in one batch through MyPostAddressViewModel. SubjectAdapter draws one row per
 * DeliveryInfo.SwitchRule, and each row holds a nested SubjectItemAdapter grid of that rule's
 * outlines. When an outline is picked, the grid's callback stores it in SubjectAdapter's map under
 * the rule's delivery_outline_id. The init block binds the content view, wires both buttons to
 * read that map, and builds the tip text from the rules.
 */
package com.alvevex.ytvip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.ItemConfirmSubjectBinding
import com.alvevex.ytvip.databinding.ItemConfirmSubjectChildBinding
import com.alvevex.ytvip.databinding.PopConfirmSubjectBinding
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import razerdp.basepopup.BasePopupWindow

class ConfirmSubjectPopup(
    private val myDeliveryId: String,
    private val withConfirmOperation: Boolean,
    private val switchRules: List<DeliveryInfo.SwitchRule>,
    context: Context,
    refreshListener: (() -> Unit)? = null,
) :
    BasePopupWindow(context) {

    private var binding: PopConfirmSubjectBinding? = null
    override fun onCreateContentView(): View {

        return createPopupById(R.layout.pop_confirm_subject)

    }

    @SuppressLint("NotifyDataSetChanged")
    class SubjectItemAdapter(
        layoutResId: Int = R.layout.item_confirm_subject_child,
        data: MutableList<DeliveryInfo.SwitchRule.Outline> = mutableListOf(),
        private val selectListener: (DeliveryInfo.SwitchRule.Outline) -> Unit,
    ) :
        BaseQuickAdapter<DeliveryInfo.SwitchRule.Outline, BaseDataBindingHolder<ItemConfirmSubjectChildBinding>>(
            layoutResId,
            data
        ) {

        /**
         * Holds the picked outline_number as a string, which convert compares against; it starts
         * with no outline picked.
         */
        private var selectedNumber = ""
        private var clickEnabled = true
        init {
            // A click either reports the outline, records it and redraws every item so only the
            // match shows as picked, or, when changes are not allowed, shows a toast.
            setOnItemClickListener { _, _, i ->
                if(clickEnabled){
                    // 处理选中事件
                    selectListener(getItem(i))
                    selectedNumber = getItem(i).outline_number.toString()
                    notifyDataSetChanged()
                }else{
                    ToastUtils.showShort("无更改次数")
                }
            }
        }

        /**
         * 可允许切换
         */
        fun enableClick(enable: Boolean) {
            clickEnabled = enable
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemConfirmSubjectChildBinding>,
            item: DeliveryInfo.SwitchRule.Outline,
        ) {
            // hasSelect is null when an outline has no outline_number; otherwise it is true only
            // for the outline matching selectedNumber.
            holder.dataBinding?.hasSelect = item.outline_number?.let {
                it == selectedNumber
            }
            holder.dataBinding?.item = item
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseDataBindingHolder<ItemConfirmSubjectChildBinding> {
            // Each time a holder is created, the outline marked is_curr is preselected and
            // reported, so the rule's default is in the parent's map before any click; repeated
            // reports overwrite the same map key.
            data.forEach {
                if (it.is_curr == true) {
                    selectedNumber = it.outline_number.toString()
                    selectListener(it)
                }
            }
            return super.onCreateViewHolder(parent, viewType)
        }

    }


    class SubjectAdapter(
        layoutResId: Int = R.layout.item_confirm_subject,
        data: MutableList<DeliveryInfo.SwitchRule>,
    ) :
        BaseQuickAdapter<DeliveryInfo.SwitchRule, BaseDataBindingHolder<ItemConfirmSubjectBinding>>(
            layoutResId,
            data
        ) {


        /**
         * Keyed by the rule's delivery_outline_id as a string, so each rule keeps at most one
         * outline and a later pick replaces an earlier one.
         */
        private val selectedOutlines = HashMap<String, DeliveryInfo.SwitchRule.Outline>()

        val selectItems: HashMap<String, DeliveryInfo.SwitchRule.Outline>
            get() = selectedOutlines

        override fun convert(
            holder: BaseDataBindingHolder<ItemConfirmSubjectBinding>,
            item: DeliveryInfo.SwitchRule,
        ) {

            holder.dataBinding?.item = item

            // setForegroundColor colors only the preceding count, so with times 2 the text reads
            // "剩2次…" with just "2" in the warning color; a null times shows 0.
            SpanUtils.with(holder.dataBinding?.tvTimes)
                .append("剩").append((item.times ?: 0).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_warning_dark))
                .append("次更改机会(含本次)")
                .create()

            // Recycled holders keep their child RecyclerView, so the three-column grid, 12dp
            // spacing and adapter are set up only once per holder.
            if (holder.dataBinding?.rvChild?.adapter == null) {
                holder.dataBinding?.rvChild?.layoutManager = GridLayoutManager(context, 3)

                holder.dataBinding?.rvChild?.addItemDecoration(
                    PLVMessageRecyclerView.GridSpacingItemDecoration(
                        3,
                        DisplayUtil.dip2px(12f),
                        false,
                        0
                    )
                )
                // The item is read from the binding at call time, so a pick is stored under
                // whichever rule the holder shows at that moment.
                holder.dataBinding?.rvChild?.adapter = SubjectItemAdapter(selectListener = {
                    selectedOutlines[holder.dataBinding?.item?.delivery_outline_id.toString()] = it
                })
            }

            (holder.dataBinding?.rvChild?.adapter as? SubjectItemAdapter)?.apply {
                // Outline changes are allowed only when times is above 0; a null times counts as
                // 0.
                enableClick((item.times ?: 0) > 0)
                // Null outlines are dropped, and a null list gives an empty grid.
                setNewInstance(item.outlines?.filterNotNull()?.toMutableList() ?: mutableListOf())
            }

        }


    }

    init {
        // Tapping outside does not close the popup, but the back key does.
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setPopupGravity(Gravity.CENTER)
        binding = DataBindingUtil.bind(contentView.findViewById(R.id.rl_parent))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        val adapter = SubjectAdapter(data = switchRules.toMutableList())
        binding?.rvSwitchList?.adapter = adapter

        // The context must be an AppCompatActivity, and the popup shares that activity's
        // ViewModel.
        val model = ViewModelProvider(context as AppCompatActivity)[MyPostAddressViewModel::class.java]
        binding?.rtvLeft?.setOnClickListener {
            if (withConfirmOperation) {
                // In confirm mode the left button submits and closes only on success; otherwise it
                // just closes.
                model.reqSwitchOutlineBatch(myDeliveryId, adapter.selectItems, success = {
                    dismiss()
                })
            } else {
                dismiss()
            }

        }
        binding?.rtvRight?.setOnClickListener {
            // The right button always submits; on success it opens the confirm activity only in
            // confirm mode, then runs the refresh callback and closes.
            model.reqSwitchOutlineBatch(myDeliveryId, adapter.selectItems, success = {
                if (withConfirmOperation) {
                    PostAddressConfirmActivity.start(context, myDeliveryId)
                }
                refreshListener?.invoke()
                dismiss()
            })
        }

        binding?.withConfirmOperation = withConfirmOperation
        (binding?.flSwitchList?.layoutParams as? MarginLayoutParams)?.let {
            // Confirm mode uses no top margin; other mode pushes the list down 62dp.
            it.topMargin = if (withConfirmOperation) {
                0
            } else {
                DisplayUtil.dip2px(62f)
            }
        }

        // Lists every rule's parent_name in bold, then each rule's current subject; rules with no
        // is_curr outline are left out, so rules A and B with only A current at "Math" give "A、B"
        // and "Math".
        SpanUtils.with(binding?.rtvTips)
            .append("你的班型中").append(switchRules.map { it.parent_name }.toList().joinToString("、"))
            .setBold()
            .append("需要确认具体学习科目 （当前默认为")
            .append(switchRules.mapNotNull { renew -> renew.outlines?.firstOrNull { it?.is_curr == true }?.subject_name }.toList().joinToString("、"))
            .append("），确认后课程 大纲、书本发放")
            .append("将以所确认科目为准。")
            .setBold()
            .create()

    }


}
