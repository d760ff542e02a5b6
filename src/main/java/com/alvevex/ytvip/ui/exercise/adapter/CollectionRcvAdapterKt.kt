/*
 * Extension helpers for the collection row providers: two set the expand icon's click state and
 * image, one tells whether a node has children, and one tells whether a row ends its top-level
 * block.
 */
@file:JvmName("CollectionRcvAdapterKt")

package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import com.alvevex.ytvip.R

fun ImageView.bindExpandClick(canExpand: Boolean, expandClick: View.OnClickListener) {
    isClickable = canExpand
    isFocusable = canExpand
    // Clickable is set before the listener, so passing a null listener leaves the icon
    // unclickable.
    setOnClickListener(if (canExpand) expandClick else null)
}

fun ImageView.bindGrayExpandIcon(canExpand: Boolean, expanded: Boolean) {
    setImageResource(
        when {
            canExpand.not() -> R.mipmap.icon_expand_disable
            else -> if (expanded) {
                R.drawable.ic_step_out_gray
            } else {
                R.drawable.ic_step_in_gray
            }
        }
    )
}

fun ImageView.bindLvl0ExpandIcon(canExpand: Boolean, expanded: Boolean) {
    setImageResource(
        when {
            canExpand.not() -> R.mipmap.icon_collection_one_expand_no_data
            else -> if (expanded) {
                R.drawable.ic_step_out_theme
            } else {
                R.drawable.ic_step_in_theme
            }
        }
    )
}

fun CollectionNode<*>.canExpand(): Boolean {
    return childNode.isNullOrEmpty().not()
}

fun CollectionNode<*>.isLastInLvl0Block(): Boolean {
    var node = this
    // Walks up while each node is the last of its siblings, e.g. subIndex 2 of subCount 3.
    // Reaching the root or a type-1 parent returns true, and any non-last node on the way returns
    // false.
    while (node.subIndex == node.subCount - 1) {
        val parent = node.parent as? CollectionNode<*>
        if (parent == null) {
            return true
        } else if (parent.type == 1) {
            return true
        } else {
            node = parent
        }
    }
    return false
}
