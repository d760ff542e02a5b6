/*
 * Declares three callbacks, each receiving a nullable book list entry; implementers decide what
 * each action does.
 */
package com.alvevex.ytvip.ui.english.widget

import com.alvevex.ytvip.bean.exercise.words.BookBean

interface FloorEnglishClickProxyNew {
    fun wordsList(info: BookBean.BookListBean?)
    fun newWords(info: BookBean.BookListBean?)
    fun exercise(info: BookBean.BookListBean?)
}
