/*
 * Shows a course's related events as swipeable pages, with one tab per page used only as a dot
 * indicator. bind must run first, because it sets the lateinit viewModel, lifecycleOwner and
 * callback and loads the event list before the adapter is built. After that, the selection passes
 * from a page change or a view-model selection event through notifyResult to the callback as the
 * bundle id and the selected list. Each page change also resizes the pager to the height of the
 * new page.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.databinding.WidgetCourseDetailMatchBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.CourseDetailMatchAdapter
import com.alvevex.ytvip.ui.course.model.CourseDetailMatchViewModel
import com.alvevex.ytvip.utils.ICallBack2

import kotlin.jvm.JvmOverloads

/*
 * @Description  课堂赛事
 */
class WidgetCourseDetailMatch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetCourseDetailMatchBinding
    private lateinit var adapter: CourseDetailMatchAdapter
    private lateinit var viewModel: CourseDetailMatchViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private var callback: ICallBack2<String, List<String>>? = null
    /**
     * Index of the page last reported by onPageSelected; it starts at 0.
     */
    var selectPos = 0

    init {
        binding = WidgetCourseDetailMatchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private fun initAdapter() {
        // The widget must sit in a FragmentActivity context, or this cast throws.
        val activity = context as FragmentActivity
        adapter = CourseDetailMatchAdapter(activity, viewModel.eventList.value)
        binding.viewPager.adapter = adapter

        // Each tab starts with the normal icon; the selected icon is applied only by the listener
        // and the posted call below.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.setIcon(R.drawable.indicator_normal)
        }.attach()

        // 最多一个 Tab 的时候隐藏 TabLayout
        binding.tabLayout.visibility =
            if (viewModel.eventList.value?.size ?: 0 <= 1) View.GONE else View.VISIBLE

        // 监听 Tab 选择状态
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the icon changes here; page logic lives in the ViewPager callback.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setIcon(R.drawable.indicator_selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(R.drawable.indicator_normal)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // 监听 ViewPager 页面滑动
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectPos = position
                // The old page's selection is cleared before the view model switches page, so the
                // result sent next reflects only the new page.
                viewModel.clearAllSelection()
                viewModel.onPageChanged(position)
                notifyResult()
                resizePager(position)
            }
        })

        // The tab selected during attach was chosen before the listener existed, so it gets its
        // selected icon here after layout.
        binding.tabLayout.post {
            // 确保默认选中
            val tabToSelect = binding.tabLayout.getTabAt(binding.viewPager.currentItem)
            tabToSelect?.setIcon(R.drawable.indicator_selected)
        }
    }

    private fun observeSelection() {
        // Every selection event sends the whole current result again, not a delta.
        viewModel.selectionEvent.observe(lifecycleOwner) {
            notifyResult()
        }
    }

    private fun notifyResult() {
        var list = viewModel.dispatchSelectedResult()
        var bundleId = viewModel.bundleId
        // With a null callback the result is computed and discarded.
        callback?.todo(bundleId, list)
    }

    private fun resizePager(position: Int) {
        // The pager's first child is taken as its internal RecyclerView; if it is not one, or the
        // page holder is not laid out yet, the height is left unchanged.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView ?: return
        // 获取当前页的 ViewHolder
        val currentHolder = recyclerView.findViewHolderForAdapterPosition(position)
        val currentView = currentHolder?.itemView ?: return

        // 对当前页的 ItemView 重新测量
        currentView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // 获取当前页的高度
        val height = currentView.measuredHeight
        // Reassigning layoutParams makes the pager lay out again with the new height.
        binding.viewPager.layoutParams = binding.viewPager.layoutParams?.apply {
            this.height = height
        }
    }

    fun bind(
        viewModel: CourseDetailMatchViewModel,
        lifecycleOwner: LifecycleOwner,
        data: CourseDetailBean.TiedSaleEventsBean?,
        callback: ICallBack2<String, List<String>>?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        this.callback = callback
        // The list is stored before initAdapter, which reads it to build the adapter and to decide
        // tab visibility: null or one event hides the tabs, two or more show them.
        viewModel.eventList.value = data?.events

        // A null bean or an empty event list hides the whole widget, but the adapter and observer
        // are still set up.
        if (data != null && (data.events?.isNotEmpty() == true)) visible() else gone()

        initAdapter()
        observeSelection()
    }

}
