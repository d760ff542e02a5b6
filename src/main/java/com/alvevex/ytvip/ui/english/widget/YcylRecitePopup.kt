/*
 * Shows a reciting leaderboard popup in which the highlighted entry climbs from its old rank to
 * its new one. The init block builds the list from the given ranks and may append the caller's own
 * entry. It then highlights the starting row and scrolls to it. startAnimation then swaps that row
 * upward one slot per tick on a main-thread coroutine scope. RankAdapter styles each row from its
 * isHighLighted flag, and dismissing the popup cancels the running loop and clears the animating
 * flag.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyco.roundview.RoundLinearLayout
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.RankInfo
import com.alvevex.ytvip.databinding.ItemRankListReciteBinding
import com.alvevex.ytvip.databinding.PopupYcylReciteBinding
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * 背诵排行榜
 */
class YcylRecitePopup(
    context: Context,
    rankList: List<RankInfo.Data>?,
    currentObject: RankInfo.Data?,
    originalRanking: Int?,
    currentRanking: Int?
) : BasePopupWindow(context) {

    /**
     * Guards startAnimation so only one climb loop runs at a time; it is reset when the loop ends
     * and on dismiss.
     */
    private var animating: Boolean = false

    /**
     * Main dispatcher because the loop changes views and adapter data directly.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_ycyl_recite)

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling children stops the loop from touching views after dismissal; clearing the
        // flag lets a later startAnimation run.
        scope.coroutineContext.cancelChildren()
        animating = false
    }

    /**
     * Rows are styled only by item.isHighLighted; currentObject decides whether the highlighted
     * row shows a rank number or the fixed unranked label.
     */
    class RankAdapter(private var currentObject: RankInfo.Data?) : BaseQuickAdapter<RankInfo.Data, BaseDataBindingHolder<ItemRankListReciteBinding>>(
        R.layout.item_rank_list_recite
    ) {
        fun setCurrentObjectData(currentObject: RankInfo.Data?) {
            this.currentObject = currentObject
        }

        override fun convert(holder: BaseDataBindingHolder<ItemRankListReciteBinding>, item: RankInfo.Data) {
            holder.dataBinding?.rank = item

            holder.dataBinding?.rllRoot?.delegate?.apply {
                backgroundColor = ContextCompat.getColor(context, if (item.isHighLighted == true) R.color.color_f6faff else R.color.transparent)
                strokeColor = ContextCompat.getColor(context, if (item.isHighLighted == true) R.color.color_c1e5ff else R.color.transparent)
            }

            holder.dataBinding?.rllRoot?.delegate?.cornerRadius = if (item.isHighLighted == true) 12 else 0

            // Example: with a currentObject that has a face and a nickname, the highlighted row
            // reads "未上榜"; any other row at position 4 reads "5".
            holder.dataBinding?.tvSort?.text = if (currentObject != null && !TextUtils.isEmpty(currentObject?.face) && !TextUtils.isEmpty(currentObject?.nickname) && item.isHighLighted == true) "未上榜" else "${holder.absoluteAdapterPosition + 1}"
        }
    }

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)

        val binding: PopupYcylReciteBinding? = DataBindingUtil.bind(contentView)

        binding?.let { bdg ->
            bdg.tvClose.setOnClickListener {
                dismiss()
            }

            // Consuming every touch stops the user from scrolling while code drives the positions.
            bdg.rcvContent.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }

            val rankAdapter = RankAdapter(currentObject)
            bdg.rcvContent.adapter = rankAdapter

            val ranks = rankList?.toMutableList() ?: ArrayList()

            // Rankings are 1-based; a null or 0 ranking gives -1, which highlights no row.
            var originalSeq = (originalRanking ?: 0) - 1
            ranks.forEachIndexed { index, bean ->
                bean.isHighLighted = index == originalSeq
            }

            // When the caller's own entry has both face and nickname, it is appended as the last
            // row and becomes the only highlighted one, so the climb starts from the bottom.
            if (!TextUtils.isEmpty(currentObject?.face) && !TextUtils.isEmpty(currentObject?.nickname)) {
                currentObject?.apply {
                    ranks.add(this)
                    originalSeq = ranks.size - 1; ranks.forEachIndexed { index, bean ->
                        bean.isHighLighted = index == originalSeq
                    }
                }
            }

            // Clamped to 0, so a null or 0 target climbs to the top row.
            val currentSeq = ((currentRanking ?: 0) - 1).coerceAtLeast(0)

            rankAdapter.setNewInstance(ranks)

            if (originalSeq == currentSeq) { // 原位置和新位置相同
                // Clearing currentObject makes the row show its position number instead of the
                // unranked label, since no climb follows.
                rankAdapter.setCurrentObjectData(null)
                rankAdapter.notifyDataSetChanged()
                bdg.rcvContent.scrollToPosition(originalSeq)
            } else {
                // 滚动差值过大，先滚动到现位置前面
                if (originalSeq - currentSeq >= 50) {
                    // Moves the row to currentSeq + 50 before animating, so the climb is at most
                    // 50 steps; e.g. originalSeq 120 and currentSeq 10 give 120 - 60 = 60.
                    val oldSeq = originalSeq
                    originalSeq -= (originalSeq - currentSeq - 50)
                    val delCm = rankAdapter.data.removeAt(oldSeq)
                    rankAdapter.data.add(originalSeq, delCm)
                    rankAdapter.notifyItemMoved(oldSeq, originalSeq)
                    ranks.forEachIndexed { index, bean ->
                        bean.isHighLighted = index == originalSeq
                    }
                }

                val mLayoutManager: LinearLayoutManager = bdg.rcvContent.layoutManager as LinearLayoutManager
                // Places the starting row 200 px below the top so the rows it will climb toward
                // are in view.
                mLayoutManager.scrollToPositionWithOffset(originalSeq, 200.toPx())
                startAnimation(originalSeq, currentSeq, rankAdapter, bdg.rcvContent)
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun startAnimation(position: Int, targetPosition: Int, rankAdapter: RankAdapter, rcvContent: RecyclerView) {
        // Runs only when position is a valid index, the move is upward or zero, and no loop is
        // active.
        if (rankAdapter.itemCount >= position + 1 && position >= targetPosition && !animating) {
            animating = true
            val highlightItem = rankAdapter.getItem(position)

            val deltaPosition = position - targetPosition
            // Per-step delay; e.g. a 10-row climb takes 10 × 90 = 900 ms and a 50-row climb takes
            // 50 × 27 = 1350 ms.
            val ms: Long = if (deltaPosition in 1..20) {
                90
            } else if (deltaPosition in 21..100) {
                27
            } else {
                30
            }

            scope.launch {
                // A zero delta has already set animating, so the flag is reset here before
                // returning.
                if (deltaPosition <= 0) {
                    animating = false
                    return@launch
                }
                // Each pass swaps the highlighted row with the one above it, so after seq passes
                // it sits at position - seq.
                for (seq in 0 until deltaPosition) {
                    val currentPosition = position - seq
                    val lastictPosition = currentPosition - 1
                    // 高亮
                    val rankHighLightViewHolder = rcvContent.findViewHolderForAdapterPosition(currentPosition)
                    val tv_sort_hl = rankHighLightViewHolder?.itemView?.findViewById<TextView>(R.id.tv_sort)
                    val rll_root_hl = rankHighLightViewHolder?.itemView
                    val rllRoot = rankHighLightViewHolder?.itemView?.findViewById<RoundLinearLayout>(R.id.rll_root)
                    // Rank text is written straight onto the bound views because notifyItemMoved
                    // moves holders without rebinding them; the climbing row shows its new rank,
                    // lastictPosition + 1.
                    tv_sort_hl?.text = "${lastictPosition + 1}"
                    // Raised elevation draws the moving row above its neighbour during the move;
                    // it is reset to 0 after the delay.
                    rll_root_hl?.translationZ = 1f

                    rllRoot?.delegate?.apply {
                        if (context != null) {
                            backgroundColor = ContextCompat.getColor(context, R.color.color_f6faff)
                            strokeColor = ContextCompat.getColor(context, R.color.color_c1e5ff)
                        }
                    }

                    // 取消高亮
                    val rankViewHolder = rcvContent.findViewHolderForAdapterPosition(lastictPosition)
                    val tv_sort = rankViewHolder?.itemView?.findViewById<TextView>(R.id.tv_sort)
                    // The displaced neighbour drops one rank, to currentPosition + 1.
                    tv_sort?.text = "${currentPosition + 1}"

                    // The data is swapped before notifying, so the adapter contents match the
                    // moved holders.
                    Collections.swap(rankAdapter.data, currentPosition, lastictPosition)
                    rankAdapter.notifyItemMoved(currentPosition, lastictPosition)
                    val mLayoutManager: LinearLayoutManager = rcvContent.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                    // If the highlighted item has reached or passed the first visible row, the
                    // list scrolls to keep it 200 px from the top.
                    val lastIndex = rankAdapter.data.indexOf(highlightItem)
                    if (lastIndex <= firstVisibleItemPosition) {
                        mLayoutManager.scrollToPositionWithOffset(lastIndex, 200.toPx())
                    }
                    // 延迟更新
                    delay(ms)
                    rll_root_hl?.translationZ = 0f
                }
                animating = false
            }
        }
    }
}
