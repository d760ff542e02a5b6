/*
 * Formats a paraphrase entry as display text from its nature and explain fields.
 */
package com.alvevex.ytvip.bean.exercise.words

/**
 * 词义释义映射：拼接词性与释义
 */
internal object ParaphraseExplainMapper :
    (VocabWordBean.ParaphraseBean) -> CharSequence {
    /**
     * A null or empty nature returns explain alone, and a null explain becomes empty, so nature
     * "n" with explain "apple" gives "n.  apple".
     */
    override fun invoke(item: VocabWordBean.ParaphraseBean): CharSequence =
        if (item.nature.isNullOrEmpty()) (item.explain ?: "") else (item.nature + ".  " + (item.explain ?: ""))
}
