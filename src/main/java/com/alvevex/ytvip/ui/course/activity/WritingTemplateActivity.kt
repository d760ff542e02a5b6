/*
 * Lists writing-template categories for a delivery id taken from the launching intent, and opens
 * the framework screen for whichever category is tapped. initView styles the title bar, installs
 * the adapter and a spacing decoration, then asks the view model for the category list and hands
 * the result to the adapter.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityWritingTemplateBinding
import com.alvevex.ytvip.ui.course.adapter.WriteTemplateCategoryAdapter
import com.alvevex.ytvip.ui.course.model.WritingMoldViewModel
import unnamed.toPx

class WritingTemplateActivity : BaseAppVMActivity<WritingMoldViewModel, ActivityWritingTemplateBinding>() {


    companion object {
        private const val EXTRA_DELIVERY_ID = "extraDeliveryId"

        @JvmStatic
        fun start(context: Context, deliveryId: String) {
            context.startActivity(Intent(context, WritingTemplateActivity::class.java).apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
            })
        }
    }

    /**
     * A missing extra becomes an empty string, and that value is forwarded to the view model and
     * to every screen opened from here.
     */
    private val deliveryIdLazy = lazy {
        intent.getStringExtra(EXTRA_DELIVERY_ID).orEmpty()
    }

    private fun getDeliveryId() = deliveryIdLazy.value

    override fun initPageName(): PageName = PageName.WRITING_TEMPLATE

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTransparentBg()
        mDatabind.titleBar.setHeaderHeight()
        mDatabind.titleBar.mTvRight.setTextColor(ContextCompat.getColor(this, R.color.color_text))
        // The right-hand title action opens the collected-framework list for the same delivery id.
        mDatabind.titleBar.setRightClick {
            WritingFrameworkCollectListActivity.start(this, getDeliveryId())
        }

        mDatabind.rvList.adapter = WriteTemplateCategoryAdapter { item ->
            WritingFrameworkActivity.start(
                this,
                getDeliveryId(),
                item?.subCategoryId.toString(),
                item?.subCategoryName.toString()
            )
        }
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val adapterSize = mDatabind.rvList.adapter?.itemCount ?: 0
                // Only the last row gets bottom space: with 5 items, position 4 gets 16.toPx() and
                // positions 0 to 3 get 0. The count is read on every call, so the gap follows the
                // list after setList replaces it.
                val bottom = if (childAdapterPosition == adapterSize - 1) 16.toPx() else 0
                outRect.bottom = bottom
            }
        })

        // The result is copied into a mutable list and passed to setList, replacing whatever the
        // adapter held before.
        mViewModel.getMoldList(getDeliveryId()) {
            (mDatabind.rvList.adapter as WriteTemplateCategoryAdapter).setList(it.toMutableList())
        }
    }

}
