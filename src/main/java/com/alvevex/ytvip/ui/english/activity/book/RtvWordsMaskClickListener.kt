package com.alvevex.ytvip.ui.english.activity.book

import android.view.View
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean

/** A tap on the word's mask uncovers the word. */
class RtvWordsMaskClickListener(private val item: VocabWordBean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.maskWords?.set(false)
    }
}
