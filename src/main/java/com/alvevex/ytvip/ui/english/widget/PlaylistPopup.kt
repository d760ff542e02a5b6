package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanViewModel
import razerdp.basepopup.BasePopupWindow

/**
 * 随身听播放列表：列出当前的单词，正在播放的一项高亮，点选后翻到该单词；词书模式下滑到底部且还有下一页时回调 loadMore
 */
class PlaylistPopup(
    context: Context,
    private val paged: Boolean,
    private val pager: ViewPager2,
    private val loadMore: () -> Unit
) : BasePopupWindow(context) {

    private val viewModel = ViewModelProvider(context as AppCompatActivity).get(WalkmanViewModel::class.java)

    private val wordAdapter = object : BaseQuickAdapter<VocabWordBean, BaseViewHolder>(R.layout.item_playlist) {
        override fun convert(holder: BaseViewHolder, item: VocabWordBean) {
            val playing = holder.absoluteAdapterPosition == pager.currentItem
            val color = ContextCompat.getColor(context, if (playing) R.color.color_theme else R.color.color_title)
            holder.getView<TextView>(R.id.tv_word).apply {
                text = item.word
                setTextColor(color)
            }
            holder.setText(R.id.tv_content, item.paraphraseStrNotLine)
        }
    }

    private val wordsObserver = Observer<WalkmanInfo?> {
        wordAdapter.setNewInstance(it?.wordList?.toMutableList())
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_playlist)

    init {
        setPopupGravity(android.view.Gravity.BOTTOM)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val list = findViewById<RecyclerView>(R.id.rcv_content)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = wordAdapter
        wordAdapter.setOnItemClickListener { _, _, position ->
            pager.currentItem = position
            dismiss()
        }
        wordAdapter.setNewInstance(viewModel.walkmanInfo.value?.wordList?.toMutableList())
        list.scrollToPosition(pager.currentItem)
        if (paged) {
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && viewModel.pageInfo.value?.isHas_next == true
                    ) {
                        loadMore()
                    }
                }
            })
            viewModel.walkmanInfo.observe(context as AppCompatActivity, wordsObserver)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        viewModel.walkmanInfo.removeObserver(wordsObserver)
    }
}
