/*
 * A popup with close, wrong-answers and favourites entries. When the user is not logged in, the
 * two list entries post a relogin event on RxBus; otherwise they open the matching
 * CollectionActivity screen. Every entry dismisses the popup afterwards.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alvevex.common.baserx.RxBus
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.databinding.PopupExerciseFavorBinding
import com.alvevex.ytvip.ui.exercise.activity.CollectionActivity
import com.alvevex.ytvip.utils.MyUtils

import razerdp.basepopup.BasePopupWindow

/**
 * target is a function called at tap time, so each tap passes the value current at that moment,
 * which may be null.
 */
class ExerciseFavorPop(context: Context, target: () -> String?) : BasePopupWindow(context) {



    init {

        // Binds to the view created by onCreateContentView; if binding returns null, no click
        // listeners are set.
        val bind = DataBindingUtil.bind<PopupExerciseFavorBinding>(contentView)


        bind?.apply {
            tvClose.setOnClickListener { dismiss() }
            tvWrong.setOnClickListener {
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN,false)
                } else {
                    CollectionActivity.startIncorrect(context, target())
                }
                dismiss()
            }
            tvFavor.setOnClickListener {
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN,false)
                } else {
                    CollectionActivity.startFav(context,target())
                }
                dismiss()
            }
        }

    }



    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_exercise_favor)

    }


}
