/*
 * Holds the paged list of tied-sale events, the current page index and the selection flags kept on
 * each SKU bean. bundleId follows the current page. Selection changes are announced through a
 * version counter. Callers fill events with setEventData, move pages with onPageChanged, and read
 * or reset selections across every event.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CourseDetailBean

class CourseDetailMatchViewModel : BaseViewModel() {
    var courseDetailBean: MutableLiveData<CourseDetailBean> = MutableLiveData()

    val bundleId: String
        get() {
            // An unset index counts as page 0. A null list or an out-of-range index gives "". For
            // example, index 3 with two events returns "".
            return eventList.value?.getOrNull(pageIndex.value ?: 0)?.id ?: ""
        }

    var pageIndex: MutableLiveData<Int> = MutableLiveData(0)

    var eventList: MutableLiveData<List<CourseDetailBean.EventBean>> = MutableLiveData()

    /**
     * Emits an incrementing version number each time the selection changes,
     * so every notification carries a new value.
     */
    val selectionEvent = MutableLiveData<Int>()
    private var selectionVersion = 0

    /**
     * setValue requires the main thread. Incrementing first means, for example, that the third
     * call emits 3.
     */
    fun notifySelectionChanged() {
        selectionVersion++
        selectionEvent.value = selectionVersion
    }

    fun setEventData(data: CourseDetailBean.TiedSaleEventsBean?) {
        // Null data or null events become an empty list, so observers never receive null from
        // here.
        eventList.value = data?.events ?: emptyList()
    }

    fun onPageChanged(index: Int) {
        pageIndex.value = index
    }

    fun getSkuListByPosition(position: Int): List<CourseDetailBean.TiedSkuBean> {
        // Returns an empty list for an out-of-range position or a null tied_skus.
        return eventList.value?.getOrNull(position)?.tied_skus ?: emptyList()
    }

    /**
     * 将 eventList 中所有 isSelected=true 的 tied_skus 的 number 收集为 list 返回。
     */
    fun dispatchSelectedResult(): List<String> {
        // Numbers come in event order, then SKU order, and duplicates are kept.
        val result = mutableListOf<String>()
        eventList.value?.forEach { event ->
            event.tied_skus?.forEach { tied ->
                if (tied.isSelected) result.add(tied.number)
            }
        }
        return result
    }

    /** 清空所有事项下的套装选中状态 */
    fun clearAllSelection() {
        // Flags change in place on the beans, and neither eventList nor selectionEvent emits here.
        eventList.value?.forEach { event ->
            event.tied_skus?.forEach { tied ->
                if (tied.isSelected) tied.isSelected = false
            }
        }
    }
}
