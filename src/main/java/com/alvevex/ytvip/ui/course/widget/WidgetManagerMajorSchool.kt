/*
 * Shows one target major and its schools on a card and turns taps into numeric callback codes.
 * setData fills the major text, the comma-joined school names and a list adapter over the same
 * schools, then wires the listeners. Codes 1, 2 and 3 go to the stored ICallBack1. Tapping a list
 * row opens an applet through FinClipInitial with that row's appid and path_args. Until setData
 * runs, no listeners are set, so taps do nothing.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.bean.CodeBean
import com.alvevex.ytvip.databinding.WidgetManagerMajorAndSchoolBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.exercise.adapter.ManagerMajorAndSchoolAdapter
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity
import com.alvevex.ytvip.utils.ICallBack1
import org.apache.commons.lang3.StringUtils

class WidgetManagerMajorSchool @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = WidgetManagerMajorAndSchoolBinding.inflate(LayoutInflater.from(context), this, true)

    private var callBack: ICallBack1<Int>? = null
    init {
        binding.rcvSchoolContent.layoutManager = LinearLayoutManager(context)
    }
    /**
     * A target_position of 0 labels the first choice, and any other value labels the second. Each
     * call replaces the adapter and every click listener.
     */
    fun setData(dataHolder: SchoolMajorSelectorActivity.DataHolder?, target_position: Int,callBack:ICallBack1<Int>?) {
        // Clear is offered only once the major has a first level.
        binding.tvClear.visibility= if (dataHolder?.target_major?.first_level.isNullOrEmpty())  View.GONE else View.VISIBLE
        this.callBack = callBack
        binding.tvMajorIndex.text = if (target_position == 0) "第一意向" else "第二意向"
        val major = dataHolder?.target_major
        if (!major?.first_level.isNullOrEmpty()) {
            val spanUtils =
                SpanUtils.with(binding.tvMajorContent).append("${major?.first_level}${major?.first_level_name}")
            if (!major?.second_level.isNullOrEmpty()) {
                spanUtils.append("/").append("${major?.second_level}${major?.second_level_name}")
            }
            spanUtils.create()
        } else {
            binding.tvMajorContent.text = ""
        }
        val school = dataHolder?.target_school
        if (school.isNullOrEmpty()) {
            binding.tvSchoolContent.text = ""
        } else {
            val strList = arrayListOf<String?>()
            school?.forEach {
                // Entries must be non-null, since it!! throws on a null school.
                strList.add(it!!.name)
            }
            binding.tvSchoolContent.text = StringUtils.join(strList, ",")
        }

        // Only an explicitly empty school list hides the list block
        binding.llSchoolList.visibility = if (dataHolder == null || dataHolder.target_school == null || dataHolder.target_school!!.isNotEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built on each call over a copy of the school list, or over an empty
        // list when there are no schools.
        val adapter =
            ManagerMajorAndSchoolAdapter(
                dataHolder?.target_school?.toMutableList() ?: ArrayList()
            )
        binding.rcvSchoolContent.adapter = adapter

        binding.llMajorContent.setOnClickListener {
            callBack?.todo(1)
        }
        binding.llSchoolContent.setOnClickListener {
            // Schools can be picked only after both the first and second major levels are set;
            // otherwise a short toast shows and no callback fires.
            if (dataHolder?.target_major == null || dataHolder?.target_major?.first_level.isNullOrEmpty() ||
                dataHolder?.target_major?.second_level.isNullOrEmpty()
            ) {
                ToastUtils.showShort("请先完善目标专业")
                return@setOnClickListener
            }
            callBack?.todo(2)
        }
        binding.tvClear.setOnClickListener {
                callBack?.todo(3)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CodeBean
            FinClipInitial.startApplet(context, item.appid, item.path_args)
        }
    }
}
