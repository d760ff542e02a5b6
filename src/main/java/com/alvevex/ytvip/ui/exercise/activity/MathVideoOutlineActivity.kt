/*
 * Shows a math video outline as an expandable tree of MathOneNode, MathTwoNode and MathThreeNode
 * rows, with ad banners above and below. initView requests the outline list and the ad for the
 * given floorId, then attaches the adapter. The observers in createObserver push both results into
 * the views when they arrive. Tapping a page marks it selected across the whole tree and opens its
 * video. Tapping the bottom banner logs the click and redirects.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.MathOneNode
import com.alvevex.ytvip.bean.MathThreeNode
import com.alvevex.ytvip.bean.MathTwoNode
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityMathVideoOutlineBinding
import com.alvevex.ytvip.ui.exercise.adapter.MathOutlineAuditionAdapter
import com.alvevex.ytvip.ui.exercise.model.MathVideoOutlineViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlin.LazyThreadSafetyMode

/**
 * 数学视频大纲
 */
class MathVideoOutlineActivity :
    BaseAppVMActivity<MathVideoOutlineViewModel, ActivityMathVideoOutlineBinding>() {

    /**
     * Read on first access in initView from the "floorId" extra; the cast requires a non-null
     * extra, so start must be given a real floorId.
     */
    val floorId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("floorId") as String
    }

    /**
     * Nullable because it is created in initView; selectPage and the list observer reach it
     * through safe calls.
     */
    var adapter: MathOutlineAuditionAdapter? = null
    /**
     * The transparent bar without fitsSystemWindows lets content draw under the status bar, which
     * is why initView offsets the title bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init()
    }

    override fun initPageName(): PageName = PageName.MATH_ONE_PAGE_ONE_CODE_OUTLINE

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.setTransparentBg()
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        var params2 = mDatabind.nlTitle.layoutParams as ViewGroup.MarginLayoutParams
        params2.topMargin = statusBarHeight
        mDatabind.nlTitle.layoutParams = params2
        mViewModel.getMathList()
        mViewModel.getMathAds(floorId)

        //大纲
        adapter = MathOutlineAuditionAdapter(arrayListOf(), object : MathVideoProxyClick {
            // Updates the highlight before leaving, so the tapped page shows as selected on
            // return.
            override fun goVideoDetai(id: Int) {
                selectPage(id)
                MathVideoActivity.start(this@MathVideoOutlineActivity, id.toString(), false)
            }

        })
        mDatabind.rcvOutline.layoutManager =
            LinearLayoutManager(mDatabind.rcvOutline.context)
        mDatabind.rcvOutline.adapter = adapter

        mDatabind.ivAdBottom.setOnClickListener {
            // an ad with redirect type 0 has no redirect target
            val mathAds = mViewModel.adbean.value?.takeIf { it.redirect_tp != 0 }
            // When there is no ad or its redirect type is 0, null is passed to both tracking and
            // redirect; the same RedirectBean is built twice.
            SensorsDataUtil.clickAd("三大计算书课包列表页广告位",
                "139高数三大计算底部banner", "",
                mathAds?.let { item ->
                    RedirectBean.generate(
                        item.redirect_tp,
                        item.redirect_args
                    )
                },
                -1)
            MyUtils.redirectTo(
                this,
                mathAds?.let { item -> RedirectBean.generate(item.redirect_tp, item.redirect_args) }
            )

        }
    }

    /**
     * Walks every level and sets isSelect on each page to true only if its page_id matches,
     * clearing all others; e.g. pageId 12 selects page 12 and deselects the rest.
     */
    private fun selectPage(pageId: Int) {

        adapter?.data?.forEach {
            if (it is MathOneNode) {
                it.childNode?.forEach { b ->
                    if (b is MathTwoNode) {
                        b.childNode?.forEach { c ->
                            if (c is MathThreeNode) {
                                c.pages?.forEach { d ->
                                    if (d.page_id == pageId) {
                                        d.isSelect = true
                                    } else {
                                        d.isSelect = false
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // A full refresh because any row in the tree may have changed.
        adapter?.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        // Wraps each item in a MathOneNode with an empty child list, its index and the list size;
        // three items give indices 0 to 2, each with size 3.
        mViewModel.mathList.observe(this) { mathList ->
            val mathFatherList = mathList.mapIndexed { index, e ->
                MathOneNode(e, arrayListOf(), index, mathList.size)
            }.toMutableList<BaseNode>()

            adapter?.run {
                setNewInstance(mathFatherList)
                // Opens the first chapter and then the node at row 1 (its first section, or the
                // next chapter) without animation, as far as the rows exist.
                if (data.size > 0) expand(0, false)
                if (data.size > 1) expand(1, false)
            }


        }

        mViewModel.adbean.observe(this) {
            // The top banner needs a head_image, while the bottom one shows whenever an ad exists;
            // both loaders still run with null images.
            mDatabind.ivAdTop.visibility = if (it?.head_image.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDatabind.ivAdBottom.visibility = if (it == null) View.GONE else View.VISIBLE
            ImageLoaderUtils.displayWithoutPlaceholder(
                this,
                mDatabind.ivAdTop,
                it?.head_image
            )
            ImageLoaderUtils.displayWithoutPlaceholder(
                this,
                mDatabind.ivAdBottom,
                it?.image
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, floorId: String?) {
            val intent = Intent(context, MathVideoOutlineActivity::class.java)
            intent.putExtra("floorId", floorId)
            context.startActivity(intent)
        }
    }
}
