/*
 * Shows a handouts screen with two pages, driven by extras that start() puts in the launching
 * Intent. initView passes the delivery id and name to the view model and builds a pager that can't
 * be swiped, with HandoutsCourseFragment and HandoutsFragment linked to tabs. createObserver
 * watches a shared audio-player view model to create, re-show or hide a floating view tagged with
 * this activity's localClassName. It also copies the view model's onChecking flag into the
 * binding, and back press clears that flag before it closes the screen.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityHandoutsCourseBinding
import com.alvevex.ytvip.ui.course.fragment.HandoutsCourseFragment
import com.alvevex.ytvip.ui.course.fragment.HandoutsFragment
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import unnamed.toPx

class HandoutsCourseActivity : BaseAppVMActivity<HandoutsViewModel, ActivityHandoutsCourseBinding>() {

    override fun createObserver() {
        super.createObserver()
        // This view model is scoped to this activity, so every part of the screen that gets it the
        // same way sees the same playPath and isClose.
        ViewModelProvider(this).get(AudioPlayerFloatViewModel::class.java).apply {
            playPath.observe(this@HandoutsCourseActivity) {
                // Each new play path first removes any floating view with this tag, so a new one
                // replaces the old one and they never stack.
                EasyFloat.dismiss(this@HandoutsCourseActivity.localClassName, true)
                EasyFloat
                    .with(this@HandoutsCourseActivity)
                    .setTag(this@HandoutsCourseActivity.localClassName)
                    .setSidePattern(SidePattern.RESULT_LEFT)
                    .setGravity(Gravity.BOTTOM, 0, (-16).toPx())
                    .setLayout(R.layout.float_view)
                    .show()
            }
            // A non-null value shows the float again only if one was already created. Null hides
            // it only if it is showing.
            isClose.observe(this@HandoutsCourseActivity) {
                if (it != null) {
                    if (EasyFloat.getFloatView(this@HandoutsCourseActivity.localClassName) != null) {
                        EasyFloat.show(this@HandoutsCourseActivity.localClassName)
                    }
                } else {
                    if (EasyFloat.isShow(this@HandoutsCourseActivity.localClassName)) {
                        EasyFloat.hide(this@HandoutsCourseActivity.localClassName)
                    }
                }
            }
        }

        // Keeps the layout's onChecking binding in step with the view model's flag.
        mViewModel.onChecking.observe(this) {
            mDatabind.onChecking = it
        }
    }

    override fun initPageName(): PageName {

        return PageName.HANDOUTS
    }

    override fun initView(savedInstanceState: Bundle?) {
        val deliveryId = intent.getStringExtra(EXT_DELIVERY_ID_KEY)
        val deliveryName = intent.getStringExtra(EXT_DELIVERY_NAME_KEY)
        val isExperience = intent.getBooleanExtra(EXT_IS_EXPERIENCE_KEY, false)

        // getStringExtra returns null when an extra is missing, so both fields may be null.
        mViewModel.deliveryId = deliveryId
        mViewModel.deliveryName = deliveryName
        // Swiping is turned off, so pages change only through the tabs.
        mDatabind.viewpager.isUserInputEnabled = false

        mDatabind.titleBar.mTvBack.setOnClickListener {
            onBackPressed()
        }
        mDatabind.tvCheckAll.setOnClickListener {
            // Flips the flag and reads null as false, so the first tap sets it to true.
            mViewModel.onChecking.value = !(mViewModel.onChecking.value ?: false)
        }
        mDatabind.tvSearch.setOnClickListener {
            HandoutsSearchActivity.start(
               this,
                deliveryId, deliveryName, isExperience
            )
        }
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            // There are always two pages. Position 0 is the lesson handouts for the delivery, and
            // any other position is the study materials.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    HandoutsCourseFragment.newInstance(deliveryId, isExperience)
                } else {
                    HandoutsFragment.newInstance(isExperience)
                }
            }
        }

        // attach() links tabs and pages. It runs after the adapter is set, so it has pages to map
        // to tabs.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager) { tab, position ->
            tab.text = if (position == 0) "课节讲义" else "学习资料"
        }.attach()

        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With no custom view, or no tab_text in it, the size stays as it is. Selected
                // tabs use 16sp and unselected tabs 15sp.
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.textSize = 16f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.textSize = 15f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onBackPressed() {
        // While checking is on, the first back press only turns it off. The next press closes the
        // screen.
        if (mViewModel.onChecking.value == true) {
            mViewModel.onChecking.value = false
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXT_IS_EXPERIENCE_KEY = "ext_is_experience"
        private const val EXT_DELIVERY_ID_KEY = "ext_my_delivery_id"
        private const val EXT_DELIVERY_NAME_KEY = "ext_delivery_name"

        /**
         * isExperience defaults to false, and all three values go in as extras under the keys that
         * initView reads.
         */
        fun start(
            context: Context,
            deliveryId: String,
            deliveryName: String,
            isExperience: Boolean = false
        ) {
            Intent(context, HandoutsCourseActivity::class.java).also {
                it.putExtra(EXT_IS_EXPERIENCE_KEY, isExperience)
                it.putExtra(EXT_DELIVERY_ID_KEY, deliveryId)
                it.putExtra(EXT_DELIVERY_NAME_KEY, deliveryName)
            }.also(context::startActivity)
        }
    }
}
