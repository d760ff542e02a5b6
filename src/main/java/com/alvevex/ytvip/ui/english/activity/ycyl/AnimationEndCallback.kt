/*
 * When the animatable drawable finishes, hides the activity's clAnimation layer by posting the
 * hide to that view's queue instead of doing it inside the callback.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.graphics.drawable.Drawable
import android.view.View

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.alvevex.ytvip.databinding.ActClockMainBinding

class AnimationEndCallback(
    private val activity: YcylClockMainActivity
) : Animatable2Compat.AnimationCallback() {

    private fun hideAnimationLayer(activity: YcylClockMainActivity) {
        (activity.mDatabind as ActClockMainBinding).clAnimation.visibility = View.GONE
    }

    /**
     * A zero delay still runs the hide after this callback returns. The `as` cast throws a
     * ClassCastException if mDatabind is not an ActClockMainBinding.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        (activity.mDatabind as ActClockMainBinding).clAnimation.postDelayed(
            { hideAnimationLayer(activity) },
            0
        )
    }
}
