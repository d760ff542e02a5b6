/*
 * Shows one subject's collected or wrong questions as a paged, filterable list backed by
 * CollectionListViewModel. initView copies the fragment arguments into the view model, connects
 * pull-to-refresh and load-more to reqCollectionList, and builds the adapter and filter headers.
 * createObserver turns each pageBean emission into a total count, appended or replaced adapter
 * data, an empty view and the bottom retry action. A filter choice is stored in the view model's
 * filter LiveData and followed by autoRefresh, which reloads from the first page. Question titles
 * render asynchronously, and their subscriptions are tracked per view so they can be cancelled.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Subject2Bean
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.bean.collection.CollectionItem
import com.alvevex.ytvip.databinding.FragmentCollectionListBinding
import com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding
import com.alvevex.ytvip.databinding.ItemCollectionWrongBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.exercise.vm.CollectionListViewModel
import com.alvevex.ytvip.ui.exercise.widget.RetryMistakePopup
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.RichTextUtils
import com.alvevex.ytvip.widget.dialog.CollectionFilterMultiPopup
import com.alvevex.ytvip.widget.dialog.CollectionFilterPopup
import razerdp.basepopup.BasePopupWindow
import rx.Subscription
import unnamed.toPx

class CollectionListFragment : BaseVmDbFragment<CollectionListViewModel, FragmentCollectionListBinding>() {

    // Filter header whose popup is currently open; null while no filter popup is shown
    private var filterBinding: IncludeCollectionFilterBinding? = null

    // Pending title load per content view, cancelled when the view is rebound or destroyed
    private val titleLoads = HashMap<TextView, Subscription>()

    /**
     * Assigned in initView and read by the pageBean observer, so it must exist before the first
     * page reaches createObserver.
     */
    private lateinit var collectionAdapter: BaseQuickAdapter<CollectionItem, BaseDataBindingHolder<ItemCollectionWrongBinding>>

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { pageBean ->
            mDatabind.smartRefresh.setEnableLoadMore(pageBean?.isHas_next ?: false)

            SpanUtils.with(mDatabind.tvTotalCount)
                .append("共")
                .append(pageBean?.count?.toString() ?: "")
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                .append("题")
                .create()

            // A page with a previous page is a load-more result and is appended. Otherwise it
            // replaces the list. For example, a refresh with cursor 1 replaces the data, and the
            // page fetched with next_cursor is appended.
            val results = pageBean.results?.toMutableList() ?: mutableListOf()
            if (pageBean?.isHas_previous == true) {
                collectionAdapter.addData(results)
            } else {
                collectionAdapter.setNewInstance(results)
            }
            // The empty view is set only when the adapter holds no rows after this page has been
            // merged.
            if (collectionAdapter.data.isEmpty()) {
                // The view is inflated against rcvContent without attaching it, so it gets the
                // parent's layout params and the margin cast below can apply.
                val emptyView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_empty_layout_3, mDatabind.rcvContent, false)
                emptyView?.findViewById<TextView>(R.id.tv_content)
                    ?.apply {
                        text = "暂无错题，快去练习吧~"
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 118.toPx()
                    }
                collectionAdapter.setEmptyView(emptyView)
            }

            val tvActionBottom = mDatabind.tvActionBottom
            val totalCount = pageBean.count
            // The retry action appears only for the wrong-question list and only when the total
            // count is above zero.
            val isWrongList = mViewModel.type == CollectionType.WRONG && totalCount > 0
            if (isWrongList) {
                visible(tvActionBottom)
                // The listener is replaced on every emission, so the popup always opens with the
                // latest page's total count.
                tvActionBottom.setOnClickListener { view ->
                    RetryMistakePopup(requireContext(), totalCount) { requestCount, showEmptyUI, popup ->
                        mViewModel.reqWrongRetry(requestCount, showEmptyUI) { releasePopup ->
                            if (releasePopup.isNotEmpty()) popup.dismiss()
                        }
                    }.showPopupWindow()
                }
            } else {
                gone(tvActionBottom)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument keys match the ones newInstance writes; a missing or mismatched value
        // leaves the field null.
        mViewModel.type = arguments?.getSerializable(collectionTypeArg) as? CollectionType
        mViewModel.deliveryId = arguments?.getString(deliveryIdArg)
        mViewModel.subject = arguments?.getSerializable(subjectArg) as? Subject2Bean
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads the page after the one last received, using the cursor held in the current
                // pageBean.
                val nextCursor = mViewModel.pageBean.value?.next_cursor ?: return
                mViewModel.reqCollectionList(nextCursor) { isSuccess ->
                    if (isSuccess) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMore(false)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Cursor 1 requests the first page, and the observer then replaces the adapter
                // data instead of appending.
                mViewModel.reqCollectionList(1) { isSuccess ->
                    if (isSuccess) refreshLayout.finishRefresh() else refreshLayout.finishRefresh(false)
                }
            }
        })

        collectionAdapter = object : BaseQuickAdapter<CollectionItem, BaseDataBindingHolder<ItemCollectionWrongBinding>>(R.layout.item_collection_wrong) {
            override fun convert(holder: BaseDataBindingHolder<ItemCollectionWrongBinding>, item: CollectionItem) {
                // The label uses the holder position plus one, so the row at position 0 shows 第1题.
                holder.dataBinding?.tvIndex?.text = "第${holder.absoluteAdapterPosition + 1}题"

                holder.dataBinding?.tvWrongTimes?.let { tvWrongTimes ->
                    if (mViewModel.type == CollectionType.WRONG) {
                        visible(tvWrongTimes)
                        tvWrongTimes.text = "错${item.wrongTimes}次"
                    } else {
                        gone(tvWrongTimes)
                    }
                }

                holder.dataBinding?.tvQuestionType?.let { tvQuestionType ->
                    tvQuestionType.text = item.questionTypeName
                    tvQuestionType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            when (item.questionType) {
                                "0" -> R.color.color_warning_dark
                                "1" -> R.color.color_success
                                else -> R.color.color_theme
                            }
                        )
                    )
                    tvQuestionType.delegate?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            when (item.questionType) {
                                "0" -> R.color.color_red_light
                                "1" -> R.color.color_edf8f0
                                else -> R.color.color_theme_trans_6
                            }
                        )
                    )
                }

                val tvContent = holder.dataBinding?.tvContent
                // A recycled holder may still have an older item's title loading; cancelling it
                // first stops that result from overwriting the new item's text.
                tvContent?.let { titleLoads.remove(it)?.unsubscribe() }
                // The HTML renderer takes and emits a list, so the single title goes in as a
                // one-element list and comes back as element 0.
                val titleLoad = RichTextUtils
                    .showRichHtmlWithImageUrl(
                        listOf(item.title),
                        RichTextUtils.ImageGetter(holder.dataBinding?.tvContent, 2f)
                    )
                    .compose(RxSchedulers.io_main())
                    .subscribe({ t ->
                        tvContent?.setText(t[0])
                    }, { })
                // The subscription is kept by its view so the next bind of this view or
                // onDestroyView can cancel it.
                tvContent?.let { titleLoads[it] = titleLoad }

                // Wrong-question rows use a plain rounded card with no source label, while
                // collection rows show their source name.
                if (mViewModel.type == CollectionType.WRONG) {
                    holder.dataBinding?.constRoot?.setBackgroundResource(R.drawable.shape_solid_white_r10)
                    holder.dataBinding?.tvSourceType?.let { gone(it) }
                } else {
                    holder.dataBinding?.constRoot?.setBackgroundResource(R.drawable.bg_collection_item)
                    holder.dataBinding?.tvSourceType?.let { tvSource ->
                        tvSource.text = item.sourceName
                        tvSource.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (item.source == "2") R.mipmap.ic_question_blue else R.mipmap.ic_question_yellow,
                            0,
                            0,
                            0
                        )
                        visible(tvSource)
                    }
                }
            }
        }
        // Opens question analysis at the tapped position. Nothing happens when no subject is set
        // or the type is neither WRONG nor QUESTION.
        collectionAdapter.setOnItemClickListener { _, _, position ->
            val subjectId = mViewModel.subject?.subject_id ?: return@setOnItemClickListener
            // The current source filter is encoded and passed along, so the analysis screen sees
            // the same filtered set.
            val source = mViewModel.encodeParam(mViewModel.filterSource.value)
            when (mViewModel.type) {
                CollectionType.WRONG -> {
                    // The wrong-question route also carries the encoded error-count filter.
                    val rangeBundle = mViewModel.encodeParam(mViewModel.filterTimes.value)
                    ExamRouters.Analysis.withWrong(requireContext())
                        .start(position.toString(), subjectId, mViewModel.deliveryId, source, rangeBundle)
                        .go()
                }

                CollectionType.QUESTION -> {
                    ExamRouters.Analysis.withCollection(requireContext())
                        .start(position.toString(), subjectId, mViewModel.deliveryId, source)
                        .go()
                }

                else -> {
                }
            }
        }
        mDatabind.rcvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        mDatabind.rcvContent.adapter = collectionAdapter

        // Source filter header, whose hint depends on whether wrong questions or collections are
        // listed.
        mDatabind.filterSource.apply {
            setHint(if (mViewModel.type == CollectionType.WRONG) "错题来源" else "收藏来源")
            root.setOnClickListener {
                // filterBinding is non-null while a popup is open, so further taps are ignored
                // until its dismiss listener clears it.
                if (filterBinding == null) {
                    filterBinding = mDatabind.filterSource
                    // Source options are fetched on each open. A null response becomes an empty
                    // option list, and null names or codes become empty strings.
                    mViewModel.reqCollectionSourceType {
                        showFilterPopup(
                            mViewModel.filterSource.value,
                            it?.map { type -> CollectionFilter(type.sourceName ?: "", type.source ?: "", false) }
                                ?: listOf()
                        ) { result ->
                            mViewModel.filterSource.value = result
                            // autoRefresh runs onRefresh, which reloads from cursor 1 with the new
                            // filter.
                            mDatabind.smartRefresh.autoRefresh()
                        }
                    }
                }
            }
        }
        mDatabind.filterTimes.apply {
            // The error-count filter exists only for the wrong-question list and is hidden
            // otherwise.
            if (mViewModel.type == CollectionType.WRONG) {
                setHint("错误次数")
                visible(root)
                root.setOnClickListener {
                    if (filterBinding == null) {
                        filterBinding = mDatabind.filterTimes
                        showFilterPopup(
                            mViewModel.filterTimes.value,
                            CollectionFilter.incorrectCntOptions.filter {
                                // For the wrong list, options with an empty value are dropped.
                                mViewModel.type != CollectionType.WRONG || it.value.isNotEmpty()
                            }
                        ) { result ->
                            mViewModel.filterTimes.value = result
                            // The selected names are joined with "、", so picking options A and B
                            // shows "A、B".
                            mDatabind.filterTimes.setContent(result.joinToString("、") { item -> item.name })
                            mDatabind.smartRefresh.autoRefresh()
                        }
                    }
                }
            } else {
                gone(root)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels every pending title load so none completes against views that have been torn
        // down.
        titleLoads.values.forEach { it.unsubscribe() }
        titleLoads.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the first page, so data changed on another screen appears when the
        // user returns.
        mDatabind.smartRefresh.autoRefresh()
    }

    /**
     * Callers set filterBinding to the tapped header first. This method marks it expanded and
     * resets it when the popup closes.
     */
    private fun showFilterPopup(previous: List<CollectionFilter>?, options: List<CollectionFilter>, onSelect: (List<CollectionFilter>) -> Unit) {
        filterBinding?.setExpanded(true)
        val onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                filterBinding?.setExpanded(false)
                filterBinding = null
            }
        }
        // The wrong list uses a multi-select popup.
        if (mViewModel.type == CollectionType.WRONG) {
            CollectionFilterMultiPopup(
                requireContext(),
                previous ?: listOf(),
                options.toMutableList(),
                { onSelect(it) }
            ).apply { setOnDismissListener(onDismissListener) }.showPopupWindow()
        } else {
            // Other lists use a single-select popup anchored to linHeader. A null selection
            // becomes an empty list, so onSelect always receives a list.
            CollectionFilterPopup(
                requireContext(),
                previous?.firstOrNull(),
                options.toMutableList(),
                { onSelect(listOfNotNull(it)) }
            ).apply { setOnDismissListener(onDismissListener) }.showPopupWindow(mDatabind.linHeader)
        }
    }

    companion object {

        private const val deliveryIdArg = "ext_delivery_id"
        private const val subjectArg = "ext_subject"
        private const val collectionTypeArg = "ext_collection_type"

        /**
         * Builds the fragment with its delivery id, type and subject in the arguments, under the
         * same keys initView reads.
         */
        fun newInstance(deliveryId: String?, type: CollectionType?, subject: Subject2Bean?): CollectionListFragment {
            return CollectionListFragment().apply {
                arguments = Bundle().apply {
                    putString("ext_delivery_id", deliveryId)
                    putSerializable("ext_subject", subject)
                    putSerializable("ext_collection_type", type)
                }
            }
        }
    }
}
