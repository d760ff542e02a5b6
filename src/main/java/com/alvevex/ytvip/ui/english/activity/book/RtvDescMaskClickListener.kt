package com.alvevex.ytvip.ui.english.activity.book

import android.view.View
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean

/** A tap on the meaning's mask uncovers the meaning. */
class RtvDescMaskClickListener(private val item: VocabWordBean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.maskDesc?.set(false)
    }
}
