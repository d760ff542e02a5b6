/*
 * Shows a paged list of homework items for the delivery id passed in the launching intent, with
 * subject and status filters above the list. Pull-to-refresh clears the view model's page and
 * reloads, while load-more asks for the next page. The load callback stops both spinners and
 * enables or disables load-more. A choice in either filter popup is written to view model
 * LiveData, whose observers update the filter label and call autoRefresh, which runs the same
 * refresh path. onResume also calls autoRefresh, so the list reloads each time the screen returns
 * to the foreground.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SubjectBean
import com.alvevex.ytvip.bean.course2024.HomeworkItem
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActHomeworkListBinding
import com.alvevex.ytvip.ui.course.adapter.HomeworkListAdapter
import com.alvevex.ytvip.ui.course.vm.HomeWorkListViewModel
import com.alvevex.ytvip.ui.exercise.activity.WorkAnswerActivity
import com.alvevex.ytvip.widget.dialog.TabLineSelectorPopup

import razerdp.basepopup.BasePopupWindow

import unnamed.toPx

class HomeWorkListActivity :
    BaseAppVMActivity<HomeWorkListViewModel, ActHomeworkListBinding>() {
    companion object {
        /**
         * start stores the id under this key, and mDeliveryId reads it back.
         */
        private const val EXTRA_MY_DELIVERY_ID = "ext_my_delivery_id"

        @JvmStatic
        fun start(context: Context, myDeliveryId: String) {
            val intent = Intent(context, HomeWorkListActivity::class.java).apply {
                putExtra(EXTRA_MY_DELIVERY_ID, myDeliveryId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first use. If the extra is missing, finish() is called and an empty
     * string is returned, so callers still get a non-null id.
     */
    private val mDeliveryId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_MY_DELIVERY_ID) ?: kotlin.run {
            finish()
            ""
        }
    }

    private val homeworkAdapter = HomeworkListAdapter()

    /**
     * Built on the first tap and reused on later taps, so its options are fixed after the first
     * subject fetch.
     */
    private var subjectPopup: TabLineSelectorPopup<SubjectBean>? = null
    /**
     * Built on the first tap with a fixed list of status codes and reused afterwards.
     */
    private var filterStatusPopup: TabLineSelectorPopup<String>? = null


    override fun initPageName(): PageName? = PageName.HOMEWORK_LIST

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.mTvBack.setOnClickListener { onBackClick(it) }
        mDatabind.rcvContent.apply {
            adapter = homeworkAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    // Position 0 always gets a top gap of 12.toPx(). With more than one item,
                    // every position gets it. With three items, each gets the top gap and the last
                    // also gets a bottom gap.
                    outRect.top = if (pos != 0 && homeworkAdapter.itemCount<=1) 0 else 12.toPx()
                    // Only the last adapter position gets a bottom gap, so the space between items
                    // comes from top offsets alone.
                    outRect.bottom = if (pos == homeworkAdapter.itemCount-1) 12.toPx() else 0
                }
            })
        }
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is not cleared here, so the view model continues from its current page.
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset before the request, so a refresh always starts again from the
                // first page.
                mViewModel.clearPage()
                requestData()
            }

        })

        homeworkAdapter.setOnItemClickListener { ad, vi, p ->
            onItemClick(ad, vi, p)
        }
        mDatabind.tvFilterSubject.setOnClickListener {
            onSubjectFilterClick(it)
        }
        mDatabind.tvFilterStatus.setOnClickListener {
            onStatusFilterClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh plays the refresh animation and calls onRefresh, reloading from page one on
        // every resume.
        mDatabind.smartRefresh.autoRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Both filters go through LiveData, so any writer of selectSubject or selectStatus
            // gets the same label update and reload.
            selectSubject.observe(this@HomeWorkListActivity) { onSubjectSelected(it) }
            selectStatus.observe(this@HomeWorkListActivity) { onStatusSelected(it) }
            items.observe(this@HomeWorkListActivity) { onItemsChanged(it) }
        }
    }

    private fun onItemsChanged(list: MutableList<HomeworkItem>?) {
        // With a null or empty list, the empty view is set and the adapter is given an empty list.
        if (list.isNullOrEmpty()) {
            homeworkAdapter.apply {
                // The empty layout exists only after setEmptyView, so its background, text and
                // colour are customised after this call each time.
                setEmptyView(R.layout.item_empty_layout)
                setNewInstance(mutableListOf())
                emptyLayout?.apply {
                    findViewById<ConstraintLayout>(R.id.cl_empty_bg).setBackgroundResource(R.color.transparent)
                    findViewById<TextView>(R.id.tv_content).text = "暂无内容~"
                    findViewById<TextView>(R.id.tv_content).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_text
                        )
                    )
                }
            }
        } else {
            homeworkAdapter.apply {
                removeEmptyView()
                // The adapter takes the observed list itself as its data.
                setNewInstance(list)
                notifyDataSetChanged()
            }
        }
    }

    private fun onSubjectSelected(bean: SubjectBean?) {
        // The null-safe name read is followed by bean!! below, so a null selection throws there.
        // An empty uuid gives the title colour, and any other uuid gives the theme colour.
        mDatabind.tvFilterSubject.text = bean?.top_subject_name
        mDatabind.tvFilterSubject.setTextColor(
            ContextCompat.getColor(
                this,
                if (TextUtils.isEmpty(bean!!.uuid)) R.color.color_title else R.color.color_theme
            )
        )
        // Changing the subject reloads through onRefresh, which clears the page first.
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun onStatusSelected(bean: String) {
        // The empty string is the first status option. It gets the title colour, and every other
        // status code gets the theme colour.
        mDatabind.tvFilterStatus.text = HomeworkItem.getDesc(bean)
        mDatabind.tvFilterStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (bean == "") R.color.color_title else R.color.color_theme
            )
        )
        mDatabind.smartRefresh.autoRefresh()
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun requestData() {
        // One callback serves both refresh and load-more, so it finishes both states. The boolean
        // it receives turns load-more on or off.
        mViewModel.loadList(getDeliveryId()) {
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            mDatabind.smartRefresh.setEnableLoadMore(it)
        }
    }

    private fun onStatusFilterClick(view: View) {
        showStatusPopup()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // The safe cast gives null for anything that is not a HomeworkItem, and the click is then
        // ignored.
        val item = adapter.getItem(pos) as? HomeworkItem
        item?.let {
            // Opens the answer screen with the delivery id, the item's subject uuid (null when the
            // item has no subject) and the item id.
            WorkAnswerActivity.start(
                this@HomeWorkListActivity,
                getDeliveryId(),
                it.subject?.uuid,
                it.id
            )
        }
    }

    private fun onSubjectFilterClick(view: View) {
        showSubjectPopup()
    }

    private fun showStatusPopup() {
        if (filterStatusPopup == null) {
            filterStatusPopup = TabLineSelectorPopup(this,
                mutableListOf("", "not_submitted", "unchecked", "checked", "returned", "expired"),
                object : TabLineSelectorPopup.ICallBack<String> {
                    override fun optionContent(bean: String?): String {
                        // For a null bean, let is skipped and toString on null yields the text
                        // "null".
                        return bean?.let { HomeworkItem.getDesc(it) }.toString()
                    }

                    override fun todo(t: String?) {
                        // The observer on selectStatus updates the label and refreshes, so the
                        // popup does not reload the list itself.
                        mViewModel.selectStatus.value = t
                    }
                },
                R.drawable.shape_solid_white_bottom_r10
            ).apply {
                // Dismissal turns the arrow back down, undoing the up arrow that is set before
                // every show.
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        mDatabind.tvFilterStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_course_arrow_down,
                            0
                        )
                    }
                })
            }
        }
        mDatabind.tvFilterStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.ic_course_arrow_up,
            0
        )
        // The popup is anchored to the filter bar, cl_filter.
        filterStatusPopup!!.showPopupWindow(findViewById<View>(R.id.cl_filter))
    }

    private fun showSubjectPopup() {
        if (subjectPopup == null) {
            // Subjects are fetched only while no popup exists. The popup is built and shown inside
            // the callback, so the first tap shows it only after the fetch returns.
            mViewModel.getSubjects(getDeliveryId()) {
                // If two taps happen before the first fetch returns, two fetches start. This guard
                // makes the later callback return without building or showing a second popup.
                if (subjectPopup != null) return@getSubjects
                subjectPopup = TabLineSelectorPopup(
                    this,
                    it,
                    object : TabLineSelectorPopup.ICallBack<SubjectBean> {
                        override fun optionContent(bean: SubjectBean?): String {
                            return "${bean?.top_subject_name}"
                        }

                        override fun todo(select: SubjectBean?) {
                            // As with status, the observer on selectSubject handles the label and
                            // the reload.
                            mViewModel.selectSubject.value = select
                        }
                    },
                    R.drawable.shape_solid_white_bottom_r10
                )
                subjectPopup?.apply {
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            mDatabind.tvFilterSubject.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_course_arrow_down,
                                0
                            )
                        }
                    })
                    showPopupWindow(findViewById<View>(R.id.cl_filter))
                }
            }
        }
        // The arrow flips up at once, even on the first tap, when the popup is still being
        // fetched.
        mDatabind.tvFilterSubject.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.ic_course_arrow_up,
            0
        )
        // On the first tap subjectPopup is still null here, so nothing is shown until the fetch
        // callback shows it.
        subjectPopup?.showPopupWindow(findViewById<View>(R.id.cl_filter))
    }

    /**
     * Every request and item click gets the id through this accessor, so all of them read the same
     * lazy value.
     */
    private fun getDeliveryId() = mDeliveryId

}
