/*
 * Binds check-in ranking rows through data binding, setting the item and a title colour as binding
 * variables and choosing between a medal image and a numeric rank.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckInRankItem
import com.alvevex.ytvip.databinding.ItemCheckInRankBinding

class CheckInRankAdapter : BaseQuickAdapter<CheckInRankItem, BaseDataBindingHolder<ItemCheckInRankBinding>>(R.layout.item_check_in_rank) {

    override fun convert(holder: BaseDataBindingHolder<ItemCheckInRankBinding>, item: CheckInRankItem) {
        // If the holder has no binding, apply is skipped and the row is left unbound.
        holder.dataBinding?.apply {
            bean = item
            titleColor = ContextCompat.getColor(context, R.color.color_title)

            // 排名和徽章显示逻辑
            when (item.rank) {
                1 -> {
                    tvRank.visibility = View.GONE
                    ivTopBadge.visibility = View.VISIBLE
                    ivTopBadge.setImageResource(R.drawable.ic_rank_top1)
                }
                2 -> {
                    tvRank.visibility = View.GONE
                    ivTopBadge.visibility = View.VISIBLE
                    ivTopBadge.setImageResource(R.drawable.ic_rank_top2)
                }
                3 -> {
                    tvRank.visibility = View.GONE
                    ivTopBadge.visibility = View.VISIBLE
                    ivTopBadge.setImageResource(R.drawable.ic_rank_top3)
                }
                else -> {
                    // Every branch sets both visibilities because rows are recycled; otherwise a
                    // badge from a top-three row would stay on a later row. Any rank other than 1
                    // to 3, including 0 or negative values, shows the number, so rank 4 shows "4".
                    tvRank.visibility = View.VISIBLE
                    ivTopBadge.visibility = View.GONE
                    tvRank.text = item.rank.toString()
                }
            }
        }
    }
}
