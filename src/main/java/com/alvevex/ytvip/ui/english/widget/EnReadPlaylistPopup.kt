/*
 * Shows the reading playlist as a popup list backed by the activity's EnReadViewModel. The adapter
 * is seeded from a copy of the model's article list, highlights the row at currentPage, and
 * reports a chosen row through callback before closing. Two LiveData observers keep the play-order
 * label and the list in step with the model, and they are registered while the content view is
 * attached to a window. The context passed in must be an EnReadActivity.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.english.EnReadListResponse
import com.alvevex.ytvip.databinding.ItemPlaylistEnreadBinding
import com.alvevex.ytvip.databinding.PopupPlaylistEnreadBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.english.activity.enread.EnReadActivity
import com.alvevex.ytvip.ui.english.activity.enread.EnReadViewModel
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

@SuppressLint("NotifyDataSetChanged")
class EnReadPlaylistPopup(context: Context, callback: (Int) -> Unit) : BasePopupWindow(context) {
    private val binding =
        DataBindingUtil.bind<PopupPlaylistEnreadBinding>(contentView)

    init {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // The cast throws ClassCastException for any other context; using the activity as
        // ViewModelStoreOwner gives the popup the same model instance the activity holds.
        val model =
            ViewModelProvider(context as EnReadActivity).get(EnReadViewModel::class.java)
        // The adapter starts from a copy of articleList taken at construction; a null info or list
        // passes null data to the adapter.
        val adapter: BaseQuickAdapter<EnReadListResponse.Article, BaseDataBindingHolder<ItemPlaylistEnreadBinding>> =
            object :
                BaseQuickAdapter<EnReadListResponse.Article, BaseDataBindingHolder<ItemPlaylistEnreadBinding>>(
                    R.layout.item_playlist_enread,
                    model.enReadInfoList.value?.articleList?.toMutableList()
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemPlaylistEnreadBinding>,
                    item: EnReadListResponse.Article
                ) {
                    holder.dataBinding?.tvContent?.text = item.name
                    holder.dataBinding?.tvTime?.text =
                        TimeUtil.formatEnReadTime(item.duration ?: 0L)
                    // isPlaying marks the row whose position equals currentPage, so currentPage 2
                    // highlights the third row.
                    holder.dataBinding?.isPlaying =
                        holder.absoluteAdapterPosition == model.currentPage()
                    // setGone receives true for every row except the last one in the adapter.
                    holder.dataBinding?.line?.setGone(holder.absoluteAdapterPosition != itemCount - 1)
                    holder.dataBinding?.executePendingBindings()
                }
            }
        // A tap on the current page, or on a row past the end of the model's present list, only
        // dismisses. With 5 articles and currentPage 1, tapping row 3 calls callback(3) and then
        // dismisses, while tapping row 1 just dismisses.
        adapter.setOnItemClickListener { _, _, position ->
            if (position != model.currentPage() && position < (model.enReadInfoList.value?.articleList?.toMutableList()?.size
                    ?: 0)
            ) {
                callback(position)
            }
            dismiss()
        }
        val layoutManager = LinearLayoutManager(context)
        binding?.rcvContent?.layoutManager = layoutManager
        binding?.rcvContent?.adapter = adapter
        binding?.rcvContent?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemCount = binding?.rcvContent?.adapter?.itemCount ?: 0
                // Only the last row gets a bottom offset, 20 converted by toPx; every other row
                // gets 0.
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = 20.toPx()
                } else {
                    outRect.bottom = 0
                }
            }
        })
        // Posting defers the jump to the current article until the RecyclerView's queued work has
        // run.
        binding?.rcvContent?.post {
            layoutManager.scrollToPosition(model.currentPage())
        }
        val playOrderObserver = Observer<Any?> {
            // A null playOrder leaves the label unchanged; otherwise its desc becomes the text and
            // its resId the start drawable.
            val order = model.playOrder.value ?: return@Observer
            binding?.tvPlaySort?.text = order.desc
            binding?.tvPlaySort
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(order.resId, 0, 0, 0)
        }
        binding?.tvPlaySort?.setOnClickListener {
            // This only asks the model to change order; the label then refreshes through
            // playOrderObserver.
            model.changePlayOrder()
        }
        val articleInfoObserver = Observer<Any?> {
            binding?.rcvContent?.adapter?.notifyDataSetChanged()

            // Auto-scrolling happens only when the list is not being scrolled. If currentPage lies
            // outside the visible range, for example rows 3 to 7 visible and page 10, it
            // smooth-scrolls to row 10.
            if (binding?.rcvContent?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = binding!!.rcvContent.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    val lastPos = layoutManager.findLastVisibleItemPosition()
                    if (model.currentPage() < firstPos || model.currentPage() > lastPos) {
                        binding!!.rcvContent.smoothScrollToPosition(model.currentPage())
                    }
                }
            }
        }
        // Observers are active only while the popup is shown.
        contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // The activity is the lifecycle owner, so updates are also delivered only while the
            // activity is at least started.
            override fun onViewAttachedToWindow(v: View) {
                model.playOrder.observe(context as EnReadActivity, playOrderObserver)
                model.articleInfo.observe(context as EnReadActivity, articleInfoObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                model.playOrder.removeObserver(playOrderObserver)
                model.articleInfo.removeObserver(articleInfoObserver)
            }
        })
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_playlist_enread)
}
