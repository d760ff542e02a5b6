/*
 * Builds a label cover whose adapter uses this view as both cover and content container. The
 * public constructor runs the private one, which creates the adapter, and then calls attach for
 * parent, page core and adapter setup. addCover copies this cover's scroll flag to child covers
 * that are views and adds them at wrap-content size.
 */
package com.syvonix.lib.applet.cover

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.core.PageCore
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

@SuppressLint("ViewConstructor")
class LabelCoverView private constructor(
    context: Context,
    override val callback: Cover.CoverCallback?
) : BaseCoverView<LabelCoverAdapter>(context) {

    override val coverAdapter = LabelCoverAdapter(context, this, this)

    constructor(
        context: Context,
        parent: FrameLayout,
        coverParams: CoverParams,
        pageCore: PageCore?,
        callback: Cover.CoverCallback?
    ) : this(context, callback) {
        // Runs after the primary constructor has built coverAdapter, which attach needs for setup.
        super.attach(parent, coverParams, pageCore)
    }

    override fun addCover(cover: Cover<out CoverAdapter>) {
        if (cover is View) {
            cover.coverParams.inScrollCoverView = coverParams.inScrollCoverView
            addView(
                cover,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }
}
