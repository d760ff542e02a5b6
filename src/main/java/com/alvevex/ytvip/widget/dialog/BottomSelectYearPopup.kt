package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeYearBean
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.widget.adapter.SingleYearSelectAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom sheet of exam years; a tap picks the year at once. When a study-abroad link exists it is
 * offered as a last entry, which opens it instead.
 */
class BottomSelectYearPopup(
    context: Context,
    private val onItemSelectListener: OnItemSelectListener? = null
) : BasePopupWindow(context) {

    interface OnItemSelectListener {
        fun goStudyAbroad(item: HomeYearBean.HomeYearItemBean?)
        fun selectMineSubject(item: HomeYearBean.HomeYearItemBean?)
    }

    private val yearAdapter: SingleYearSelectAdapter

    init {
        popupGravity = Gravity.BOTTOM
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        val yearList = ArrayList<HomeYearBean.HomeYearItemBean>(ExamYearUtils.getYearOptions())
        val studyAbroad = ExamYearUtils.getStudyAbroadUrl()?.let {
            HomeYearBean.HomeYearItemBean().apply {
                year = 0
                text = it.first
            }.also { item -> yearList.add(item) }
        }
        yearAdapter = SingleYearSelectAdapter(yearList)
        yearAdapter.setOnItemClickListener { _, _, position ->
            val item = yearAdapter.getItem(position)
            dismiss()
            if (item == studyAbroad) {
                onItemSelectListener?.goStudyAbroad(item)
            } else {
                onItemSelectListener?.selectMineSubject(item)
            }
        }
        findViewById<RecyclerView>(R.id.rcv_content).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = yearAdapter
        }
    }

    fun setCurrentSelect(year: Int) {
        yearAdapter.mSelect = year
        yearAdapter.notifyDataSetChanged()
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_bottom_select)
}
