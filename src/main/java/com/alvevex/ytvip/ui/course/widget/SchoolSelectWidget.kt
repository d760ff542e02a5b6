/*
 * Inline view form of the same two-tab school picker, which keeps the choice locally and reports
 * it through a listener instead of writing to a view model. Callers register the listener and then
 * call setDefaultSchool, which stores the starting answer and builds the pages through loadView.
 * Separate full-time and part-time picks are cached, so switching tabs restores each tab's last
 * pick, and targetSchool follows the visible tab's cached value after a pick or a page change.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.course2024.TargetSchool
import com.alvevex.ytvip.databinding.PopPassExamSchoolSelectBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.fragment.SchoolSelectFragment

class SchoolSelectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout on first access, which happens in loadView.
     */
    private val mDatabind: PopPassExamSchoolSelectBinding by lazy {
        PopPassExamSchoolSelectBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
    /**
     * Invoked with the new targetSchool after each pick and each tab change, and it may receive
     * null.
     */
    private var schoolListener: ((TargetSchool?) -> Unit)? = null

    /**
     * Handed to each fragment the adapter creates.
     */
    private var deliveryId: String? = null
    var targetMajor: TargetMajor? = null

    // 当前 选中学校 默认全日制
    var targetSchool: TargetSchool? = null

    // 全日制 报名情况
    private var fullTimeSchool: TargetSchool? = null

    // 非全日制 报名情况
    private var partTimeSchool: TargetSchool? = null

    /**
     * Builds the pager from the current fields, so setDefaultSchool stores deliveryId, targetMajor
     * and the cached picks before calling this.
     */
    private fun loadView() {
        mDatabind.apply {
            ivTop.setGone(false)
            // Requires the widget's context to be a FragmentActivity, otherwise the cast throws.
            viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    val s = SchoolSelectFragment.newInstance(
                        position + 1,
                        targetMajor
                    ) { t, department, major ->
                        val tSchool = if (department != null && major != null)
                            TargetSchool(
                                department.value,
                                department.label,
                                major.value,
                                major.label,
                                t
                            )
                        else null
                        // t is the fragment's way: 1 goes to the full-time cache and any other
                        // value goes to the part-time cache.
                        if (t == 1) {
                            // 全日制
                            fullTimeSchool = tSchool
                        } else {
                            // 非全日制
                            partTimeSchool = tSchool
                        }
                        targetSchool = tSchool
                        schoolListener?.invoke(targetSchool)
                    }
                    s.myDeliveryId = deliveryId
                    s.needSearch = false
                    s.needConfirm = true
                    // Each page reopens with its own cached pick; for example, page index 1 (way
                    // 2) gets partTimeSchool.
                    s.setDefaultSchool(if (position + 1 == 1) fullTimeSchool else partTimeSchool)
                    return s
                }
            }
            TabLayoutMediator(
                tabLayout,
                mDatabind.viewPager
            ) { tab, position -> setTabText(tab, position) }.attach()

            // Switching tabs sets targetSchool to that tab's cache and notifies the listener, so a
            // tab with no pick reports null.
            mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    targetSchool = when (position) {
                        0 -> fullTimeSchool
                        else -> partTimeSchool
                    }
                    schoolListener?.invoke(targetSchool)
                }
            })
            // Posted so the tab switch runs on a later pass of the main thread, after the adapter
            // and mediator have been set up.
            mDatabind.viewPager.post {
                selectCurrentTab()
            }
        }
    }

    fun setDefaultSchool(
        deliveryId: String,
        targetMajor: TargetMajor?,
        questionAnswer: TargetSchool?
    ) {
        this.deliveryId = deliveryId
        this.targetMajor = targetMajor
        this.targetSchool = questionAnswer
        // For example, a questionAnswer with way 2 fills only partTimeSchool, and selectCurrentTab
        // then opens page 1. A null answer, or any other way, leaves both caches unchanged.
        if (questionAnswer?.way == 1) fullTimeSchool = questionAnswer
        else if (questionAnswer?.way == 2) partTimeSchool = questionAnswer
        loadView()
    }

    fun setOnSchoolSelectedListener(listener: (TargetSchool?) -> Unit) {
        this.schoolListener = listener
    }

    companion object {

        private fun setTabText(tab: TabLayout.Tab, position: Int) {
            tab.text = when (position) {
                0 -> "全日制"
                1 -> "非全日制"
                else -> ""
            }
        }
    }

    /**
     * Maps targetSchool to a page: null, or any way other than 2, selects page 0 (full-time), and
     * way 2 selects page 1.
     */
    private fun SchoolSelectWidget.selectCurrentTab() {
        val position = when {
            targetSchool == null -> 0

            targetSchool!!.way == 2 -> 1
            else -> 0
        }
        mDatabind.viewPager.setCurrentItem(position)
    }
}
