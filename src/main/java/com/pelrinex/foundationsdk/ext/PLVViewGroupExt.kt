package com.pelrinex.foundationsdk.ext

import android.view.View
import android.view.ViewGroup

object PLVViewGroupExt {

    /**
     * The direct children of [viewGroup], in layout order, as they are at the time of the call.
     */
    @JvmStatic
    fun children(viewGroup: ViewGroup): List<View> = List(viewGroup.childCount) { viewGroup.getChildAt(it) }
}

val ViewGroup.children: List<View>
    get() = PLVViewGroupExt.children(this)

fun ViewGroup.children(): List<View> = PLVViewGroupExt.children(this)
