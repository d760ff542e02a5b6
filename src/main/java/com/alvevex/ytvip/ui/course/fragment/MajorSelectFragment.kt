/*
 * Runs a three-level major picker. Picking a first-level item asks the view model for its
 * second-level list and fetches third-level items for that list's first entry. Picking a
 * second-level item fetches its third-level list. Picking a third-level item builds a TargetMajor
 * from the view model's current first and second selections. The view model's three LiveData lists
 * feed the three adapters. An optional search box fills a suggestion list whose rows are handed
 * straight to the callback. newInstance must set mold, the default major, the search flag and the
 * callback before initView runs, because initView reads all of them.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Category
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.databinding.FragmentMajorSelectBinding
import com.alvevex.ytvip.databinding.ItemMajorAssistantBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.MajorAdapter
import com.alvevex.ytvip.ui.course.vm.MajorSelectViewModel

class MajorSelectFragment : BaseVmDbFragment<MajorSelectViewModel, FragmentMajorSelectBinding>() {

    /**
     * Default major whose first, second and third positions are highlighted and scrolled to once
     * in initView; null skips that step.
     */
    private var targetMajor: TargetMajor? = null
    private var mold: Int = 1 // 考试类别
    /**
     * Receives null when an upper level changes outside search mode, a fully built TargetMajor on
     * a third-level pick, or a suggestion row as returned by search.
     */
    private var onMajorSelected: ((TargetMajor?) -> Unit)? = null
    private lateinit var firstLevelAdapter: MajorAdapter
    private lateinit var secondLevelAdapter: MajorAdapter
    private lateinit var thirdLevelAdapter: MajorAdapter

    // 是否支持搜索
    private var searchEnabled = false

    private val assistantAdapter: BaseQuickAdapter<TargetMajor, BaseDataBindingHolder<ItemMajorAssistantBinding>> =
        object :
            BaseQuickAdapter<TargetMajor, BaseDataBindingHolder<ItemMajorAssistantBinding>>(R.layout.item_major_assistant) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseDataBindingHolder<ItemMajorAssistantBinding>, item: TargetMajor) {
                // Suggestion rows show only the second-level code and name, separated by four
                // spaces.
                holder.dataBinding?.tvName?.text = "${item.secondLevel}    ${item.secondName}"
            }
        }.apply {
            // The clicked suggestion is passed on as-is, not rebuilt from the three adapters'
            // selections.
            setOnItemClickListener { adapter, view, position ->
                onMajorSelected?.invoke(getItem(position))
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化数据
        mViewModel.mold = mold
        setupAdapters()
        setupSearch()
        mDatabind.llSearchContainer.setGone(searchEnabled)
        // 如果有默认的目标专业，则加载并选中
        mViewModel.applyDefaultMajor(targetMajor) { firstPos, secondPos, thirdPos ->
            if (targetMajor != null) {
                firstLevelAdapter.selectedPosition = firstPos
                secondLevelAdapter.selectedPosition = secondPos
                // In search mode the default third-level item is scrolled into view but left
                // unhighlighted.
                if (searchEnabled) {
                    thirdLevelAdapter.selectedPosition = -1
                } else {
                    thirdLevelAdapter.selectedPosition = thirdPos
                }

                // 确保选中项可见
                mDatabind.rvFirstLevel.scrollIfNeeded(firstPos)
                mDatabind.rvSecondLevel.scrollIfNeeded(secondPos)
                mDatabind.rvThirdLevel.scrollIfNeeded(thirdPos)
            }
        }
    }

    override fun createObserver() {
        // 观察一级大类数据
        mViewModel.firstLevelMajors.observe(this) {
            firstLevelAdapter.submitList(it)
        }

        // 观察二级大类数据
        mViewModel.secondLevelMajors.observe(this) {
            secondLevelAdapter.submitList(it)
        }

        // 观察三级大类数据
        mViewModel.thirdLevelMajors.observe(this) {
            thirdLevelAdapter.submitList(it)
        }
    }

    /**
     * 通知选中的专业
     * @param selectedItem 选中的三级大条
     */
    private fun notifySelection(selectedItem: Category) {
        // Both upper selections are read from the view model at click time; if either is null, no
        // result is reported.
        val selectedFirst = mViewModel.selectedFirstLevel
        val selectedSecond = mViewModel.selectedSecondLevel
        if (selectedFirst != null && selectedSecond != null) {
            // The last constructor field is mold as a string, so mold 1 becomes "1".
            val targetMajor = TargetMajor(
                selectedFirst.category, selectedFirst.name, selectedSecond.category, selectedSecond.name,
                selectedItem.category, selectedItem.name,mold.toString()
            )
            onMajorSelected?.invoke(targetMajor)
        }
    }

    /**
     * 初始化 RecyclerView 和适配器
     */
    private fun setupAdapters() {
        // 一级大条 Adapter
        firstLevelAdapter = MajorAdapter({ selectedItem ->
            mViewModel.fetchMajors(mold, selectedItem) { secondLevelList ->
                // 清空三级大条数据
                mViewModel.thirdLevelMajors.value = emptyList()
                // 自动选中二级大条第一条数据
                if (!secondLevelList.isNullOrEmpty()) {
                    // Only the first second-level entry gets its third level fetched; an empty
                    // list leaves the third level as the empty list set just above.
                    mViewModel.fetchThirdLevelMajors(mold, secondLevelList[0])
                }
                // 更新二级大条选中位置
                secondLevelAdapter.selectedPosition = 0
                // 更新三级大条选中位置
                thirdLevelAdapter.selectedPosition = -1
                // 只有在不启用助手输入的情况
                if (!searchEnabled) {
                    // Outside search mode, null tells the listener that any earlier full selection
                    // is no longer valid.
                    onMajorSelected?.invoke(null)
                }

            }
        }, 0)
        mDatabind.rvFirstLevel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = firstLevelAdapter
        }

        // 二级大条 Adapter
        secondLevelAdapter = MajorAdapter({ selectedItem ->
            mViewModel.fetchThirdLevelMajors(mold, selectedItem)
            // 更新三级大条选中位置
            thirdLevelAdapter.selectedPosition = -1
            // 只有在不启用助手输入的情况
            if (!searchEnabled) {
                // Same invalidation as the first level: a new second-level pick voids the earlier
                // third-level result.
                onMajorSelected?.invoke(null)
            }
        }, 1)

        mDatabind.rvSecondLevel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = secondLevelAdapter
        }

        // 三级大条 Adapter
        thirdLevelAdapter = MajorAdapter({ selectedItem ->
            notifySelection(selectedItem)
        }, 2, -1)

        mDatabind.rvThirdLevel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = thirdLevelAdapter
        }

        mDatabind.rvAssistant.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = assistantAdapter
            // Hidden until the search box gets a non-blank query with results.
            isGone = true
        }
    }

    /**
     * 初始化搜索输入框，实现自动补充功能
     */
    private fun setupSearch() {
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 根据输入更新过滤后的数据
                val query = s?.toString()?.trim().orEmpty()
                // A whitespace-only query is trimmed to empty, so it clears and hides the
                // suggestions without calling searchBy.
                if (query.isEmpty()) {
                    mDatabind.rvAssistant.isGone = true
                    assistantAdapter.setNewInstance(ArrayList())
                    return
                }

                // 调用 ViewModel 方法搜索，并处理搜索结果
                mViewModel.searchBy(mold, query) { foundList ->
                    // 更新助手
                    assistantAdapter.setNewInstance(foundList?.toMutableList())
                    // 根据数据大小控制显示和隐藏
                    mDatabind.rvAssistant.isGone =
                        foundList == null || foundList.isEmpty()
                }
            }
        })
    }

    companion object {
        /**
         * 创建一个 MajorSelectFragment 对象
         * @param targetMajor 目标专业大条
         * @param supportSearch 是否支持搜索
         * @param onMajorSelected 选中专业大条的回调
         */
        fun newInstance(
            mold: Int,
            targetMajor: TargetMajor? = null,
            supportSearch: Boolean? = false,
            onMajorSelected: (TargetMajor?) -> Unit
        ): MajorSelectFragment {
            val fragment = MajorSelectFragment()
            fragment.mold = mold
            fragment.targetMajor = targetMajor
            fragment.onMajorSelected = onMajorSelected
            // A null supportSearch is treated as false.
            fragment.searchEnabled = supportSearch == true
            return fragment
        }
    }
}
