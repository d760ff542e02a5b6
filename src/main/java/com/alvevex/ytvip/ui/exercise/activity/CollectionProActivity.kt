/*
 * Hosts one or more collection sections, given as a list of CollectionType values in the Intent,
 * as pages of a ViewPager2 whose order follows that list. With one type, its title goes in the
 * title bar and the tab strip stays hidden. With several, the strip is shown and TabLayoutMediator
 * fills it with custom views that split the screen width equally. A tab listener enlarges and
 * recolours the selected title and restores the others.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCollectionProBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.fragment.CollectionEnglishFragment
import com.alvevex.ytvip.ui.exercise.fragment.CollectionSubjectFragment
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel
import com.alvevex.ytvip.ui.mine.fragment.CourseSectionCollectionFragment
import java.io.Serializable

/**
 * 收藏夹
 */
class CollectionProActivity : BaseAppVMActivity<CollectionProViewModel, ActivityCollectionProBinding>() {

    companion object {
        // Intent 参数
        private const val typesKey = "ext_types"
        private const val deliveryIdKey = "ext_delivery_id"

        fun start(
            context: Context,
            types: List<CollectionType>,
            deliveryId: String? = null
        ) {
            context.startActivity(Intent(context, CollectionProActivity::class.java).apply {
                // The list is passed as a Serializable, so the caller's list object must itself
                // implement it or this cast throws.
                putExtra(typesKey, types as Serializable)
                putExtra(deliveryIdKey, deliveryId)
            })
        }
    }

    private val types: List<CollectionType> by lazy(LazyThreadSafetyMode.NONE) {
        // With no Intent the list is empty, which gives zero pages and no tabs.
        intent?.let { it.getSerializableExtra(typesKey) as List<CollectionType> } ?: emptyList()
    }

    override fun initPageName(): PageName {
        // Any WRONG entry reports the wrong-answer page name, otherwise favourites; for example
        // QUESTION, WRONG gives COLLECTION_WRONG.
        return if (types.any { it == CollectionType.WRONG }) PageName.COLLECTION_WRONG else PageName.COLLECTION_FAVORITE
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copied into the view model before the adapter is built; a missing extra becomes an empty
        // string.
        mViewModel.deliveryId = intent?.getStringExtra(deliveryIdKey) ?: ""

        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }

        // region 界面
        if (types.size == 1) {
            // Only this single-type branch calls first(), so an empty list never reaches it.
            mDatabind.titleBar.mTvTitle.text = types.first().title
        } else {
            mDatabind.tabLayout.visible()
        }
        // Swiping is off, so pages change only through tab taps.
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val type = types[position]
                // SECTIONS and COURSES share one fragment class, told apart by the type argument 1
                // or 2. WRONG and QUESTION both fall to CollectionSubjectFragment, which receives
                // the type itself.
                return when (type) {
                    CollectionType.SECTIONS -> {
                        CourseSectionCollectionFragment().apply {
                            arguments = Bundle().apply { putInt("type", 1) }
                        }
                    }
                    CollectionType.COURSES -> {
                        CourseSectionCollectionFragment().apply {
                            arguments = Bundle().apply { putInt("type", 2) }
                        }
                    }
                    CollectionType.ENGLISH -> CollectionEnglishFragment.newInstance()
                    else -> CollectionSubjectFragment.newInstance(type)
                }
            }

            override fun getItemCount(): Int {
                return types.size
            }
        }
        // Registered before the mediator attaches, so it is already in place when the tabs are
        // created and the first one is selected. The selected title becomes 16 with the title
        // colour and the others return to 15 with the text colour.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.tv_title)?.apply {
                    textSize = 16f
                    setTextColor(ContextCompat.getColor(this@CollectionProActivity, R.color.color_title))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.tv_title)?.apply {
                    textSize = 15f
                    setTextColor(ContextCompat.getColor(this@CollectionProActivity, R.color.color_text))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Each tab gets its own inflated view; the title text comes from the matching type, so tab
        // order equals page order.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager) { tabItem, position ->
            val tabView = LayoutInflater.from(this).inflate(R.layout.srudy_tab_item_view, null)
            tabView.findViewById<TextView?>(R.id.tv_title)?.apply {
                // If the inflated title's layout params are not LinearLayout ones, the width is
                // left as inflated.
                layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // The screen width less 70dp is shared equally, e.g. a 1080-pixel screen where
                    // 70dp is 210 pixels gives 290 pixels per tab for three types.
                    width = (ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(70f)) / types.size
                }
            }?.text = types[position].title
            tabItem.customView = tabView
        }.attach()
        // endregion

    }

}
