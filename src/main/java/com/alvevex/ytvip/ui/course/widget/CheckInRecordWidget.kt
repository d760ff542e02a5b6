/*
 * Shows a list of check-in records in a RecyclerView and hides itself when there are none.
 * initView must run before setCheckInRecordData, because the adapter is lateinit. Calling
 * setCheckInRecordData first throws UninitializedPropertyAccessException.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckInRecordItemBean
import com.alvevex.ytvip.databinding.WidgetCheckInRecordBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.main.adapter.CheckInRecordAdapter

class CheckInRecordWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Attaches the inflated layout directly inside this LinearLayout.
     */
    private val binding = DataBindingUtil.inflate<WidgetCheckInRecordBinding>(LayoutInflater.from(context),
        R.layout.widget_check_in_record, this, true)
    private lateinit var adapter: CheckInRecordAdapter
    /**
     * The edit listener is passed to the adapter. Calling this again replaces the adapter and
     * drops its current items.
     */
    fun initView(onEditClickListener: ((data: CheckInRecordItemBean.SubjectSummaryItem)->Unit)? = null){
        adapter = CheckInRecordAdapter(onEditClickListener = onEditClickListener)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    fun setCheckInRecordData(data: List<CheckInRecordItemBean>?){
        // setGone gets true only for a list with items. Null counts as empty.
        setGone(!data.isNullOrEmpty())
        // toMutableList hands the adapter a new list, so later adapter changes do not reach the
        // caller's list. Null input is passed through as null.
        adapter.setNewInstance(data?.toMutableList())
    }
}
