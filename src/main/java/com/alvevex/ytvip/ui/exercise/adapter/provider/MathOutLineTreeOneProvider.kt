/*
 * Renders a first-level outline node, a MathOneNode, as a row whose number, title, empty hint,
 * arrow and background reflect whether it has children and whether it is expanded. The class is
 * open and takes its view type and layout as parameters, which default to type 1 and the
 * first-level layout.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MathOneNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import unnamed.toPx

//一级大纲目录
open class MathOutLineTreeOneProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_outline_one,
) :
    BaseNodeProvider() {
    /**
     * Items that are not a MathOneNode are left unbound. Optional views are fetched with
     * getViewOrNull so layouts without them still bind, but cl_parent must exist.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        if (item is MathOneNode){
            val mathOneNode=item;
            mathOneNode.chapter?.title?.let { Log.d("mmmmmmathprovide1", it) }

        //1.修改序号
            helper.getViewOrNull<TextView>(R.id.tv_sort)?.let {
                it.text=mathOneNode.indexZero()
                val context = it.context
                // A node whose child list is null or empty uses the plain text color instead of
                // the title color.
                val isParent = !item.childNode.isNullOrEmpty()
                it.setTextColor(ContextCompat.getColor(context, if (isParent) R.color.color_title else R.color.color_text))
            }
        //2.修改title
            helper.getViewOrNull<TextView>(R.id.tv_name)?.let {
                it.text=mathOneNode.chapter?.title
                val context = it.context
                val isParent = !item.childNode.isNullOrEmpty()
                it.setTextColor(ContextCompat.getColor(context, if (isParent) R.color.color_title else R.color.color_text))

            }
        //3.子节点列表为空时显示禁用提示
            helper.getViewOrNull<TextView>(R.id.tv_disable)?.let {
                // The hint shows only for a non-null, empty child list; a null child list hides
                // it.
                val isEmptyList = item.childNode?.isEmpty() == true
                if (isEmptyList){
                    it.visible()
                }else{
                    it.gone()
                }

            }

            //4.未展开时留出底部间距
            val clParent = helper.getView<ConstraintLayout>(R.id.cl_parent)
            val lp = clParent.layoutParams
            if(lp is ViewGroup.MarginLayoutParams){
                // Collapsed rows keep a gap of 8 converted with toPx below them, and expanded rows
                // drop it so their children follow directly. Layout params without margins are
                // left unchanged.
                lp.bottomMargin= if (mathOneNode.isExpanded) 0 else 8.toPx()
            }

            // The arrow icon and the background variant switch together with the expanded state.
            if (mathOneNode.isExpanded){
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close);
                helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one_top)
            }else{
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open);
                helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one)
            }

        }


    }
}
