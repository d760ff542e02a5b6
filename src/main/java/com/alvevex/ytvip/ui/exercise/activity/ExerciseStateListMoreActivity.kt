/*
 * Shows a set of exercise categories as tabs over a ViewPager2, where each page is an
 * ExerciseStateChildFragment keyed by the category id held in the view model's tab response.
 * initView first passes the template id and year to the view model. It then wires the title bar,
 * pager adapter, tab mediator and selection listener, and finally loads subjects, then the tab
 * list. When the tab list arrives, the adapter is refreshed and the pager jumps to the default
 * category. The mediator and the selection listener both restyle tabs through updateTabStyle. The
 * title bar's right button fetches share details, and the platform picked in the popup is shared
 * through ShareSDK.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.RegexUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.QuizPkgShareDetail
import com.alvevex.ytvip.bean.exercise.TabResponse
import com.alvevex.ytvip.databinding.ActivityExerciseStageListMoreBinding
import com.alvevex.ytvip.databinding.ItemExerciseStageTestTabBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.exercise.fragment.ExerciseStateChildFragment
import com.alvevex.ytvip.ui.exercise.vm.ExerciseStateListMoreViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.ShareCommonPopup
import org.json.JSONObject
import unnamed.toPx

/**
 *  模考列表更多
 */
class ExerciseStateListMoreActivity :
    BaseAppVMActivity<ExerciseStateListMoreViewModel, ActivityExerciseStageListMoreBinding>() {

    /**
     * Read lazily from the launching intent; an absent extra yields an empty string, which is then
     * sent to the tab and share requests as the id.
     */
    private val mAggregateId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_AGGREGATE_ID) ?: ""
    }

    /**
     * start() always writes this extra, but a null value reads back as null here, so the currently
     * selected exam year is used instead.
     */
    private val mKaoYanYear: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_YEAR) ?: ExamYearUtils.getSelectYear().toString()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false).fitsSystemWindows(false).init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // May be null when start() was called without a template id.
        mViewModel.templateId.value = intent?.getStringExtra(EXT_TEMPLATE_ID)
        mViewModel.kaoYanYear.value = mKaoYanYear
        //返回
        mDatabind.titleBar.apply {
            setTransparentBg()
            mTvBack.setOnClickListener { finish() }
        }
        mDatabind.titleBar.apply {
            setHeaderHeight()
            changeColor(0f, 0)
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // Share details are fetched again on every tap, and the popup opens only when the view
        // model invokes the callback.
        mDatabind.titleBar.mTvRight.setOnClickListener {
            mViewModel.getQuizPackageShareDetail(mAggregateId, mKaoYanYear) {
                showSharePopup(it)
            }
        }

        // Swiping is off, so pages change only through tab taps or setCurrentItem. This keeps the
        // touch block in updateTabStyle from being bypassed for categories without content.
        mDatabind.viewPager.isUserInputEnabled = false

        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // getItemCount is 0 until the tab list arrives, so this only runs once categories
            // exist; the position indexes the same list.
            override fun createFragment(position: Int): Fragment {
                val category = mViewModel.tabResponse.value?.categorys?.get(position)
                return ExerciseStateChildFragment().apply {
                    arguments = Bundle().apply {
                        putString("extraCategoryId", category?.categoryId)
                    }
                }
            }

            override fun getItemCount(): Int {
                return mViewModel.tabResponse.value?.categorys?.size ?: 0
            }
        }
        // Each tab gets a freshly inflated data-binding view, which updateTabStyle later recovers
        // through DataBindingUtil.getBinding; the initial selected state compares the position
        // with the pager's current item.
        TabLayoutMediator(mDatabind.tabs, mDatabind.viewPager) { tab, position ->
            val inflate = LayoutInflater.from(this)
            val tabViewBinding =
                DataBindingUtil.inflate<ItemExerciseStageTestTabBinding>(
                    inflate,
                    R.layout.item_exercise_stage_test_tab,
                    null,
                    false
                )
            tab.customView = tabViewBinding.root
            updateTabStyle(
                tab,
                mViewModel.tabResponse.value?.categorys?.get(position),
                position == mDatabind.viewPager.currentItem
            )
        }.attach()
        // Each callback restyles only the tab it receives, falling back to position 0 when the tab
        // is null.
        mDatabind.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(
                    tab,
                    mViewModel.tabResponse.value?.categorys?.get(tab?.position ?: 0),
                    true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(
                    tab,
                    mViewModel.tabResponse.value?.categorys?.get(tab?.position ?: 0),
                    false
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabStyle(
                    tab,
                    mViewModel.tabResponse.value?.categorys?.get(tab?.position ?: 0),
                    true
                )
            }
        })
        showLoading()
        // Subjects load first and tabs only inside that callback; the loading indicator is
        // dismissed only when the tab list returns.
        mViewModel.getSubjectList(false){
            mViewModel.getTabList(mAggregateId, false) { response ->
                dismissLoading()
                mDatabind.tabs.setGone(response?.categorys?.size ?: 0 > 1)
                mDatabind.titleBar.mTvTitle.text = response?.title
                // A full refresh is needed because the item count is read straight from the view
                // model's current value.
                mDatabind.viewPager.adapter?.notifyDataSetChanged()
                // indexOfFirst gives -1 when no category is default, and 0 is already the current
                // page, so only indices above 0 move the pager; for example, a default at index 2
                // selects the third page.
                response?.categorys?.indexOfFirst { it.isDefault == true }?.let {
                    if (it > 0) {
                        mDatabind.viewPager.setCurrentItem(it)
                    }
                }
            }

        }
    }

    /**
     * The string of the chosen entry is passed on unchanged as the platform name for
     * ShareSDK.getPlatform.
     */
    private fun showSharePopup(quizPkgShareDetail: QuizPkgShareDetail) {
        ShareCommonPopup(this,{ wxType,  popup ->
            shareToPlatform(quizPkgShareDetail,this, wxType,popup)
        },null,
            "WECHAT_ZONE",
            "WECHAT",
            "QQ",
            "QZONE",
            "SINA",
            ).showPopupWindow()
    }

    /**
     * Builds a webpage share whose link is used both as the page url and the title url.
     */
    private fun shareToPlatform(quizPkgShareDetail: QuizPkgShareDetail,context: ExerciseStateListMoreActivity, s: String,popup: ShareCommonPopup) {
        val oks = Platform.ShareParams()
        oks.shareType = Platform.SHARE_WEBPAGE
        oks.text = quizPkgShareDetail.shareDesc
        oks.title = quizPkgShareDetail.shareTitle
        oks.url = quizPkgShareDetail.url
        oks.titleUrl = quizPkgShareDetail.url
        // The remote image is used only when it matches RegexUtils' URL pattern; otherwise the app
        // launcher icon is decoded as bitmap data.
        if(RegexUtils.isURL(quizPkgShareDetail.shareImg)){
            oks.imageUrl = quizPkgShareDetail.shareImg
        }else{
            oks.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        }
        val platform = ShareSDK.getPlatform(s)
        platform.platformActionListener = object : PlatformActionListener {
            // Posts to the UI thread before showing a toast and recording the share with the
            // current title text, platform name and link.
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                context.runOnUiThread {
                    ToastUitl.showShort("分享成功")
                    SensorsDataUtil.ShareActivity(
                        context.mDatabind.titleBar.mTvTitle.text.toString(),
                        platform.name,
                        quizPkgShareDetail.url
                    )
                }
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                context.runOnUiThread {
                    ToastUitl.showShort(throwable.message)
                }
            }

            // A cancelled share produces no feedback.
            override fun onCancel(platform: Platform, i: Int) {
            }
        }
        MobUtils.share(platform, oks,null)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateTabStyle(tab: TabLayout.Tab?, category: TabResponse.Category?, isSelect: Boolean) {
        DataBindingUtil.getBinding<ItemExerciseStageTestTabBinding>(tab?.customView ?: return)
            ?.let { tabViewBinding ->
                val parent = tabViewBinding.root.parent

                // 没有内容的分类拦截按下事件，只提示不切换
                (parent as View?)?.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (category?.hasContent != true) {
                            ToastUitl.showShort("测试内容还未更新哦~")
                            return@setOnTouchListener true
                        }
                    }
                    return@setOnTouchListener false
                }
                tabViewBinding.category = category
                tabViewBinding.llParent.setBackgroundResource(if (isSelect) R.drawable.bg_exercise_state_list_tab_select else R.drawable.bg_exercise_state_list_tab_un_select)
                (tabViewBinding.llParent.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Unselected tabs are shifted down with an 8 top and 5 bottom margin converted
                    // by toPx, while a selected tab sits flush and uses 16f text instead of 14f.
                    topMargin = if (isSelect) 0 else 8.toPx()
                    bottomMargin = if (isSelect) 0 else 5.toPx()
                }
                tabViewBinding.tvTitle.textSize = if (isSelect) 16f else 14f
                tabViewBinding.tvTitle.setTextColor(Color.parseColor(if (isSelect) "#875F02" else "#1F5581"))

                // A selected default category without content has its description hidden; in every
                // other case setGone receives whether content is missing.
                if (category?.isDefault == true && category?.hasContent != true && isSelect) {
                    tabViewBinding.tvDesc.gone()
                } else {
                    tabViewBinding.tvDesc.setGone( category?.hasContent != true)
                }
            }
    }

    companion object {
        private const val EXT_AGGREGATE_ID = "extAggregateId"
        private const val EXT_YEAR = "extYear"
        private const val EXT_TEMPLATE_ID = "extTemplateId"

        /**
         * The year defaults to the selected exam year, while an explicit null still falls back to
         * it through mKaoYanYear; a null templateId is stored as a null extra.
         */
        @JvmStatic
        fun start(
            context: Context,
            aggregateId: String,
            year: String? = ExamYearUtils.getSelectYear().toString(),
            templateId: String? = null
        ) {
            val intent = Intent(context, ExerciseStateListMoreActivity::class.java)
            intent.putExtra(EXT_AGGREGATE_ID, aggregateId)
            intent.putExtra(EXT_YEAR, year)
            intent.putExtra(EXT_TEMPLATE_ID, templateId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithParam(
            context: Context,
            param: String,
        ) {

            // Throws JSONException when param is not valid JSON.
            val json=JSONObject(param)
            // A missing "aggregate_id" leaves this null, and an empty string is then passed on as
            // the id; getInt throws JSONException when the value is present but
            // not numeric.
            val aggregateId= if(json.has("aggregate_id"))json.getInt("aggregate_id").toString() else null
            // A missing "year" passes null explicitly, bypassing start()'s default, so the
            // activity's lazy fallback supplies the year.
            val year= if(json.has("year"))json.getString("year") else null

            start(context,aggregateId ?: "",year)
        }
    }
}
