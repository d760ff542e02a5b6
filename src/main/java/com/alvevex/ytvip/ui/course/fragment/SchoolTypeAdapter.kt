/*
 * Lists Label items as school-type rows and marks as selected each row whose label equals the one
 * last passed to setSelect.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.databinding.ItemPassExamSchoolTypeBinding

class SchoolTypeAdapter :
    BaseQuickAdapter<Label, BaseDataBindingHolder<ItemPassExamSchoolTypeBinding>>(R.layout.item_pass_exam_school_type) {
    private var mSelect: Label? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(item: Label) {
        mSelect = item
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPassExamSchoolTypeBinding>, item: Label) {
        val dataBinding = holder.dataBinding
        dataBinding?.title = item.label
        // Compared with ==, so Label's equals decides the match; before any setSelect call no row
        // is selected.
        dataBinding?.itemSelect = item == mSelect
    }
}
