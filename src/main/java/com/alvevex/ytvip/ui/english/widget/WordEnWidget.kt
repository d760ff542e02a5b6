/*
 * Builds a word's detail section list from a VocabWordBean, or hides the widget when the bean's
 * valueList is null or empty. It walks valueList in order. Each entry's type picks the bean fields
 * that feed one section, and the entry's title heads that section. The rows are typed
 * WordPhraseAdapter items. The layout binding is inflated once, when the widget is built, while
 * each setLivingInfo call attaches a new adapter and hands it a freshly built row list.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.WordEnWidgetParentBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.EnWordType
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.TitleItem
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordExample
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordExpand
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordFixExample
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordHelpMemory
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordLineDivider
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter.WordParaphrase

class WordEnWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set only when the incoming bean has entries, and read through safe calls by every section
     * builder. A later call that hides the widget leaves the previous bean here.
     */
    private var wordBean: VocabWordBean? = null

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; rvList is the list that receives the rows.
     */
    val binding = DataBindingUtil.inflate<WordEnWidgetParentBinding>(
        LayoutInflater.from(
            context
        ), R.layout.word_en_widget_parent, this, true
    )

    @SuppressLint("SetTextI18n")
    fun setLivingInfo(source_args: Int?, source_type: Int, data: VocabWordBean) {
        if (!data.valueList.isNullOrEmpty()) {
            visible()
            wordBean = data

            // a new adapter is created and attached on every call
            val walkmanAdapter by lazy { WordPhraseAdapter() }
            binding.rvList.adapter = walkmanAdapter

            val list = mutableListOf<EnWordType>()
            // Section order follows valueList, not the numeric type. An entry whose type is
            // outside 1 to 6, or whose source fields are empty, adds no rows.
            data.valueList.forEachIndexed { index, it ->
                if (it.type == 1) {//释义
                    if (wordBean?.paraphrase?.isNotEmpty() == true || wordBean?.otherParaphrase?.isNotEmpty() == true) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        // Only the paraphrase title sets showErrorText and carries the word,
                        // wordId and source values; every other TitleItem keeps its defaults.
                        enWordType1.showErrorText = true
                        enWordType1.source_args = source_args
                        enWordType1.source_type = source_type
                        enWordType1.word = wordBean?.word ?: ""
                        enWordType1.wordId = wordBean?.wordId ?: 0
                        list.add(enWordType1)
                        val enWordType = WordParaphrase()
                        enWordType.wordParaphrase = wordBean
                        list.add(enWordType)
                    }
                } else if (it.type == 2) {//助记
                    if (wordBean?.helpMemory?.isNotEmpty() == true || wordBean?.helpMemoryImg?.isNotEmpty() == true) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        list.add(enWordType1)

                        val enWordType = WordHelpMemory()
                        enWordType.wordParaphrase = wordBean
                        // True only when the memory section is the final valueList entry, not
                        // merely the last row built so far.
                        enWordType.last = index == data.valueList.size - 1
                        list.add(enWordType)
                    }
                } else if (it.type == 3) {//例句
                    if (!data.exampleSentence.isNullOrEmpty()) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        list.add(enWordType1)
                        // first and last mark the ends of the sentence run. With three sentences,
                        // row 0 is first and row 2 is last; a single sentence is both.
                        data.exampleSentence.forEachIndexed { index1, it ->
                            val enWordType = WordExample()
                            enWordType.wordParaphrase = it
                            enWordType.last = index1 == data.exampleSentence.size - 1
                            enWordType.first = index1 == 0
                            enWordType.word = wordBean?.word
                            list.add(enWordType)
                        }
                    }
                } else if (it.type == 4) {//真题例句
                    if (!data.realExampleSentence.isNullOrEmpty()) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        list.add(enWordType1)
                        data.realExampleSentence.forEachIndexed { index1, it ->
                            val enWordType = WordExample()
                            enWordType.wordParaphrase = it
                            enWordType.last = index1 == data.realExampleSentence.size - 1
                            enWordType.first = index1 == 0
                            enWordType.word = wordBean?.word
                            list.add(enWordType)
                        }
                    }
                } else if (it.type == 5) {//固定搭配
                    if (!data.phrase.isNullOrEmpty()) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        list.add(enWordType1)
                        // Fixed phrases mark only their last row, with no first flag.
                        data.phrase.forEachIndexed { index1, it ->
                            val enWordType = WordFixExample()
                            enWordType.wordParaphrase = it
                            enWordType.last = index1 == data.phrase.size - 1
                            list.add(enWordType)
                        }
                    }
                } else if (it.type == 6) {//拓展
                    // The title is added once if any of the four lists has content. The rows then
                    // follow in a fixed order: derivative, synonym, near synonym, antonym.
                    if (wordBean?.synonym?.isNotEmpty() == true || wordBean?.nearSynonym?.isNotEmpty() == true
                        || wordBean?.antonym?.isNotEmpty() == true || wordBean?.derivative?.isNotEmpty() == true
                    ) {
                        val enWordType1 = TitleItem()
                        enWordType1.title = it.title
                        list.add(enWordType1)

                        if (wordBean?.derivative?.isNotEmpty() == true) {//派生词
                            val enWordType = WordExpand()
                            enWordType.wordParaphrase =  VocabWordBean.ExpandBean(wordBean?.derivative, "派生词")
                            // last is true only when no later list will add a row. The `== false`
                            // tests are false for a null list, so a null nearSynonym or antonym
                            // keeps this flag false. For example, derivative plus empty synonym,
                            // nearSynonym and antonym lists gives true.
                            enWordType.last = wordBean?.synonym?.isNotEmpty() != true && wordBean?.nearSynonym?.isNotEmpty() == false && wordBean?.antonym?.isNotEmpty() == false
                            list.add(enWordType)
                        }
                        if (wordBean?.synonym?.isNotEmpty() == true) {//同义词
                            val enWordType = WordExpand()
                            enWordType.wordParaphrase =  VocabWordBean.ExpandBean(wordBean?.synonym, "同义词")
                            enWordType.last = wordBean?.nearSynonym?.isNotEmpty() == false && wordBean?.antonym?.isNotEmpty() == false
                            list.add(enWordType)
                        }
                        if (wordBean?.nearSynonym?.isNotEmpty() == true) {//近义词
                            val enWordType = WordExpand()
                            enWordType.wordParaphrase =  VocabWordBean.ExpandBean(wordBean?.nearSynonym, "近义词")
                            enWordType.last = wordBean?.antonym?.isNotEmpty() == false
                            list.add(enWordType)
                        }
                        if (wordBean?.antonym?.isNotEmpty() == true) {//反义词
                            val enWordType = WordExpand()
                            enWordType.wordParaphrase =  VocabWordBean.ExpandBean(wordBean?.antonym, "反义词")
                            // Antonyms are always appended after the other expand rows, so they
                            // close the section.
                            enWordType.last = true
                            list.add(enWordType)
                        }
                    }
                }
                // A divider follows every valueList entry except the final one. This happens even
                // when that entry produced no rows.
                if (index != data.valueList.size - 1) {
                    val enWordType = WordLineDivider()
                    list.add(enWordType)
                }
            }
            // The adapter receives the whole list in one call, after every entry has been
            // processed.
            walkmanAdapter.setNewInstance(list)
        } else gone()


    }
}
