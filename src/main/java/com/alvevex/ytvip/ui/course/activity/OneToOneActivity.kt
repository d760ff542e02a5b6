package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.ActivityOneToOneBinding
import com.alvevex.ytvip.ui.course.fragment.OneToOneFragment
import com.alvevex.ytvip.ui.course.model.OneToOneViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.ICallBack2

class OneToOneActivity : BaseVmDbActivity<OneToOneViewModel, ActivityOneToOneBinding>(),
    ICallBack2<Int?, Boolean> {
    private val backgroundStates: MutableMap<String, Boolean> = mutableMapOf()

    private lateinit var selectedItem: DeliveryInfo.Oto
    private lateinit var itemList: MutableList<DeliveryInfo.Oto>
    private lateinit var deliveryId: String

    companion object {
        fun start(
            context: Context,
            my_delivery_id: String,
            item: DeliveryInfo.Oto,
            list: List<DeliveryInfo.Oto>
        ) {
            val intent = Intent(context, OneToOneActivity::class.java)
            intent.putExtra("my_delivery_id", my_delivery_id)
            intent.putExtra("item", item)
            // The list is copied into an ArrayList so it can be passed as a Serializable extra,
            // which initView casts back to a MutableList.
            intent.putExtra("list", ArrayList(list))
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        selectedItem =
            intent.getSerializableExtra("item") as DeliveryInfo.Oto
        deliveryId = intent.getStringExtra("my_delivery_id") ?: ""
        itemList = intent.getSerializableExtra("list") as MutableList<DeliveryInfo.Oto>
        applyStatusBarMargin()
        // Sorting by type happens only when exactly two items arrive. For example, types [4, 3]
        // become [3, 4], so the tab with label 3 comes first.
        if (itemList.size == 2) {
            if (itemList.size > 1) {
                itemList.sortBy { it.type }
            }
        }
        setupViewPager()
        bindListeners()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun createObserver() {
    }

    private fun applyStatusBarMargin() {
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        val layoutParams =
            mDatabind.llTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        mDatabind.llTitle.layoutParams = layoutParams
    }

    private fun setupViewPager() {
        if (itemList.size == 1) {
            // With a single item, the tab indicator is removed because there is nothing to switch
            // between.
            mDatabind.tabOneToOne.setSelectedTabIndicator(null)
        }
        val adapter = ViewPagerAdapter(this, itemList, deliveryId)
        mDatabind.viewPager.adapter = adapter
        // attach() creates one tab per adapter item. Items with types 3 and 4 get fixed labels,
        // and any other type gets an empty label.
        TabLayoutMediator(
            mDatabind.tabOneToOne,
            mDatabind.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text =
                when (itemList[position].type) {
                    3 -> "专业课"
                    4 -> "公共课"
                    else -> ""
                }
        }.attach()

        // indexOf returns -1 when there is no match. Index 0 is already shown by default, so only
        // later positions need an explicit select.
        val index = itemList.indexOf(selectedItem)
        if (index > 0 && index < itemList.size) {
            mDatabind.tabOneToOne.getTabAt(index)?.select()
        }
    }

    private fun bindListeners() {
        mDatabind.ivBack.setOnClickListener { onBackPressed() }
        mDatabind.tabOneToOne.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectedItem = itemList[tab.position]
                    // Each time the tab changes, the collapsed state last recorded for the new
                    // tab's type is restored.
                    updateBackground(backgroundStates[selectedItem.type.toString()] ?: false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mDatabind.ivOneToOneDownload.setOnClickListener {
            val my_delivery_id = deliveryId
            // A selected item with a null type makes the click do nothing.
            val type = selectedItem.type ?: return@setOnClickListener
            val type_name = selectedItem.name
            CourseOneToOneActivity.goCourseOneToOneActivity(this, my_delivery_id, type, type_name, 0L, 0, true)
        }
    }

    fun updateBackground(isCollapsed: Boolean) {
        if (isCollapsed) {
            mDatabind.ivBg.setBackgroundColor(Color.WHITE)
            // Clearing the image resource lets the white background color show through.
            mDatabind.ivBg.setImageResource(0)
        } else {
            mDatabind.ivBg.setImageResource(R.mipmap.icon_one_to_one_bg)
        }
    }

    class ViewPagerAdapter(
        activity: AppCompatActivity,
        private val items: List<DeliveryInfo.Oto>,
        private val deliveryId: String
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return OneToOneFragment.newInstance(deliveryId, items[position])
        }
    }

    /**
     * Records the flag for this type so it survives tab switches, then updates the header right
     * away.
     */
    override fun todo(type: Int?, isCollapsed: Boolean) {
        backgroundStates[type.toString()] = isCollapsed
        updateBackground(isCollapsed)
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
