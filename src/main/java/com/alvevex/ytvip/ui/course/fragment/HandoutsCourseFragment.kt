/*
 * Shows the lesson handouts for one delivery as tabs, one page per outline group. The delivery id
 * and experience flag come from the arguments that newInstance writes, and they are read lazily
 * the first time initView or the adapter uses them. initView asks the view model for the outline
 * groups of the material scene. A null or empty result shows the empty view and moves the host
 * activity's pager to page 1. Otherwise TabLayoutHelper builds the tabs and pages from the list.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentHandoutsBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.HandoutsCourseActivity
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.vm.ExerciseList25ViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

/**
 * 课节讲义场景 tab
 */
class HandoutsCourseFragment :
    BaseVmDbFragment<ExerciseList25ViewModel, FragmentHandoutsBinding>() {

    /**
     * A missing argument, or a null id stored by newInstance, gives an empty string, so deliveryId
     * is never null.
     */
    private val deliveryIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_DELIVERY_ID) ?: ""
    }

    private val experienceLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_IS_EXPERIENCE, false) ?: false
    }

    /**
     * Each value is read only on first access, and the NONE mode takes no lock, so these are meant
     * to be read from a single thread.
     */
    private val deliveryId: String by deliveryIdLazy
    private val isExperience: Boolean by experienceLazy

    companion object {
        private const val ARG_DELIVERY_ID = "ext_my_delivery_id"
        private const val ARG_IS_EXPERIENCE = "ext_is_experience"

        fun newInstance(deliveryId: String?, isExperience: Boolean = false): HandoutsCourseFragment {
            val fragment = HandoutsCourseFragment()
            val args = Bundle().apply {
                putString(ARG_DELIVERY_ID, deliveryId)
                putBoolean(ARG_IS_EXPERIENCE, isExperience)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Swiping is turned off on the inner pager, so its page changes only from code.
        mDatabind.viewPager.setUserInputEnabled(false)
        mViewModel.getOutlineGroupList(deliveryId, SCENE.MATERIAL.type) { list ->
            if (list.isNullOrEmpty()) {
                mDatabind.viewEmpty.root.visible()
                mDatabind.viewEmpty.root.setBackgroundResource(R.color.color_background)
                SpanUtils.with(mDatabind.viewEmpty.tvContent)
                    .appendLine("暂无课节讲义")
                    .appendLine()
                    .appendLine("所有与课节相关的资料均会显示在此，")
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                    .setFontSize(13, true)
                    .appendLine("会跟随课程进度陆续更新哦")
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                    .setFontSize(13, true)
                    .create()

                // The outer pager moves to page 1 only when the host is HandoutsCourseActivity;
                // with any other host it is left unchanged.
                val viewPager = (activity as? HandoutsCourseActivity)?.mDatabind?.viewpager
                viewPager?.currentItem = 1
                return@getOutlineGroupList
            }

            TabLayoutHelper.render(
                tabLayout = mDatabind.tabLayout,
                viewPager = mDatabind.viewPager,
                adapter = object : FragmentStateAdapter(this@HandoutsCourseFragment) {
                    override fun getItemCount(): Int = list.size

                    override fun createFragment(position: Int): Fragment {
                        // Because of getOrNull, a position past the end of the list passes a null
                        // outline id instead of throwing.
                        return HandoutsCourseDetailFragment.newInstance(deliveryId, list.getOrNull(position)?.delivery_outline_id, isExperience)
                    }
                },
                tabText = { pos ->
                    list.getOrNull(pos)?.name.orEmpty()
                }
            )
        }
    }


    override fun createObserver() {

    }

}
