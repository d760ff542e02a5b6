/*
 * Shows one rating bar per scenario dimension, and the star count maps onto that dimension's grade
 * list: n stars selects grade n-1 and shows its description.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.evaluation.ScenarioDimension
import com.alvevex.ytvip.databinding.ItemCommentRatingStarBinding

class CommentRatingAdapter(
    data: MutableList<ScenarioDimension.Dimension>? = null,
    private val editable: Boolean = true,
    private val ratingChangeCallback: ((List<ScenarioDimension.Dimension>) -> Unit)? = null
) : BaseQuickAdapter<ScenarioDimension.Dimension, BaseDataBindingHolder<ItemCommentRatingStarBinding>>(
    R.layout.item_comment_rating_star, data
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommentRatingStarBinding>,
        item: ScenarioDimension.Dimension
    ) {
        holder.dataBinding?.tvName?.text = item.dimensionName
        holder.dataBinding?.ratingBar?.apply {
            // This listener is attached before max and rating are set, so the update below can
            // reach it with fromUser false. That syncs the grades and text without firing the
            // callback. A rating of 0 gives index -1, which clears every selection.
            setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                val index = rating.toInt() - 1
                item.grades?.forEachIndexed { i, grade ->
                    grade?.isSelected = i == index
                    if (i == index) holder.dataBinding?.tvGradeDesc?.text = grade?.grade
                }
                if (fromUser) {
                    ratingChangeCallback?.invoke(data)
                }
            }
            max = item.grades?.size ?: 0
            // With no selected grade this gives -1, so the bar starts at 0 stars; with the third
            // grade selected it gives 2, so the bar shows 3 stars.
            var current = item.grades?.indexOfFirst { it?.isSelected == true } ?: -1
            current++
            rating = current.coerceAtLeast(0).toFloat()
            // Read-only bars still show the stored grade.
            setIsIndicator(!editable)
        }
    }
}
