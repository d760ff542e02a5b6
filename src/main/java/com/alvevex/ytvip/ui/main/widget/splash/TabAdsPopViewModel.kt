/*
 * Picks one popup ad for a category and remembers when each ad was last shown. loadTabAds fetches
 * the ads and keeps those whose time window contains now. It then drops ads already shown
 * according to their showType and takes the least recently shown one. It records the current time
 * for that ad in shared preferences and passes a converted AdsBean to the caller. tabAdsStatus is
 * the LiveData the popup observes, and setProperty changes it in place and reassigns it so
 * observers fire.
 */
package com.alvevex.ytvip.ui.main.widget.splash

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.service.apiServiceV2

class TabAdsPopViewModel : BaseViewModel() {
    /**
     * It starts with a default status, so setProperty has a value to change from the first call.
     */
    val tabAdsStatus: MutableLiveData<TabAdsStatus> = MutableLiveData(TabAdsStatus())
    var currentAds: AdsBean? = null
    var adsBean: AdsBean? = null

    fun loadTabAds(categoryId: Int, function: (AdsBean) -> Unit) {
        request({
            apiServiceV2.getPopAds(categoryId)
        }, { bean ->
            val items = bean?.items ?: mutableListOf()
            // This is a JSON map from ad id to the time string of its last showing. An empty
            // string means there is no history yet.
            val historyShowTime = SPUtils.getInstance().getString("mainpage_advertisement_show_time")
            val spNameMap: MutableMap<String, String> = (if (TextUtils.isEmpty(historyShowTime)) {
                HashMap<String, String>()
            } else {
                val type = object : TypeToken<Map<String, String>>() {}.type
                GsonUtils.fromJson<Map<String, String>>(historyShowTime, type)
            }).toMutableMap()

            items.filter {
                val startTime = it.startTime
                val endTime = it.endTime
                // Ads missing either bound are dropped, and the window includes both its start and
                // end instants.
                if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                    return@filter false
                } else {
                    val startMill = TimeUtils.string2Millis(startTime)
                    val endMill = TimeUtils.string2Millis(endTime)
                    val nowMill = TimeUtils.getNowMills()
                    return@filter nowMill in startMill..endMill
                }
            }.filter {
                spNameMap[it.id.toString()].let { string ->
                    var result = true
                    // With showType 2 an ad is kept only if it was never shown. With 1 it is kept
                    // if never shown or last shown on another day. Any other value, including
                    // null, always keeps it.
                    when (it.showType) {
                        2 -> {
                            //仅展示一次
                            result = string.isNullOrEmpty()
                        }

                        1 -> {
                            //每日
                            result = string.isNullOrEmpty() || !TimeUtil.isToday(string)
                        }
                    }

                    return@filter result
                }
            }.minByOrNull {
                // A never-shown ad scores -1, so it wins over shown ones. Among shown ads, the
                // earliest wins, so one last shown at 09:00 beats one shown at 10:00.
                spNameMap[it.id.toString()].let { string ->
                    return@let if (string.isNullOrEmpty()) -1L else TimeUtils.string2Millis(string)
                }
            }?.also { bean ->
                spNameMap[bean.id.toString()] = TimeUtils.getNowString()
                // The showing is saved before the callback runs, so it is recorded even if the
                // paused fragment keeps the popup hidden.
                SPUtils.getInstance().put(
                    "mainpage_advertisement_show_time",
                    GsonUtils.toJson(spNameMap)
                )

                // Null title, image, redirect args and times become empty strings, and a null
                // showType becomes 0.
                val adsBean = AdsBean()
                adsBean.uuid = bean.id.toString()
                adsBean.name = bean.title ?: ""
                adsBean.image = bean.imageUrl ?: ""
                adsBean.redirect_tp = bean.redirectTp
                adsBean.redirect_args = bean.redirectArgs ?: ""
                adsBean.start_time = bean.startTime ?: ""
                adsBean.end_time = bean.endTime ?: ""
                adsBean.display_strategy = bean.showType ?: 0
                this.adsBean = adsBean
                currentAds = adsBean
                // An empty or fully filtered list makes minByOrNull return null, so the callback
                // is never invoked.
                function.invoke(adsBean)
            }

        })
    }

    /**
     * If the LiveData holds null, the call returns without running func.
     */
    fun setProperty(func: (TabAdsStatus) -> Unit) {
        val status = tabAdsStatus.value ?: return
        func.invoke(status)
        // Changing the object alone does not notify observers. Reassigning the same instance
        // through setValue does, and setValue must be called on the main thread.
        tabAdsStatus.value = tabAdsStatus.value
    }


}
