package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.base.arch.fragment.BaseVmFragment
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.course2024.TargetSchool
import com.alvevex.ytvip.ui.course.adapter.PassExamSchoolAdapter
import com.alvevex.ytvip.ui.course.adapter.SchoolAdapter
import com.alvevex.ytvip.ui.course.vm.SchoolSelectViewModel

/**
 * Picks a target school for one study way (1 full-time, 2 part-time): areas on the left, the
 * area's schools on the right. A school tap reports (way, area, school) to onSelected.
 */
class SchoolSelectFragment : BaseVmFragment<SchoolSelectViewModel>() {

    companion object {
        private const val ARG_WAY = "ext_way"

        fun newInstance(
            way: Int,
            targetMajor: TargetMajor?,
            onSelected: (way: Int, area: Label?, school: SchoolLabel?) -> Unit
        ): SchoolSelectFragment {
            val fragment = SchoolSelectFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_WAY, way)
            }
            fragment.targetMajor = targetMajor
            fragment.onSelected = onSelected
            return fragment
        }
    }

    var myDeliveryId: String? = null
    var needSearch: Boolean = false
    var needConfirm: Boolean = false

    private var onSelected: ((Int, Label?, SchoolLabel?) -> Unit)? = null
    private var defaultSchool: TargetSchool? = null

    private val way: Int by lazy { arguments?.getInt(ARG_WAY) ?: 1 }
    private var targetMajor: TargetMajor? = null

    private lateinit var areaAdapter: SchoolAdapter
    private lateinit var schoolAdapter: PassExamSchoolAdapter
    private var searchInput: EditText? = null

    fun setDefaultSchool(school: TargetSchool?) {
        defaultSchool = school
    }

    override fun layoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (needSearch) {
            searchInput = EditText(context).also {
                root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        val lists = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        root.addView(lists, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        lists.addView(RecyclerView(context).apply { id = View.generateViewId() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        lists.addView(RecyclerView(context).apply { id = View.generateViewId() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f))
        return root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val root = view as LinearLayout
        val lists = root.getChildAt(root.childCount - 1) as LinearLayout
        val areaList = lists.getChildAt(0) as RecyclerView
        val schoolList = lists.getChildAt(1) as RecyclerView

        areaAdapter = SchoolAdapter({ area -> loadSchools(area) }, defaultSelect = -1, hasLeft = true)
        areaList.layoutManager = LinearLayoutManager(requireContext())
        areaList.adapter = areaAdapter

        schoolAdapter = PassExamSchoolAdapter(needConfirm)
        schoolAdapter.setOnItemClickListener { _, _, position ->
            schoolAdapter.selectPosition(position)
            onSelected?.invoke(way, areaAdapter.selectedItem, schoolAdapter.getItem(position))
        }
        schoolList.layoutManager = LinearLayoutManager(requireContext())
        schoolList.adapter = schoolAdapter

        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                loadSchools(areaAdapter.selectedItem)
            }
        })

        mViewModel.fetchFirstLevel(way) { areas ->
            val list = areas.orEmpty()
            areaAdapter.submitList(list)
            // The default school's area is preselected; otherwise the first area.
            val index = list.indexOfFirst { it.value == defaultSchool?.areaCode }.takeIf { it >= 0 } ?: 0
            if (list.isNotEmpty()) {
                areaAdapter.selectedPosition = index
                loadSchools(list[index])
            }
        }
    }

    private fun loadSchools(area: Label?) {
        mViewModel.fetchSchools(
            myDeliveryId = myDeliveryId,
            province = area,
            way = way,
            majorCode = targetMajor?.secondLevel,
            search = searchInput?.text?.toString()?.takeIf { it.isNotBlank() }
        ) { schools ->
            schoolAdapter.setList(schools)
            val index = schools?.indexOfFirst { it.value == defaultSchool?.schoolCode } ?: -1
            if (index >= 0) schoolAdapter.selectPosition(index)
        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
