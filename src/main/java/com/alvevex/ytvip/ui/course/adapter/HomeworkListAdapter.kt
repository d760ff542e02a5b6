/*
 * Lists homework items by handing each HomeworkItem straight to the row's data binding, so all
 * field display is defined in item_homework_list.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.HomeworkItem
import com.alvevex.ytvip.databinding.ItemHomeworkListBinding

class HomeworkListAdapter:BaseQuickAdapter<HomeworkItem, BaseDataBindingHolder<ItemHomeworkListBinding>>(R.layout.item_homework_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeworkListBinding>, item: HomeworkItem) {
        // When the holder has no binding, the safe call skips assignment and the row keeps
        // whatever it showed.
        holder.dataBinding?.item = item
    }
}
