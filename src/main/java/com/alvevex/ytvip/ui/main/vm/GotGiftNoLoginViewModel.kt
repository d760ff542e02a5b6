/*
 * Requests the guest gift data for the current anonymous user and publishes it through the bean
 * LiveData.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.GiftNoLoginBean
import com.alvevex.ytvip.service.apiService

class GotGiftNoLoginViewModel : BaseViewModel() {
    var bean: MutableLiveData<GiftNoLoginBean> = MutableLiveData()

    //获取游客领取优惠礼包
    fun getGiftData() {
        request(
            {
                // The same anonymous id fills both arguments.
                apiService.getGiftNoLogin(
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
                )
            },
            {
                // A null result leaves the previous value and notifies no observers.
                if (it != null) {
                    bean.value = it
                }
            }

        )
    }


}
