/*
 * Runs paged keyword searches and related requests, publishing results through LiveData for the
 * screen to observe. search() drives the main mixed-type list in listData, and cursor tracks the
 * next page. For course searches, the first page also starts two independent requests, loadHeader
 * and loadSearchConsult, which insert into that same list whenever they return. reset() returns
 * cursor to 1 and empties the list so a new query starts fresh. Recommendations keep their own
 * page counter and flag, and the booking methods build form maps plus custom analytics headers and
 * only invoke their callback on success.
 */
package com.alvevex.ytvip.ui.course.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlin.math.max

class SearchViewModel : BaseViewModel() {

    /**
     * Holds mixed items: the header object, parsed beans, the consult object, or raw JsonElement
     * for other search types.
     */
    var listData = MutableLiveData<MutableList<Any>>()
    /**
     * 1 means the first page; after a non-empty page it takes the server's next_cursor, and the
     * header/consult requests only fire while it is 1.
     */
    private var cursor = 1

    fun reset() {
        cursor = 1
        // Clears the existing list in place without reassigning the value, so this call alone does
        // not notify observers.
        listData.value?.clear()
    }

    fun search(
            keyword: String,
            type: Int,
            isActiveSearch: Int,
            optionType: Int,
            searchId: String?,
            ignoreMd: Boolean,
            hasLoadMore: (Boolean) -> Unit) {
        request(
                {
                    // The header is a separate request, so it may land before or after the first
                    // page of results.
                    if (type == SearchType.COURSE && cursor == 1) {
                        loadHeader(keyword)
                    }
                    // Page size is fixed at 20; with ignoreMd true both analytics header values
                    // are sent as empty strings.
                    apiService.commonSearch(keyword, type, isActiveSearch, optionType, searchId, cursor, 20, ExamYearUtils.getSelectYear(),
                            if (ignoreMd) "" else SensorsDataUtil.getServiceHeaderPreset(),
                            if (ignoreMd) "" else SensorsDataUtil.getServiceHeaderCustom())
                },
                {
                    // A null response reports no further pages.
                    hasLoadMore(it != null && it.isHas_next)
                    if (it != null && !it.results.isNullOrEmpty()) {
                        val coursePair = it.results.map {
                            parseItem(type, it)
                        }.toMutableList()
                        // If the header already arrived, the list is non-empty and the results are
                        // appended after it rather than replacing it.
                        if (listData.value.isNullOrEmpty()) {
                            listData.value = coursePair
                        } else {
                            listData.value = listData.value?.apply { addAll(coursePair) }
                        }
                        // Requested after the first page is in the list so the consult item's
                        // position is applied against real results; cursor is still 1 here because
                        // it advances below.
                        if (type == SearchType.COURSE && cursor == 1) {
                            loadSearchConsult()
                        }
                        // The cursor only advances on a non-empty page, so an empty or failed page
                        // leaves it unchanged.
                        cursor = it.next_cursor
                    } else listData.value = listData.value
                },
                {
                    listData.value = listData.value
                }, isShowDialog = false)
    }


    /**
     * Picks the bean class by search type; any other type keeps the raw JsonElement.
     */
    private fun parseItem(type: Int, it: JsonElement): Any {
        return if (type == SearchType.COURSE) {
            GsonUtils.getGson().fromJson(it, CourseBean::class.java)
        } else if (type == SearchType.LIVING) {
            GsonUtils.getGson().fromJson(it, TeacherLiveItem::class.java)
        } else if (type == SearchType.SER_LIVING) {
            GsonUtils.getGson().fromJson(it, TeacherLiveseriesBean::class.java)
        } else it
    }

    /**
     * 查询搜索头部信息
     */
    private fun loadHeader(keyword: String) {
        request(
                {
                    apiService.getSearchHeader(keyword)
                },
                {
                    it?.let {
                        // A header without redirect_args is dropped; otherwise it always goes to
                        // index 0, ahead of any results.
                        if (!TextUtils.isEmpty(it.redirect_args)) {
                            if (listData.value.isNullOrEmpty()) {
                                listData.value = mutableListOf(it)
                            } else {
                                listData.value = listData.value?.apply { add(0, it) }
                            }
                        }
                    }
                },
                {

                })
    }

    /**
     * 查询搜索咨询信息，并按其 position 插入列表（不超过列表末尾）
     */
    private fun loadSearchConsult() {
        request(
                {
                    apiService.reqSearchConsult()
                },
                {
                    it?.let {
                        if (listData.value.isNullOrEmpty()) {
                            listData.value = mutableListOf(it)
                        } else {
                            listData.value = listData.value?.apply {
                                // The index is capped at the list size: position 3 with 20 items
                                // inserts at 3, while position 50 with 20 items appends at 20.
                                add(minOf(it.position, max(0, size)), it)
                            }
                        }
                    }
                },
                {

                })
    }

    /**
     * Books a live session; when series_id is present it is added and name is replaced by
     * series_name, so the request names the series rather than the single live.
     */
    fun booking(item: TeacherLiveItem, result: ()->Unit) {
        request(
                {
                    val map = HashMap<String, String>()
                    map["classroom"] = item.classroom
                    map["name"] = item.name
                    if (!TextUtils.isEmpty(item.series_id)) {
                        map["series_id"] = item.series_id
                        map["name"] = item.series_name
                    }
                    apiService.reqLiveBooking(map, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(),
                            AppCache.getInstance().anonymousid, AppCache.getInstance().anonymousid)
                },
                {
                    result()
                },
                {
                }, isShowDialog = true)
    }

    fun cancelBooking(hashMap: HashMap<String, String>, seriesId: String, subjectNavigation: String, result: () -> Unit) {
        // subject_navigation only travels in the custom analytics header, not in the request form.
        val hashMap1 = HashMap<String, String>().apply { set("subject_navigation", subjectNavigation) }

        request(
                {
                    apiService.cancelBooking(hashMap, seriesId, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(hashMap1),
                            AppCache.getInstance().anonymousid, AppCache.getInstance().anonymousid)
                },
                {
                    result()
                },
                {
                })
    }

    /**
     * Receives whatever the response holds, including null.
     */
    val customerServiceData = MutableLiveData<KstBean>()
    fun fetchCustomerService(tp: Int) {
        request(
                {
                    // Both trailing arguments are sent as empty strings.
                    apiService.getCustomerService(tp, "", "")
                },
                {
                    customerServiceData.value = it
                },
                {
                }, isShowDialog = false)
    }

    /**
     * Becomes null after a failed refresh.
     */
    val recommendData = MutableLiveData<MutableList<CourseBean>?>() //初始化以及清空为null
    private var recommendPage = 1
    var recommendHasNext = false
    /**
     * Uses pages of 10; a refresh restarts at page 1.
     */
    fun fetchSearchRecommend(keyword: String, isRefresh: Boolean) {
        if (isRefresh) {
                recommendPage=1
        }
        request(
                {
                    apiService.getSearchRecommend(keyword,ExamYearUtils.getSelectYear(),recommendPage,10)
                },
                {
                    recommendHasNext = it?.isHas_next ?: false
                    val mutableList = it?.results ?: emptyList()
                    if (isRefresh) {
                        // A refresh replaces the list, turning a null result into an empty list.
                        recommendData.value = mutableList.toMutableList()
                    } else {
                        // Load-more appends to the current list instance and re-assigns it so
                        // observers are notified.
                        val list: MutableList<CourseBean> = recommendData.value ?: mutableListOf()
                        list.addAll(mutableList)
                        recommendData.value = list
                    }
                    // The page only advances when the server reports more; a load-more after
                    // has_next was false requests the same page again.
                    if (recommendHasNext) {
                        recommendPage++
                    }
                },
                {
                    // A failed load-more keeps the existing list, while a failed refresh clears it
                    // to null.
                    if (isRefresh) {
                        recommendData.value = null
                    }
                }, isShowDialog = false)
    }


    /**
     * module and position_index go only into the custom analytics header; failure shows the error
     * message as a toast.
     */
    fun flashSaleBooking(hashMap: HashMap<String, String>,module: String,positionIndex: String, result: () -> Unit) {
        val hashMap1 = HashMap<String, String>().apply {
            set("module", module)
            set("position_index", positionIndex)
        }

        request(
                {
                    apiService.flashSaleBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(hashMap1))
                },
                {
                    result()
                },
                {
                    ToastUitl.showCustomToast(it.message)
                })
    }

    /**
     * Unlike booking(), always sends series_id and name as given, and puts live_name with an empty
     * subject_navigation into the analytics header.
     */
    fun reqLiveBooking(liveBean: TeacherLiveBean, result: () -> Unit) {
        val hashMap = HashMap<String, String>().apply {
            set("classroom", liveBean.classroom)
            set("name", liveBean.name)
            set("series_id", liveBean.series_id)
        }
        val hashMap1 = HashMap<String, String>().apply {
            set("live_name", liveBean.name)
            set("subject_navigation", "")
        }
        request(
                {
                    apiService.reqLiveBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(hashMap1),
                            AppCache.getInstance().anonymousid, AppCache.getInstance().anonymousid)
                },
                {
                    result()
                },
                {
                }, isShowDialog = true)
    }
}
