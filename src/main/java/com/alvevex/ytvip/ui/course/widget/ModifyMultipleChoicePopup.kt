/*
 * Shows a bottom popup where the user ticks options in a two-column grid and confirms them. The
 * groups and the preselected answers from the given IModifyItem reach the adapter before its
 * options do. The adapter's change callback enables the confirm button only while the selection is
 * non-empty. Confirming closes the popup and passes the selection to selectItems.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopMultipleChoiceBinding
import com.alvevex.ytvip.ui.course.adapter.Course25MultipleChoiceAdapter
import com.alvevex.ytvip.ui.course.adapter.IModifyItem

import unnamed.toPx

import razerdp.basepopup.BasePopupWindow

class ModifyMultipleChoicePopup(
    modifyItem: IModifyItem,
    private val selectItems: (List<String>) -> Unit,
    context: Context
) : BasePopupWindow(context) {

    private val adapter = Course25MultipleChoiceAdapter {
        // The safe calls make this do nothing if the adapter reports a change before binding is
        // set in init.
        binding?.tvAction?.isEnabled = it != null && it.isNotEmpty()
    }

    private var binding: PopMultipleChoiceBinding? = null

    init {
        adapter.groups = modifyItem.groups()
        adapter.setSelect(modifyItem.answers().toMutableList())
        binding = DataBindingUtil.bind(contentView)
        binding?.rvContent?.adapter = adapter
        binding?.rvContent?.layoutManager = GridLayoutManager(context, 2)
        binding?.rvContent?.addItemDecoration(
            PLVMessageRecyclerView.GridSpacingItemDecoration(
                2,
                12.toPx(),
                false,
                16.toPx()
            )
        )

        binding?.tvTitle?.text = modifyItem.titleStr()

        binding?.tvAction?.setOnClickListener {
            // The selection is read before dismiss, so the callback receives it exactly as it was
            // when the user tapped.
            val selectItems = adapter.selectItems
            dismiss()
            this.selectItems.invoke(selectItems)
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        // Options are loaded last, after the groups and preselected answers are in place.
        adapter.setNewInstance(modifyItem.operations()?.toMutableList())
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_multiple_choice)
    }

    override fun getPopupGravity(): Int {
        return Gravity.BOTTOM
    }
}
