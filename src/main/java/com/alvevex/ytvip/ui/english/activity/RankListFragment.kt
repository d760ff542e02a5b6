/*
 * Shows a ranking list for one RankMode and lets the user jump into word reciting from it.
 * newInstance packs the mode, optional book and configuration id into the arguments, and initView
 * reads them back, builds a header with three podium slots plus an adapter for the remaining
 * entries, and wires two click handlers. Each onResume asks the view model for rank info, fills
 * the podium with the first three entries, and gives the adapter entries from the fourth on, or an
 * empty view when there are fewer than four. The action button picks one of several routes
 * depending on the configuration id, the book id and the book's flags.
 */
package com.alvevex.ytvip.ui.english.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyco.roundview.RoundFrameLayout
import com.lzf.easyfloat.EasyFloat
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.RankInfo
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.databinding.FragmentRankListBinding
import com.alvevex.ytvip.databinding.ItemRankListBinding
import com.alvevex.ytvip.databinding.ItemRankListHeaderBinding
import com.alvevex.ytvip.ui.binding.display
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.goToHuiTuoKeMiniProgram
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.model.RankListViewModel
import com.alvevex.ytvip.ui.english.widget.ResetWordPopup
import unnamed.toPx

@SuppressLint("SetTextI18n")
class RankListFragment : BaseVmDbFragment<RankListViewModel, FragmentRankListBinding>() {

    /**
     * The non-null cast throws if the "mode" argument is missing, so instances are expected to
     * come from newInstance.
     */
    private val mode by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("mode") as RankMode
    }

    companion object {
        /**
         * The keys written here must match the ones read by mode and initView; info may be null
         * when no book is chosen.
         */
        fun newInstance(mode: RankMode, info: BookBean.BookListBean?, configurationId: Int) =
            RankListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    putSerializable("book_info", info)
                    putInt("configuration_id", configurationId)
                }
            }
    }

    private var bookInfo: BookBean.BookListBean? = null
    /**
     * Zero means no configuration was passed, and the action button then falls through to the
     * book-based routes.
     */
    private var configurationId = 0

    private lateinit var headerBinding: ItemRankListHeaderBinding
    private lateinit var rankAdapter: BaseQuickAdapter<RankInfo.Data, BaseDataBindingHolder<ItemRankListBinding>>

    /**
     * Fills one podium slot in the header. A null entry, meaning the list has fewer ranked users
     * than this slot needs, shows placeholder texts and hides the count and avatar. visible() is
     * called explicitly because the same header views are rebound on every resume and may have
     * been hidden by an earlier response.
     */
    private fun bindRankItem(view: View, data: RankInfo.Data?) {
        view.findViewById<TextView>(R.id.tv_nick_name).text = if (data == null) "虚位以待" else data.nickname
        view.findViewById<TextView>(R.id.tv_status_desc).text = if (data == null) "快去背单词抢占" else "已背单词"
        view.findViewById<TextView>(R.id.tv_words_count).run {
            if (data == null) {
                gone()
            } else {
                visible()
                text = data.learnedCount?.toString()
            }
        }
        view.findViewById<ImageView>(R.id.iv_avatar).run {
            if (data == null) {
                gone()
            } else {
                visible()
                display(data.face)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no book argument the book id becomes 0, which the action handler reads as no book
        // chosen.
        bookInfo = arguments?.getSerializable("book_info") as BookBean.BookListBean?
        mViewModel.bookId.value = bookInfo?.bookId ?: 0

        configurationId = arguments?.getInt("configuration_id", 0) ?: 0

        // Inflated without a parent because the adapter attaches it through addHeaderView.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.item_rank_list_header,
            null,
            false
        )

        rankAdapter = object :
            BaseQuickAdapter<RankInfo.Data, BaseDataBindingHolder<ItemRankListBinding>>(R.layout.item_rank_list) {

            override fun convert(
                holder: BaseDataBindingHolder<ItemRankListBinding>,
                item: RankInfo.Data
            ) {
                holder.dataBinding?.rank = item
                holder.dataBinding?.rllRoot?.delegate?.run {
                    // absoluteAdapterPosition counts the header, so position 1 is the first data
                    // row; only that row gets rounded top corners and the larger top padding.
                    cornerRadius_TL = if (holder.absoluteAdapterPosition == 1) 16.toPx() else 0
                    cornerRadius_TR = if (holder.absoluteAdapterPosition == 1) 16.toPx() else 0
                }
                holder.dataBinding?.rllRoot?.setPadding(
                    0,
                    if (holder.absoluteAdapterPosition == 1) 14.toPx() else 10.toPx(),
                    0,
                    10.toPx()
                )
                // Adds 3 to the position because the first three ranks sit in the header, e.g.
                // adapter position 1 shows rank 4 and position 2 shows rank 5.
                holder.dataBinding?.tvSort?.text = (holder.absoluteAdapterPosition + 3).toString()
            }

        }
        rankAdapter.addHeaderView(headerBinding.root)

        // An empty spacer, 138.toPx() tall, placed after the last ranked row.
        val footer = FrameLayout(requireContext())
        footer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            138.toPx()
        )

        rankAdapter.addFooterView(footer)
        // Keeps the podium header visible while the empty view is shown.
        rankAdapter.headerWithEmptyEnable = true
        mDatabind.rcvContent.adapter = rankAdapter

        mDatabind.tvAction.setOnClickListener {
            // A configuration id takes precedence over any book and opens the chapter list
            // instead.
            if (configurationId != 0) {
                EnChapterListActivity.startAction(requireContext(), configurationId)
                requireActivity().finish()
                return@setOnClickListener
            }

            if (mViewModel.bookId.value == 0) {
                // 书籍id等于0，说明没有选书
                requireActivity().finish()
                return@setOnClickListener
            }

            val bookName = bookInfo?.bookName ?: ""
            val groupId = bookInfo?.groupId ?: 0
            // 开始背单词
            if (bookInfo?.isOver == true) {
                // 当前书籍已完成，需要重置单词本
                ResetWordPopup(requireContext()) { deleteRecord ->
                    // 重新学
                    mViewModel.relearnEnBook(mViewModel.bookId.value.toString(), deleteRecord) {
                        // groupId arrives as a string and is parsed here, defaulting to "0" when
                        // the response is null; the activity is finished only inside the callback,
                        // after the response.
                        val parseInt = (it?.groupId ?: "0").toInt()
                        if (it?.needPreview == true) {
                            PreviewWordsListActivity.start(requireActivity(), parseInt, bookName)
                        } else {
                            startRecite(bookName, parseInt)
                        }
                        requireActivity().finish()
                    }
                }.showPopupWindow()
            } else {
                // For an unfinished book, a book flagged for preview goes to the preview list;
                // otherwise reciteWord decides between reciting (status 1) and the daily
                // achievements screen.
                if (bookInfo?.needPreview == true) {
                    PreviewWordsListActivity.start(requireActivity(), groupId, bookName)
                    requireActivity().finish()
                } else {
                    // 继续学习
                    mViewModel.reciteWord(groupId) {
                        if (it?.status == 1) {
                            startRecite(bookName, groupId)
                        } else {
                            DailyAchievementsActivity.start(requireContext(), groupId)
                        }
                        requireActivity().finish()
                    }
                }
            }
        }

        mDatabind.llBottom.setOnClickListener {
            // Only meaningful when the user is on the list; an empty adapter leaves nothing to
            // scroll.
            if (mDatabind.rankInfo?.onList == true) {
                if (rankAdapter.data.size > 0) {
                    var index = mDatabind.rankInfo?.rank ?: 0
                    // Turns the user's rank into a scroll position with a 200.toPx() offset so
                    // rows above stay in view. For example, rank 10 gives index 6. With 5 loaded
                    // rows, rank 12 gives 8, which is clamped to 4. Ranks up to 6 just scroll to
                    // the top, where the podium is.
                    if (index > 6) {
                        index -= 4
                        if (index >= rankAdapter.data.size - 1) {
                            index = rankAdapter.data.size - 1
                        }
                        (mDatabind.rcvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index,
                            200.toPx()
                        )
                    } else {
                        (mDatabind.rcvContent.layoutManager as LinearLayoutManager).scrollToPosition(
                            0
                        )
                    }
                }
            } else {
                ToastUtils.showShort("你还未上榜哦～加油！")
            }
        }
    }

    /**
     * Nothing is observed; results arrive through the callbacks passed to the view model.
     */
    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list is refreshed when the user returns from reciting.
        mViewModel.getRankInfo(mode) {
            mDatabind.rankInfo = it
            // The floating view appears only when no book is chosen and the response carries both
            // code and codeText.
            if (mViewModel.bookId.value == 0 && it?.code != null && it.codeText != null) {
                // 显示悬浮窗
                showWechatFloat(it.code, it.codeText)
            }

            // getOrNull returns null for missing entries, so short lists fall back to
            // bindRankItem's placeholders.
            bindRankItem(headerBinding.viewRank1.root, it?.dataList?.getOrNull(0))
            bindRankItem(headerBinding.viewRank2.root, it?.dataList?.getOrNull(1))
            bindRankItem(headerBinding.viewRank3.root, it?.dataList?.getOrNull(2))

            // With three or fewer entries everything fits in the podium, so the adapter is cleared
            // and shows the empty view. Otherwise the first three are dropped and null entries are
            // filtered out.
            if ((it?.dataList?.size ?: 0) < 4) {
                rankAdapter.setNewInstance(null)
                rankAdapter.setEmptyView(createEmptyView())
            } else {
                val newList = it?.dataList?.drop(3)?.filterNotNull()?.toMutableList()
                rankAdapter.setNewInstance(newList)
            }
        }
    }

    /**
     * Inflated against the RecyclerView only for its layout params, without attaching. It holds
     * two styled lines with different heights and colours.
     */
    private fun createEmptyView(): View {
        // 虚位以待
        return LayoutInflater.from(context)
            .inflate(R.layout.item_empty_layout_3, mDatabind.rcvContent, false).apply {
                SpanUtils.with(findViewById(R.id.tv_content))
                    .appendLine("还没有人占领该榜单")
                    .setLineHeight(25.toPx())
                    .setBold()
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_subtitle))
                    .appendLine("这么好的机会都被你发现了？\n快去背词来抢占吧！")
                    .setLineHeight(20.toPx())
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                    .create()
            }.also {
                it.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
            }
    }

    /**
     * groupId is passed on as a string; the activity receives the book name inside a
     * RecitePointBean.
     */
    private fun startRecite(bookName: String, groupId: Int) {
        // 开始背课文
        ReciteYCYLActivity.startActionForBook(
            requireContext(),
            RecitePointBean(4, bookName),
            groupId.toString()
        )
    }

    /**
     * Does nothing when the fragment has no activity. The float is tagged with the activity's
     * localClassName and anchored bottom-end, raised 130.toPx() from the bottom.
     */
    private fun showWechatFloat(code: String, codeText: String) {
        activity?.let {
            EasyFloat.with(it)
                .setTag(it.localClassName)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, (-130).toPx())
                .setLayout(R.layout.rank_wechat_view) { v ->
                    val ll = v.findViewById<RoundFrameLayout>(R.id.ll_parent)
                    val tv = v.findViewById<TextView>(R.id.tv_we_text)

                    tv.text = codeText

                    ll.setOnClickListener {
                        // Tapping the float passes the response's code on to openMiniProgram.
                        openMiniProgram(code)
                    }
                }
                .show()
        }
    }

    private fun openMiniProgram(code: String) {
        // Skipped when detached. It forwards the code together with a fixed source label and an
        // empty last argument.
        context?.let {
            goToHuiTuoKeMiniProgram(it, code, "排行榜侧边悬浮窗", "")
        }
    }
}
