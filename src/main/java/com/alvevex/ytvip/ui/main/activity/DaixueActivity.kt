/*
 * Shows a vertical list of images for one id and opens a clock-in page when an item is tapped.
 * start passes the id as an extra. initView stores the id, asks DaixueViewModel to load data for
 * it, then builds the adapter and list. createObserver feeds the loaded bean's detail list into
 * that adapter. A tap records the item's event with SensorsDataUtil and then launches
 * YcylClockMainActivity with the same event.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.DaiXueItemBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityDaixueBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity
import com.alvevex.ytvip.ui.main.model.DaixueViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil

class DaixueActivity : BaseAppVMActivity<DaixueViewModel, ActivityDaixueBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<DaiXueItemBean, BaseViewHolder>
    private var daixueId = ""

    companion object {
        @JvmStatic
        fun start(context: Context, id: String?) {
            val intent = Intent(context, DaixueActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that empty id is still sent to
        // getDaiXueBean.
        daixueId = intent.getStringExtra("id") ?: ""
        mViewModel.getDaiXueBean(daixueId)
        initRecyclerView()
    }

    override fun createObserver() {
        mViewModel.daixueBean.observe(this) {
            // A null bean or null detail passes null to setNewInstance. Otherwise a mutable copy
            // of the detail list becomes the adapter's data.
            mAdapter.setNewInstance(it?.detail?.toMutableList())
        }
    }

    override fun initPageName(): PageName {
        return PageName.DAIXUE_LIST
    }

    private fun initRecyclerView() {
        mAdapter = object : BaseQuickAdapter<DaiXueItemBean, BaseViewHolder>(R.layout.item_daixue) {
            override fun convert(holder: BaseViewHolder, item: DaiXueItemBean) {
                // A null image URL is passed as an empty string, and no placeholder is drawn while
                // the image loads.
                ImageLoaderUtils.displayWithoutPlaceholder(context, holder.getView(R.id.iv_daixue), item.image ?: "")
            }
        }
        mDatabind.rcvDaixue.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvDaixue.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val daixueItem = adapter.data[position] as DaiXueItemBean
            val sensorProperties = hashMapOf<String, String>().apply {
                // The event is put into a string template, so a null event is recorded as the text
                // "null".
                put("\$element_content", "${daixueItem.event}")
            }
            SensorsDataUtil.setViewProperties(view, sensorProperties)
            YcylClockMainActivity.startFromDeeplink(this, 0, daixueItem.event)
        }
    }

}
