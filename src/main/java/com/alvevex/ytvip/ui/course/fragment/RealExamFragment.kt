/*
 * Shows a paged list of essay exam items, either the plain list or the collected list depending on
 * an argument flag. Arguments set by newInstance are read lazily, and lazyLoadData calls loadData,
 * which asks the view model for the current page; both result LiveData streams feed initUi, which
 * fills the adapter or shows an empty message. Pull-to-refresh resets the page to 1 and load-more
 * advances it, with load-more enabled only when the view model's isMore is true. Returning from
 * the detail screen with RESULT_OK removes that essay from this fragment's collected list and from
 * a sibling fragment found through the parent.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RealExamListBean
import com.alvevex.ytvip.databinding.FragmentRealExamBinding
import com.alvevex.ytvip.ui.course.activity.RealExamDetailActivity
import com.alvevex.ytvip.ui.course.vm.RealExamWritingViewModel

/**
 * 申论真题
 */
class RealExamFragment : BaseVmDbFragment<RealExamWritingViewModel, FragmentRealExamBinding>() {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and the lazy getters below,
     * which read them.
     */
    companion object {
        private const val myDeliveryIdKey = "my_delivery_id"
        private const val categoryTypeKey = "category_type"
        private const val subCategoryIdKey = "sub_category_id"
        private const val yearKey = "year"
        private const val isCollectKey = "is_collect"

        @JvmStatic
        fun newInstance(
            myDeliveryId: String? = null,
            categoryType: String? = null,
            subCategoryId: String? = null,
            year: String? = null,
            isCollect: Boolean = false
        ) = RealExamFragment().apply {
            // Null strings are stored as they are; the getters turn them into empty strings when
            // read.
            arguments = Bundle().apply {
                putString(myDeliveryIdKey, myDeliveryId)
                putString(categoryTypeKey, categoryType)
                putString(subCategoryIdKey, subCategoryId)
                putString(yearKey, year)
                putBoolean(isCollectKey, isCollect)
            }
        }
    }

    /**
     * Page numbers start at 1, and each request asks for a batch of 10.
     */
    private var pageSize: Int = 10
    private var page: Int = 1

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    /**
     * Both requests get the same filters and paging values; only the isCollect flag chooses which
     * one runs.
     */
    private fun loadData() {
        if (isCollect) {
            mViewModel.getRealExamCollectList(
                myDeliveryId,
                categoryType,
                subCategoryId,
                year,
                page,
                pageSize
            )
        } else {
            mViewModel.getRealExamList(
                myDeliveryId,
                categoryType,
                subCategoryId,
                year,
                page,
                pageSize
            )
        }
    }

    private lateinit var adapter: BaseQuickAdapter<RealExamListBean, BaseViewHolder>

    /**
     * Read once on first use; a missing argument or a null value becomes an empty string, so the
     * view model is never passed null.
     */
    private val myDeliveryId by lazy {
        this.arguments?.getString(myDeliveryIdKey) ?: ""
    }

    private val categoryType by lazy {
        this.arguments?.getString(categoryTypeKey) ?: ""
    }

    private val subCategoryId by lazy {
        this.arguments?.getString(subCategoryIdKey) ?: ""
    }

    private val year by lazy {
        this.arguments?.getString(yearKey) ?: ""
    }

    /**
     * getBoolean also returns false for a missing key, so a fragment with no collect flag shows
     * the plain list.
     */
    private val isCollect by lazy {
        this.arguments?.getBoolean(isCollectKey) ?: false
    }

    override fun createObserver() {
        // Both streams go into the same initUi, so whichever list is posted last is the one shown.
        mViewModel.listRealExam.observe(this) {
            initUi(it)
        }
        mViewModel.listRealExamCollect.observe(this) {
            initUi(it)
        }
    }

    fun initRecyclerView() {
        // Load-more stays off until the first result reports through isMore that more pages exist.
        mDatabind.smartRefresh.setEnableLoadMore(false)
        adapter = object :
            BaseQuickAdapter<RealExamListBean, BaseViewHolder>(R.layout.item_real_exam_writing) {
            override fun convert(holder: BaseViewHolder, item: RealExamListBean) {
                holder.setText(R.id.tv_name, item.title)
                holder.setText(R.id.tv_type, item.sub_category_name)
                holder.getView<TextView>(R.id.tv_last_study_tip)
                    .setVisibility(if (item.is_last) View.VISIBLE else View.GONE)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RealExamListBean
            // The essay id is passed as a string, and the request code makes the detail screen's
            // result come back to onActivityResult.
            RealExamDetailActivity.start(this, myDeliveryId, item.essay_id.toString(), requestCode)
        }
        mDatabind.rcvRealExamWriting.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rcvRealExamWriting.adapter = adapter
        mDatabind.smartRefresh.setOnRefreshListener {
            page = 1
            loadData()
        }
        mDatabind.smartRefresh.setOnLoadMoreListener {
            // For example, page 1 becomes 2, and loadData requests the second batch of 10.
            page++
            loadData()
        }
    }

    private val requestCode = 1001

    fun initUi(listData: MutableList<RealExamListBean>?) {
        // Both indicators are finished on every result, whichever gesture started the request.
        mDatabind.smartRefresh.setEnableLoadMore(mViewModel.isMore.value == true)
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        if (!CollectionUtils.isEmpty(listData)) {
            mDatabind.llEmpty.setVisibility(View.GONE)
            // setNewInstance replaces the adapter's whole data set with the list just received.
            adapter.setNewInstance(listData)
            adapter.notifyDataSetChanged()
        } else {
            // On a null or empty list only the placeholder is shown; the adapter's earlier items
            // are not cleared.
            mDatabind.llEmpty.setVisibility(View.VISIBLE)
            mDatabind.tvMessage.text =
                if (isCollect) "暂无收藏，先去学习吧~ " else "暂无此类型真题，先去看看别的吧~"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on results from the detail screen opened with 1001 that ended with RESULT_OK.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val essayId = data?.getStringExtra("essay_id")
            val sub_category_id = data?.getStringExtra("sub_category_id")
            // year is 0 when the extra is absent and null when no Intent came back.
            val year = data?.getIntExtra("year", 0)
            if (essayId != null && !TextUtils.isEmpty(essayId)) {
                removeItemById(essayId)
                // 刷新父亲的未收藏的列表
                val parent = parentFragment
                if (parent is RealExamManagerFragment) {
                    val fragmentNoCollect =
                        parent.findFragmentByIdOrYear(sub_category_id, year) as? RealExamFragment
                    fragmentNoCollect?.removeItemById(essayId)
                }
            }
        }
    }

    fun removeItemById(essayId: String?) {
        // Works only on the collected list; essay_id is compared as text, so 42 matches "42".
        val listData = mViewModel.listRealExamCollect.value ?: mutableListOf()
        val findBean =
            listData.find { "${it.essay_id}" == essayId }
        findBean?.let {
            listData.remove(it)
            // Setting the value again notifies the observer, which reruns initUi to redraw the
            // list; if no item matches, nothing is posted.
            mViewModel.listRealExamCollect.value = listData
        }
    }
}
