/*
 * Drives a like/dislike rating row: refreshUI finds the divider and both icons inside a given
 * ViewGroup, sets their setGone flags and drawables from a nullable rating, and rebinds click
 * listeners that turn taps into EvaluateAction callbacks. The rating is not stored here. Callers
 * pass it in each time, so refreshUI must be called again after a callback for the listeners to
 * see the new state.
 */
package com.alvevex.ytvip.ui.course.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.binding.setGone

class AISliceEvaluate(private val callback: ((EvaluateAction) -> Unit)) {

    @SensorsDataInstrumented
    private fun onLikeClicked(state: Boolean?, view: View) {
        if (state == null) {
            callback(EvaluateAction.LIKE)
        } else {
            callback(EvaluateAction.RESET)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDislikeClicked(state: Boolean?, view: View) {
        if (state == null) {
            callback(EvaluateAction.DISLIKE)
        } else {
            callback(EvaluateAction.RESET)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun refreshUI(viewGroup: ViewGroup, isLiked: Boolean?) {
        val divider = viewGroup.findViewById<View>(R.id.divider)
        val ivLike = viewGroup.findViewById<ImageView>(R.id.iv_comment_zan)
        val ivDislike = viewGroup.findViewById<ImageView>(R.id.iv_comment_cai)
        if (isLiked == true) {
            divider.setGone(false)
            ivLike.setGone(true)
            ivDislike.setGone(false)
            ivLike.setImageResource(R.drawable.ic_ai_summary_zan_select)
        } else if (isLiked == false) {
            divider.setGone(false)
            ivLike.setGone(false)
            ivDislike.setGone(true)
            ivDislike.setImageResource(R.drawable.ic_ai_summary_cai_select)
        } else {
            divider.setGone(true)
            ivLike.setGone(true)
            ivDislike.setGone(true)
            ivLike.setImageResource(R.drawable.ic_ai_summary_zan)
            ivDislike.setImageResource(R.drawable.ic_ai_summary_cai)
        }
        ivLike.setOnClickListener {
            onLikeClicked(isLiked, it)
        }
        ivDislike.setOnClickListener {
            onDislikeClicked(isLiked, it)
        }
    }
}
