package com.alvevex.ytvip.ui.course.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.WriteTemplateCategoryResponse.CategoryItem.Sub
import com.alvevex.ytvip.bean.course2024.WriteTemplateCategoryResponse.WriteTemplateCategory

/**
 * Writing template sections (大作文 / 小作文): each row shows its title and artwork and lists the
 * sub categories of all its categories; a tap on a sub category goes to onClick.
 */
class WriteTemplateCategoryAdapter(
    private val onClick: (Sub?) -> Unit
) : BaseQuickAdapter<WriteTemplateCategory, BaseViewHolder>(R.layout.item_write_template_category) {

    override fun convert(holder: BaseViewHolder, item: WriteTemplateCategory) {
        holder.setText(R.id.tv_title, item.title)
        item.bgResId?.let { holder.setImageResource(R.id.iv_bg, it) }
        item.decorationResId?.let { holder.setImageResource(R.id.iv_icon, it) }
        val subs = item.items.orEmpty().flatMap { it.children.orEmpty() }
        val subAdapter = object : BaseQuickAdapter<Sub, BaseViewHolder>(
            R.layout.item_write_template_sub_category, subs.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: Sub) {
                holder.setText(R.id.tv_name, item.subCategoryName)
                holder.setText(R.id.tv_count, item.frequency?.toString())
            }
        }
        subAdapter.setOnItemClickListener { _, _, position -> onClick(subAdapter.getItemOrNull(position)) }
        val list = holder.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = subAdapter
    }
}
