/*
 * Collects a star rating for each dimension of a LeadPlanInfo.Comment plus a free-text comment,
 * and hands both to commentListener when confirm is tapped. Each rating bar writes into
 * ratingBarList, and every rating or text change calls updateConfirmEnabled. That method enables
 * confirm only once every dimension has a rating and the text is non-empty. Tapping confirm does
 * not close the popup; here only the close icon dismisses it.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.LeadPlanInfo
import com.alvevex.ytvip.databinding.ItemCommentRatingBinding
import com.alvevex.ytvip.databinding.PopupCommentLeadBinding
import razerdp.basepopup.BasePopupWindow

class CommentLeadPopup(
    context: Context, private val comment: LeadPlanInfo.Comment?, private val commentListener: (HashMap<LeadPlanInfo.Comment.Dimension, Float>, String) -> Unit
) : BasePopupWindow(context) {
    /**
     * Keyed by dimension, so rating the same dimension again overwrites its entry instead of
     * adding one; the map's size therefore counts how many distinct dimensions were rated.
     */
    private val ratingBarList =
        HashMap<LeadPlanInfo.Comment.Dimension, Float>()

    /**
     * Returns the live map, not a copy, so callers see later rating changes.
     */
    fun getRatingBarList(): HashMap<LeadPlanInfo.Comment.Dimension, Float> {
        return ratingBarList
    }

    init {
        val binding = DataBindingUtil.bind<PopupCommentLeadBinding>(contentView)
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.rcvRating.let {
            it?.adapter = object : BaseQuickAdapter<LeadPlanInfo.Comment.Dimension, BaseDataBindingHolder<ItemCommentRatingBinding>>(R.layout.item_comment_rating) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseDataBindingHolder<ItemCommentRatingBinding>, item: LeadPlanInfo.Comment.Dimension) {
                    holder.dataBinding?.tvName?.text = "${item.dimensionName}:"
                    // Attached on every bind, replacing any earlier listener on the same rating
                    // bar.
                    holder.dataBinding?.ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        if (fromUser) { //如果是用户操作的
                            ratingBarList[item] = rating
                        }
                        // Rechecks confirm on every change, including changes not made by the
                        // user, which leave the map as it was.
                        binding?.let { updateConfirmEnabled(it) }
                    }
                }
            }.apply {
                setList(comment?.dimensions)
            }
        }

        binding?.etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmEnabled(binding)

                // Builds the counter as length then "/100". For example, "hello" shows 5 in the
                // title colour followed by /100 in the hint colour, and an empty box shows 0 in
                // the hint colour.
                SpanUtils.with(binding.tvTextLimit).append(binding.etComment.text.toString().length.toString())
                    .setForegroundColor(
                        ContextCompat.getColor(
                            context, if (binding.etComment.text.toString().isNotEmpty()) R.color.color_title else R.color.color_hint
                        )
                    ).append("/100").setForegroundColor(ContextCompat.getColor(context, R.color.color_hint)).create()
            }
        })

        binding?.tvConfirm?.setOnClickListener {
            // Passes the same map instance used for tracking and leaves the popup open.
            commentListener.invoke(ratingBarList, binding.etComment.text.toString())
        }
    }

    private fun updateConfirmEnabled(binding: PopupCommentLeadBinding) {
        // With 3 dimensions and 2 rated, 2 ≠ 3 keeps confirm disabled. If comment or its
        // dimensions is null, the null size never equals the count, so confirm stays off.
        binding.tvConfirm.isEnabled =
            !TextUtils.isEmpty(binding.etComment.text) && comment?.dimensions?.size == ratingBarList.values.size
    }

    /**
     * Supplies popup_comment_lead, the layout that init binds through contentView.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_comment_lead)
    }
}
