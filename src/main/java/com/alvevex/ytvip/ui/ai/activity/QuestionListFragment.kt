/*
 * Shows a paged list of one course's questions for one tab, loaded through the pull-to-refresh
 * layout, whose refresh and load-more callbacks call the view model's getFaqs. The view model's
 * pageBean drives the adapter: a page that has a previous page is appended, and any other page
 * replaces the list. The empty view and the floating action button are then rebuilt from the
 * resulting data. Subject and status filters are picked in a centered popup, and setting either
 * filter LiveData triggers autoRefresh, which reloads page 1. Event-bus subscriptions held by
 * mRxManager refresh the list or mark one item as subscribed, and that manager is cleared and
 * replaced when the view is destroyed.
 */
package com.alvevex.ytvip.ui.ai.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.QuestionBean
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.bean.ai.QuizStatusEnum
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity
import com.alvevex.ytvip.databinding.FragmentQuestionListBinding
import com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding
import com.alvevex.ytvip.ui.ai.adapter.QuestionListProvider
import com.alvevex.ytvip.ui.ai.adapter.QuestionListRcvAdapter
import com.alvevex.ytvip.ui.ai.viewmodel.QuestionListViewModel
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.QuizActivity
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.CourseUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.WxSubscribeUtil
import com.alvevex.ytvip.widget.dialog.CollectionFilterCenterPopup
import com.alvevex.ytvip.widget.dialog.CommonDialog
import razerdp.basepopup.BasePopupWindow

class QuestionListFragment : BaseVmDbFragment<QuestionListViewModel, FragmentQuestionListBinding>() {

    companion object {
        private const val EXT_COURSE_UUID = "ext_course_uuid"
        private const val EXT_EDITABLE = "ext_editable"
        private const val EXT_AI = "ext_ai"

        /**
         * Packs the course id, edit flag and tab into the arguments. initView reads them back with
         * requireArguments, which throws when no arguments were set, so the fragment must be built
         * through this method.
         */
        fun newInstance(courseId: String, editable: Boolean, faqTab: FaqTab): QuestionListFragment {
            return QuestionListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXT_COURSE_UUID, courseId)
                    putSerializable(EXT_EDITABLE, editable)
                    putSerializable(EXT_AI, faqTab)
                }
            }
        }
    }

    private lateinit var mQuestionListRcvAdapter: QuestionListRcvAdapter
    private lateinit var badgeHelper: BadgeHelper

    /**
     * Binding of the filter whose popup is open. While it is non-null, both filter click handlers
     * ignore taps; it returns to null only in the popup's dismiss listener.
     */
    private var filterBinding: IncludeCollectionFilter2Binding? = null

    /**
     * A var so onDestroyView can swap in a fresh manager after clearing the old subscriptions.
     */
    private var mRxManager = RxManager()

    override fun createObserver() {
        // 问题状态改变
        mRxManager.on<Any>(AppConstant.EVENT_QUESTION_STATUS_CHANGED) {
            // Any status-change event reloads from page 1 through the refresh listener rather than
            // patching rows.
            mDatabind.smartRefresh.autoRefresh()
        }

        // 订阅成功返回
        mRxManager.on<Any>(AppConstant.EVENT_WX_SCENE_SUBSCRIBE_SUCCESS) { result ->
            (result as? WxSubscribeEntity)?.let { subResult ->
                if (subResult.subscribed) {
                    // Finds the first row whose uuid matches the event's type_id. A result of -1
                    // means the item is not loaded and is skipped; only that single row is flagged
                    // and redrawn.
                    val index = mQuestionListRcvAdapter.data.indexOfFirst {
                        it.uuid == subResult.type_id
                    }
                    if (index >= 0) {
                        (mQuestionListRcvAdapter.data[index] as QuestionBean).subscribed =
                            true
                        mQuestionListRcvAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        mViewModel.pageBean.observe(this) {
            // Load more stays enabled only while the server reports a next page; a null page
            // disables it.
            mDatabind.smartRefresh.setEnableLoadMore(it?.isHas_next == true)
            val dataList = it?.results?.toMutableList() ?: mutableListOf()
            // A page with a previous page is appended as a continuation. A first page replaces the
            // contents, and a null page becomes an empty list, so a refresh after a filter change
            // drops the old rows.
            if (it?.isHas_previous == true) {
                mQuestionListRcvAdapter.addData(dataList)
            } else {
                mQuestionListRcvAdapter.setNewInstance(dataList)
            }

            // 设置空页面
            if (mQuestionListRcvAdapter.data.isEmpty()) {
                // The empty view is rebuilt each time a page leaves the list empty. Both its text
                // and its action button depend on the tab being Normal and editing being allowed.
                val emptyViewBinding = DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                    LayoutInflater.from(this@QuestionListFragment.context),
                    R.layout.item_empty_layout_action, mDatabind.rcvContent, false
                )
                emptyViewBinding.tvContent.text =
                    if (mViewModel.faqTab == FaqTab.Normal && mViewModel.enableEdit) "啊呜，我的问题空空如也，\n快去提问吧~" else "啊呜，我的问题空空如也~"
                emptyViewBinding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_hint
                    )
                )
                emptyViewBinding.tvAction.apply {
                    if (mViewModel.faqTab == FaqTab.Normal && mViewModel.enableEdit) {
                        visible()
                        setOnClickListener {
                            openQuizPage()
                        }
                    } else {
                        gone()
                    }
                }
                mQuestionListRcvAdapter.setEmptyView(emptyViewBinding.root)
            }
            // The button needs the same Normal-tab and editable conditions plus a non-empty list,
            // so it covers the case the empty view's action button covers when the list is empty.
            mDatabind.fmAction.let { fab ->
                if (mViewModel.faqTab == FaqTab.Normal && mQuestionListRcvAdapter.data.isNotEmpty() && mViewModel.enableEdit) {
                    fab.visible()
                    fab.setOnClickListener {
                        openQuizPage()
                    }
                } else {
                    fab.gone()
                }
            }
        }

        // Filter changes go through autoRefresh rather than calling getFaqs directly, so the
        // refresh indicator and finishRefresh stay paired.
        mViewModel.filterSubject.observe(this) {
            mDatabind.smartRefresh.autoRefresh()
        }

        mViewModel.filterQuizStatus.observe(this) {
            mDatabind.smartRefresh.autoRefresh()
        }
    }

    /**
     * Starts the question page for this course, prefilling the post body with the course id and a
     * fixed source label.
     */
    private fun openQuizPage() {
        QuizActivity.startAction(
            requireContext(), false, CourseUtils.is25Course(mViewModel.courseUuid),
            FaqPostBody().apply {
                mycourse_id = mViewModel.courseUuid
                source = "课程页"
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.let {
            // A missing id becomes an empty string and a missing edit flag becomes false. A
            // missing or non-FaqTab tab becomes null, which matches neither the Normal nor the
            // PureAi checks below.
            it.courseUuid = requireArguments().getString(EXT_COURSE_UUID, "")
            it.enableEdit = requireArguments().getBoolean(EXT_EDITABLE, false)
            it.faqTab = requireArguments().getSerializable(EXT_AI) as? FaqTab
        }
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.apply {
                    // Continues from the next_cursor stored with the last page; when there is no
                    // stored page or cursor, the handler returns before requesting anything.
                    val cursor = pageBean.value?.next_cursor ?: return
                    getFaqs(cursor) {
                        refreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Every refresh asks for page 1, and it also calls badgeHelper.onResume. That is
                // possible because refreshes only start after initView has assigned badgeHelper.
                mViewModel.getFaqs(1) {
                    refreshLayout.finishRefresh()
                }
                badgeHelper.onResume()
            }
        })
        mDatabind.filterStatus.let {
            it.hint = "全部状态"
            it.root.setOnClickListener {
                // Claims the guard before building the popup, so a second tap while the popup is
                // open does nothing.
                if (filterBinding == null) {
                    filterBinding = mDatabind.filterStatus
                    // The PureAi tab offers the AI resolution statuses, and any other tab,
                    // including null, offers the answer workflow statuses. Each status becomes a
                    // CollectionFilter keyed by its apiStatus.
                    val filterList = (if (mViewModel.faqTab == FaqTab.PureAi) listOf(
                        QuizStatusEnum.QUIZ_ALL,
                        QuizStatusEnum.AI_UNRESOLVED,
                        QuizStatusEnum.AI_RESOLVED
                    ) else listOf(
                        QuizStatusEnum.QUIZ_ALL,
                        QuizStatusEnum.QUIZ_UNANSWERED,
                        QuizStatusEnum.QUIZ_ANSWERED,
                        QuizStatusEnum.QUIZ_FINISH
                    )).map { status -> CollectionFilter(status.statusStr, status.apiStatus, false) }
                    // Preselects the entry whose value equals the current status's apiStatus. The
                    // pick is mapped back to the first enum with the same apiStatus, or null, and
                    // assigning it fires the filterQuizStatus observer.
                    checkFilter(
                        filterList.firstOrNull { filter -> filter.value == mViewModel.filterQuizStatus.value?.apiStatus },
                        filterList
                    ) { filter ->
                        mViewModel.filterQuizStatus.value =
                            QuizStatusEnum.values().firstOrNull { quiz -> quiz.apiStatus == filter?.value }
                    }
                }
            }
        }
        mDatabind.filterSubject.let {
            it.hint = "全部科目"
            it.root.setOnClickListener {
                if (filterBinding == null) {
                    filterBinding = mDatabind.filterSubject
                    // The guard is set before this asynchronous fetch, so taps during the fetch
                    // are ignored. The list is fetched again on every opening, and a null list
                    // yields an empty popup.
                    mViewModel.getSubjectList { subjectBeanList ->
                        val filterList = subjectBeanList?.map { subjectBean ->
                            CollectionFilter(subjectBean.name, subjectBean.uuid, false)
                        } ?: emptyList()
                        checkFilter(
                            filterList.firstOrNull { filter -> filter.value == mViewModel.filterSubject.value?.uuid },
                            filterList
                        ) { filter ->
                            mViewModel.filterSubject.value =
                                subjectBeanList?.firstOrNull { subjectBean -> subjectBean.uuid == filter?.value }
                        }
                    }
                }
            }
        }

        // The provider routes row actions back to the fragment. badgeHelper is read lazily here,
        // so it only has to be assigned before the adapter first asks for it.
        mQuestionListRcvAdapter = QuestionListRcvAdapter(null, object : QuestionListProvider {
            override fun badgeHelper(): BadgeHelper {
                return this@QuestionListFragment.badgeHelper
            }

            override fun detail(item: QuestionBean) {
                QuestionDetailActivity.startAction(
                    requireContext(),
                    item.uuid,
                    mViewModel.enableEdit,
                    mViewModel.faqTab
                )
            }

            override fun enableEdit(): Boolean {
                return mViewModel.enableEdit
            }

            // Deletion only happens when editing is allowed. When needConfirm is set, it waits for
            // the dialog's confirm button. Afterwards the list is reloaded from page 1 instead of
            // removing the row locally, and a null uuid is sent as an empty string.
            override fun delete(item: QuestionBean, needConfirm: Boolean) {
                super.delete(item, needConfirm)
                val removeItem: () -> Unit = {
                    mViewModel.delQuiz(item.uuid ?: "") {
                        mDatabind.smartRefresh.autoRefresh()
                    }
                }
                if (mViewModel.enableEdit) {
                    if (needConfirm) {
                        CommonDialog.Builder(requireContext())
                            .setMessage("确定要删除该问题吗？")
                            .setConfirm("确认删除")
                            .setCancel("我再想想")
                            .setListener(object : CommonDialog.OnListener {
                                override fun onConfirm(dialog: Dialog) {
                                    removeItem()
                                }
                                override fun onCancel(dialog: Dialog) {
                                }
                            }).show()
                    } else {
                        removeItem()
                    }
                }
            }

            override fun subscribe(item: QuestionBean) {
                // Starts a subscription for this item, then records an analytics event carrying
                // the course id.
                WxSubscribeUtil.subscribe(requireContext(), WxSubscribeEntity(2, item.uuid))
                SensorsDataUtil.SubscribeMessage(
                    "订阅消息",
                    "课程学习页知识答疑列表",
                    mViewModel.courseUuid,
                    ""
                )
            }

        })
        mDatabind.rcvContent.adapter = mQuestionListRcvAdapter

        // Created after the adapter because its callback redraws every row. Badges are loaded only
        // when editing is allowed.
        badgeHelper = BadgeHelper.create(mRxManager) {
            mQuestionListRcvAdapter.notifyDataSetChanged()
        }
        if (mViewModel.enableEdit) {
            badgeHelper.load(null, BadgeHelper.Mold.COURSE_FAD, mViewModel.courseUuid, true)
        }
    }

    override fun onDestroyView() {
        // Drops every subscription made in createObserver and by BadgeHelper.create. The manager
        // is then replaced so the next view can register again.
        mRxManager.clear()
        mRxManager = RxManager()
        super.onDestroyView()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first data load also goes through autoRefresh, so it follows the same onRefresh path
        // as a pull.
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun checkFilter(
        filter: CollectionFilter?,
        list: List<CollectionFilter>,
        onSelected: (CollectionFilter?) -> Unit
    ) {
        // Marks the filter field as expanded while its popup is showing.
        filterBinding?.expanded = true
        CollectionFilterCenterPopup(requireContext(), filter, list.toMutableList()) {
            // Shows the picked name in the field. An entry with a null name or an empty value
            // clears the content, so the hint text shows instead.
            filterBinding?.content =
                if (it != null && it.name != null && it.value.isNotEmpty()) it.name else null
            onSelected.invoke(it)
        }.apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Dismissal resets the expanded state and releases the guard, so the next tap
                    // can open a popup again.
                    filterBinding?.expanded = false
                    filterBinding = null
                }
            })
        }.showPopupWindow(mDatabind.clFilter)
    }
}
