/*
 * Shows one record list of one-to-one course sessions below a header of class-hour totals, with a
 * review-state filter and, for one delivery type, a subject filter. initView copies the fragment
 * arguments into the view model and wires refresh, load-more, filter and app-bar listeners. Each
 * refresh asks the view model for the hour totals and for page 1 of the list; load-more asks for
 * the page named by the last result's cursor. The view model's LiveData is the shared state:
 * observers in createObserver redraw the header, list and filter labels. Picking a filter writes
 * LiveData, whose observer then triggers a refresh.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.CourseHoursBean
import com.alvevex.ytvip.bean.OneToOneConfirmBean
import com.alvevex.ytvip.bean.OneToOneReviewStatus
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SelectSubjectBean
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.FragmentOneToOneBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OneToOneCourseAdapter
import com.alvevex.ytvip.ui.course.model.OneToOneViewModel
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.widget.dialog.OneToOneTipPop
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerEntity
import com.alvevex.ytvip.widget.pickerview.view.PickerView

class OneToOneFragment : BaseVmDbFragment<OneToOneViewModel, FragmentOneToOneBinding>() {

    companion object {
        /**
         * Puts the delivery id and Oto into the arguments under "my_delivery_id" and "item";
         * initView reads them back with the same keys, so the keys must match.
         */
        fun newInstance(
            my_delivery_id: String,
            oto: DeliveryInfo.Oto
        ): OneToOneFragment {
            val fragment = OneToOneFragment()
            val args = Bundle()
            args.putString("my_delivery_id", my_delivery_id)
            args.putSerializable("item", oto)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var courseAdapter: OneToOneCourseAdapter
    /**
     * Last collapse state sent to the host. It starts false, so the first report comes when the
     * app bar first becomes fully collapsed.
     */
    private var collapsed: Boolean = false
    /**
     * Set from the host context in onAttach, and used only to report app-bar collapse.
     */
    private var callBack: ICallBack2<Int?, Boolean>? = null

    /**
     * Wraps each item in a PickerEntity labelled by label, preselects the entity equal to value,
     * and hands the confirmed item to onSelect. Cancelling changes nothing.
     */
    private fun <T> showPicker(
        list: MutableList<T>,
        value: T?,
        onSelect: (T?) -> Unit,
        label: (T) -> String
    ) {
        val entities: List<PickerEntity<T>> = list.map { item ->
            object : PickerEntity<T>(item) {
                override fun formatText(value: T?): String = label.invoke(item)
            }
        }
        // Matches with ==, so a null value or one not in the list leaves nothing matched.
        val selected = entities.firstOrNull { it.entity == value }
        PickerView(
            requireContext(), entities,
            object : PickerCallBack<PickerEntity<T>> {
                override fun onConfirm(
                    option1: PickerEntity<T>?, option2: PickerEntity<T>?, option3: PickerEntity<T>?
                ) {
                    // A null option1 passes null through to onSelect.
                    onSelect.invoke(option1?.entity)
                }

                override fun onCancel() {}
            },
        )
            .select(selected)
            .show()
    }

    private fun updateList(bean: PageBean<OneToOneConfirmBean>?) {
        // Load-more stays enabled only while the server reports a next page; a null bean disables
        // it.
        mDatabind.smartRefresh.setEnableLoadMore(bean?.isHas_next == true)
        val list = bean!!.results?.toMutableList() ?: mutableListOf()
        // A page with a previous page is a continuation and is appended. Page 1, from a refresh,
        // replaces the whole list.
        if (bean?.isHas_previous == true) {
            courseAdapter.addData(list)
        } else {
            courseAdapter.setNewInstance(list)
        }
        if (list.isEmpty()) {
            mDatabind.tvMessage.text = "暂无一对一上课记录 "
            mDatabind.llEmpty.visible()
        } else {
            mDatabind.llEmpty.gone()
        }
    }

    private fun updateCourseHours(bean: CourseHoursBean) {
        // Fills the progress bar with confirmed hours out of total hours.
        mDatabind.headerWrapper.customProgressView.setProgress(
            bean.class_hour_total.confirm_hours,
            bean.class_hour_total.total_hours
        )
        // Each count label shows a number from class_hour_total followed by a fixed unit suffix.
        mDatabind.headerWrapper.tvPlanCount.text = "${bean.class_hour_total.total_hours}课时"
        mDatabind.headerWrapper.tvTodoCount.text = "${bean.class_hour_total.not_confirm_hours}课时"
        mDatabind.headerWrapper.tvRemainCount.text =
            "${bean.class_hour_total.remain_hours_with_appoint}课时"
    }

    private fun updateReviewStatus(status: OneToOneReviewStatus) {
        mDatabind.tvMenuState.text = status.desc
        // autoRefresh runs onRefresh, so changing the state filter reloads the totals and page 1.
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun updateSubject(bean: SelectSubjectBean) {
        mDatabind.tvMenuSubject.text = bean.name
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun onSelectStateClick(view: View) {
        // Lists every enum value. The chosen value goes to selectState, and its observer then
        // relabels the menu and refreshes.
        showPicker(
            OneToOneReviewStatus.values().toMutableList(), mViewModel.selectState.value,
            { mViewModel.selectState.value = it }, { it.desc ?: "" })
    }

    private fun onSubjectClick(view: View) {
        // Loads the subject list again on each click and opens the picker only in the callback. A
        // null list gives an empty picker.
        mViewModel.getSubjectList {
            showPicker(it?.toMutableList() ?: mutableListOf(),
                mViewModel.selectSubject.value,
                { mViewModel.selectSubject.value = it }, { it.name ?: "" })
        }
    }

    private fun onTipClick(view: View) {
        val value = mViewModel.courseCount.value
        if (value != null && value.remarks.isNullOrEmpty()) {
        }
        // Shows the remarks from the latest hour totals, which may be null before the first load.
        OneToOneTipPop(mActivity, mViewModel.courseCount.value?.remarks).showPopupWindow()
    }

    // Tells the host whenever the app bar switches between fully collapsed and not.
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The app bar counts as collapsed when it has scrolled its full range. For example, with a
        // range of 300, an offset of -300 is collapsed and -120 is not.
        val collapsed = Math.abs(offset) == appBarLayout.totalScrollRange
        // Reports only on a change, not on every offset update while scrolling.
        if (collapsed != this.collapsed) {
            this.collapsed = collapsed
            callBack?.todo(mViewModel.item?.type, this.collapsed)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Each observer redraws the part of the screen fed by one LiveData, so the UI follows the
        // view model's state.
        mViewModel.selectState.observe(this) { updateReviewStatus(it) }
        mViewModel.selectSubject.observe(this) { updateSubject(it) }
        mViewModel.oneToOneList.observe(this) { updateList(it) }
        mViewModel.courseCount.observe(this) { updateCourseHours(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.myDeliveryId = arguments?.getString("my_delivery_id")
        mViewModel.item = arguments?.getSerializable("item") as? DeliveryInfo.Oto?
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page with the cursor from the last loaded page, and returns at
                // once when there is none.
                val page = mViewModel.oneToOneList.value?.next_cursor ?: return
                mViewModel.getOneToOneList(page) {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh fetches the hour totals and page 1 side by side.
                mViewModel.getCourseCount()
                mViewModel.getOneToOneList(1) {
                    refreshLayout.finishRefresh()
                }
            }
        })
        courseAdapter = OneToOneCourseAdapter(mutableListOf())
        mDatabind.recyclerView.adapter = courseAdapter

        mDatabind.tvMenuState.setOnClickListener { onSelectStateClick(it) }
        // Only delivery type 4 shows the subject filter and gets its click handler.
        if (mViewModel.item?.type == 4) {
            mDatabind.tvMenuSubject.visible()
            mDatabind.tvMenuSubject.setOnClickListener { onSubjectClick(it) }
        } else {
            mDatabind.tvMenuSubject.gone()
        }
        mDatabind.headerWrapper.tvOneToOneCourseTip.setOnClickListener { onTipClick(it) }
        mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ICallBack2<Int?, Boolean>.
        callBack = context as ICallBack2<Int?, Boolean>
    }

    override fun onResume() {
        super.onResume()
        // Reloads the totals and page 1 each time the fragment resumes.
        mDatabind.smartRefresh.autoRefresh()
    }
}
