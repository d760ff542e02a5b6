/*
 * Lists the study materials of one senior page by page, in a RecyclerView inside a pull-to-refresh
 * layout. initView sets up the adapter and loads page 1, then wires refresh to reset the page and
 * load-more to advance it, and both go through getData. getData records the current page and
 * refresh counter with each request, so each reply is matched to its request: page 1 replaces the
 * list, later pages append, and has_next decides whether more can load or the end footer shows.
 * Tapping an item opens its detail screen by id.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.databinding.ActivitySeniorZiliaoListBinding
import com.alvevex.ytvip.ui.main.adapter.SeniorZiliaoAdapter
import com.alvevex.ytvip.ui.main.vm.SeniorZiliaoViewModel

class SeniorZiliaoListActivity :
    BaseAppVMActivity<SeniorZiliaoViewModel, ActivitySeniorZiliaoListBinding>() {

    companion object {
        fun startAction(context: Context, seniorId: Int?) {
            val intent = Intent(context, SeniorZiliaoListActivity::class.java)
            intent.putExtra("seniorId", seniorId)
            context.startActivity(intent)
        }
    }

    val seniorId: Int by lazy { intent.getIntExtra("seniorId", 0) }

    private var listAdapter: SeniorZiliaoAdapter? = null

    /**
     * Page numbers start at 1, and each page holds SIZE (10) items.
     */
    var PAGE = 1
    val SIZE = 10
    /**
     * Raised on each pull-to-refresh; a reply whose captured value differs was sent before that
     * refresh, so a page-3 reply sent at 0 is dropped once a refresh moves the counter to 1.
     */
    private var refreshCount = 0
    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        getData()
        mDatabind.smartRefresh.setOnRefreshListener {
            PAGE = 1
            refreshCount += 1
            getData()
        }
        mDatabind.smartRefresh.setOnLoadMoreListener {
            PAGE += 1
            getData()
        }
    }

    fun getData() {
        val requestPage = PAGE
        val requestRefresh = refreshCount
        mViewModel.getZiliaoList(seniorId, requestPage, SIZE) { data ->
            if (requestRefresh != refreshCount) return@getZiliaoList
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            // A null reply turns load-more off and shows the end footer.
            mDatabind.smartRefresh.setEnableLoadMore(data?.isHas_next == true)
            mDatabind.llFinalFooter.visibility =
                if (data?.isHas_next == true) View.GONE else View.VISIBLE
            // The page is captured when the request is sent; responses issued before a later
            // refresh are ignored.
            data?.let { notNullData ->
                if (requestPage == 1) {
                    listAdapter?.setNewInstance(notNullData.results)
                } else {
                    listAdapter?.addData(notNullData.results)
                }
            }

        }
    }

    private fun setupRecyclerView() {
        listAdapter = SeniorZiliaoAdapter(R.layout.item_senior_ziliao_list)
        mDatabind.rcvSeniorZiliao.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvSeniorZiliao.adapter = listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as SeniorDetailBean.Resource).id?.let {
                SeniorZiliaoActivity.startAction(
                    this, id = it
                )
            }
        }
    }
}
