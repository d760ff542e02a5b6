package com.alvevex.ytvip.ui.english.adapter

import com.alvevex.ytvip.ui.english.activity.enread.widget.SentencePart

/** A tap on a part of the text being read. */
interface OnItemSelect {
    fun selectItem(item: SentencePart)
}
