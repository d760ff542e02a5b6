/*
 * Shows an article's parts and its sentence parts in two lists inside one scroll view, and keeps
 * their selection in step with the playing audio. initView reads four string ids from the
 * arguments, builds a play id from them and asks the view model to load the detail. The loaded
 * info fills both adapters and is passed to the activity-scoped EnReadViewModel, together with its
 * speed and play order. Each change of the repository's current music selects the matching row in
 * both lists and, while auto scroll is enabled, scrolls it into view. Tapping an item selects it
 * by its unique id.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.databinding.FragmentEnreadWalkmanBinding
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.english.activity.enread.EnReadViewModel
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic
import com.alvevex.ytvip.ui.english.activity.enread.widget.ScrollIdleDetector
import com.alvevex.ytvip.ui.english.activity.enread.widget.SentencePart
import com.alvevex.ytvip.ui.english.adapter.ArticlePartAdapter
import com.alvevex.ytvip.ui.english.adapter.OnItemSelect
import com.alvevex.ytvip.ui.english.adapter.SentencePartAdapter
import com.alvevex.ytvip.ui.english.model.SentencePartViewModel

class SentencePartFragment : BaseVmDbFragment<SentencePartViewModel,FragmentEnreadWalkmanBinding>(),OnItemSelect {
    private var enReadViewModel:EnReadViewModel?=null
    private var scrollIdleDetector:ScrollIdleDetector?=null
    /**
     * Both adapters get this fragment as their OnItemSelect, so taps come back through selectItem.
     */
    private val articlePartAdapter = ArticlePartAdapter(this)
    private val sentencePartAdapter = SentencePartAdapter(this)

    override fun createObserver() {
        mViewModel.enReadInfo.observe(this) {
            updateArticleInfo(it)
        }
        // distinctUntilChanged keeps an equal repeated value from reselecting and rescrolling;
        // null values are skipped, and nothing is observed when the repository or its flow is
        // null.
        mViewModel.repository?.currentMusic?.asLiveData()?.distinctUntilChanged()?.observe(this) {
            it?.let { music -> onMusicChanged(music) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to the host activity, so the article info and playback settings set here are
        // shared with it.
        enReadViewModel = ViewModelProvider(requireActivity())[EnReadViewModel::class.java]
        // The callback is empty; only the detector's enableAutoScroll flag is read, in
        // onMusicChanged.
        scrollIdleDetector=ScrollIdleDetector(mDatabind.scrollView){}
        mDatabind.ivCloseStatus.setOnClickListener {onCloseStatusClick(it) }
        mDatabind.rvList.adapter=sentencePartAdapter
        mDatabind.rvArticleList.adapter=articlePartAdapter
        // toString on a null String? yields the text "null", so a missing argument becomes "null"
        // instead of throwing.
        val myDelivery = arguments?.getString(argMyDelivery).toString()
        val unitId = arguments?.getString(argUnitId).toString()
        val articlePackageId = arguments?.getString(argArticlePackageId).toString()
        val articleId = arguments?.getString(argArticleId).toString()
        // For example, ids a, b, c and d give the play id "a-b-c-d".
        mViewModel.setPlayId("${myDelivery}-${unitId}-${articlePackageId}-${articleId}")
        mViewModel.loadDetail(myDelivery,unitId,articlePackageId,articleId)

    }

    private fun updateArticleInfo(it: EnReadInfo?) {
        // Both lists are replaced with the new content rather than appended to.
        articlePartAdapter.setNewInstance(it?.thread?.toMutableList())
        sentencePartAdapter.setNewInstance(it?.mainText?.toMutableList())
        mViewModel.refresh()
        enReadViewModel?.articleInfo?.value =it
        enReadViewModel?.setSpeedAndOrder(it?.speed,it?.playOrder)
    }

    private fun onMusicChanged(it: IMusic) {
        // select returns the matched row, or a negative value when nothing matches, which skips
        // scrolling; a hidden article list is not scrolled.
        articlePartAdapter.select(it).let { position ->
            if (position >= 0 && scrollIdleDetector?.enableAutoScroll == true) {
                val rvArticleList = mDatabind.rvArticleList
                if (rvArticleList.isVisible()) {
                    scrollItemIntoView(rvArticleList, position)
                }
            }
        }
        sentencePartAdapter.select(it).let { position ->
            if (position >= 0 && scrollIdleDetector?.enableAutoScroll == true) {
                scrollItemIntoView(mDatabind.rvList,position)
            }
        }
    }

    private fun onCloseStatusClick(it: View) {
        // Toggles the flag, treating null as false, so the first tap sets it to true.
        mDatabind.closeArticle =! (mDatabind.closeArticle?:false)
    }

    private fun scrollItemIntoView(deltaY: RecyclerView, position: Int) {
        // Posting waits until pending layout has run, so the view holder for the newly selected
        // row can exist.
        deltaY.post {
            scrollViewToItem(deltaY,position)
        }
    }

    private fun scrollViewToItem(
        deltaY: RecyclerView,
        position: Int
    ) {
        // The holder is null when the row is not laid out, and then nothing scrolls.
        val viewHolder = deltaY.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            // Adding the list's top converts the row's bounds from list coordinates into the
            // scroll view's content coordinates.
            val viewRecyclerTop = viewHolder.itemView.top  + deltaY.top
            val viewRecyclerBottom = viewHolder.itemView.bottom + deltaY.top
            val scrollViewY = mDatabind.scrollView.scrollY
            val scrollViewBottom = scrollViewY + mDatabind.scrollView.height
            // The first row scrolls to 0, so any content above the list comes into view as well.
            val scrollPositionY = if (position == 0) {
                0
            } else {
                viewRecyclerTop
            }
            // Scrolls only when the row is partly outside the viewport. For example, with scrollY
            // 500 and height 1000 the visible range is 500 to 1500; a row spanning 1400 to 1600
            // overflows, so the view scrolls to 1400, while a row spanning 600 to 700 stays put.
            if (viewRecyclerTop < scrollViewY || viewRecyclerBottom > scrollViewBottom) {
                mDatabind.scrollView.smoothScrollTo(0, scrollPositionY)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出页面的时候，取消当前选中状态
        mViewModel.repository?.destroyCurrentId()

    }
    override fun selectItem(item: SentencePart) {
        mViewModel.select(item.uniqueId)
    }

    companion object {
        /**
         * The four ids are stored under private keys and read back in initView.
         */
        fun getInstance(
            myDeliveryId:String,
            unitId:String,
            articlePackageId:String,
            articleId:String
        ):Fragment {
            return SentencePartFragment().apply {
                arguments =Bundle().apply {
                    putString(argMyDelivery,myDeliveryId)
                    putString(argUnitId,unitId)
                    putString(argArticlePackageId,articlePackageId)
                    putString(argArticleId,articleId)
                }
            }
        }
        private const val argMyDelivery="myDelivery"
        private const val argUnitId = "unitId"
        private const val argArticlePackageId = "articlePackageId"
        private const val argArticleId = "articleId"
    }

}
