/*
 * Popup that lets the user pick a school under one of two study modes and writes the pick straight
 * into a shared SchoolAndScoreViewModel. The content layout comes from onCreateContentView and is
 * bound in init. A two-page ViewPager2 is then wired to a TabLayout, and each page is a
 * SchoolSelectFragment given way 1 or 2 (page index plus one). A pick on either page updates the
 * view model and closes the popup.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.databinding.PopPassExamSchoolSelectBinding
import com.alvevex.ytvip.ui.course.fragment.SchoolSelectFragment
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import razerdp.basepopup.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class SchoolSelectPopup(
    context: Context,
    val schoolViewModel: SchoolAndScoreViewModel,
    val targetMajor: TargetMajor?,
) : BasePopupWindow(context) {

    /**
     * Held as nullable, and every use goes through binding?.apply, so a null binding leaves the
     * popup with no click listener and no pages.
     */
    private var binding: PopPassExamSchoolSelectBinding? = null

    init {
        binding = DataBindingUtil.bind<PopPassExamSchoolSelectBinding?>(contentView)
        initView()
    }

    private fun initView() {
        binding?.apply {
            ivTop.setOnClickListener {
                dismiss()
            }

            // The cast means the popup must be built with a FragmentActivity context; any other
            // Context throws ClassCastException here.
            viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    // On a pick, the view model receives the fragment's major as editSchool and t
                    // as editSchoolWay, while editDepartment and editDirection are cleared to
                    // null.
                    val s = SchoolSelectFragment.newInstance(
                        position + 1,
                        targetMajor
                    ) { t, department, major ->
                        schoolViewModel.editMajor.value = targetMajor
                        schoolViewModel.editSchool.value = major
                        schoolViewModel.editSchoolWay.value = t
                        schoolViewModel.editDepartment.value = null
                        schoolViewModel.editDirection.value = null
                        dismiss()
                    }
                    // Only the page whose way matches the current editSchoolWay is pre-filled. For
                    // example, editSchoolWay 2 pre-fills page index 1 with editSchoolArea.
                    if (position + 1 == schoolViewModel.editSchoolWay.value) {
                        s.setDefaultSchool(schoolViewModel.editSchoolArea.value)
                    }
                    return s
                }
            }
            // The mediator labels tabs through setTabText. attach must come after the adapter is
            // set, which is why the adapter is assigned first.
            TabLayoutMediator(
                tabLayout,
                binding!!.viewPager
            ) { tab, position -> setTabText(tab, position) }.attach()

        }


    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_pass_exam_school_select)
    }

    companion object {
        /**
         * Page 0 is full-time and page 1 part-time; any other position gets an empty label.
         */
        private fun setTabText(tab: TabLayout.Tab, position: Int) {
            tab.text = when (position) {
                0 -> "全日制"
                1 -> "非全日制"
                else -> ""
            }
        }
    }
}
