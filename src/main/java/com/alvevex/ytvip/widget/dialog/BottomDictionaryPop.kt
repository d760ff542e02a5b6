package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.databinding.PopupBottomDictionaryBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom sheet with a tapped word's dictionary entry: the word, its phonetic marks (a tap plays
 * the mark's audio, the speaker plays the first one) and its explanation, as HTML when the entry
 * has it and as text otherwise.
 */
class BottomDictionaryPop(context: Context, bean: WordBean) : BasePopupWindow(context) {

    private val binding: PopupBottomDictionaryBinding? = DataBindingUtil.bind(contentView)
    private var word: WordBean = bean
    private var player: MediaPlayer? = null

    init {
        popupGravity = Gravity.BOTTOM
        binding?.apply {
            ivClosePop.setOnClickListener { dismiss() }
            ivSpeed2.setOnClickListener { play(word.soundmark_list?.firstOrNull()?.audio) }
            rcvWord.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tvChangeMarkMode.visibility = View.GONE
            tvMarkdownTransfer.visibility = View.GONE
            ivServiceYt.visibility = View.GONE
        }
        updateData(bean)
    }

    fun updateData(bean: WordBean) {
        word = bean
        val b = binding ?: return
        b.tvWord.text = bean.word
        val marks = bean.soundmark_list.orEmpty()
        b.rcvWord.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    val pad = (8 * resources.displayMetrics.density).toInt()
                    setPadding(0, 0, pad, 0)
                }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val mark = marks[position]
                (holder.itemView as TextView).text = "${mark.type.orEmpty()} /${mark.symbol.orEmpty()}/"
                holder.itemView.setOnClickListener { play(mark.audio) }
            }

            override fun getItemCount() = marks.size
        }
        val html = bean.explain_html
        if (!html.isNullOrEmpty()) {
            b.llWeb.visibility = View.VISIBLE
            b.llEg2.visibility = View.GONE
            b.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            b.llWeb.visibility = View.GONE
            b.llEg2.visibility = View.VISIBLE
            b.tvTextEn2.text = bean.explain ?: bean.explain_list.orEmpty().joinToString("\n") { e ->
                listOfNotNull(e.title, e.content_list?.joinToString("；")).joinToString(" ")
            }
        }
    }

    private fun play(url: String?) {
        if (url.isNullOrEmpty()) return
        player?.release()
        player = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener { it.release(); if (player === it) player = null }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                release()
                player = null
            }
        }
    }

    override fun onDismiss() {
        player?.release()
        player = null
        super.onDismiss()
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_bottom_dictionary)
}
