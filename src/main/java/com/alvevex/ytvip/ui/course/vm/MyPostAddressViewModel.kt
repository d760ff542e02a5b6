/*
 * Keeps the state of a mailing-address and book-delivery screen, loading it through the shared
 * request helper, which runs a service call and passes the result to a success or failure block.
 * The selected address lives in confirmAddress. addAddress, loadConfirmAddress and modifyAddress
 * write it, while confirmAddress() and confirmAddressWithPkg send whatever it holds, so one of the
 * writers should finish first or a null address is sent. Book lists, subjects and the previously
 * confirmed address are exposed as LiveData, while other calls hand their replies to callbacks.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean
import com.alvevex.ytvip.bean.FirstExpInfo
import com.alvevex.ytvip.bean.HasSendBookBean
import com.alvevex.ytvip.bean.MyBookBean
import com.alvevex.ytvip.bean.body.AddressBody
import com.alvevex.ytvip.bean.body.SwitchOutlineBody
import com.alvevex.ytvip.bean.course2024.ConfirmAddress
import com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.exercise.YCYLConfirmAddress
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.SensorsDataUtil

class MyPostAddressViewModel : BaseViewModel() {

    val currentIndex = MutableLiveData<Int>()

    /** 地址信息 */
    var confirmAddress = MutableLiveData<AddressBean.ResultsBean>()
    /**
     * Filled only by getConfirmedAddress from the address in the service reply, and kept apart
     * from confirmAddress, which holds the address being chosen or edited.
     */
    var confirmedAddress = MutableLiveData<ConfirmAddressUrlBean.Address>()

    //选中的书本
    var bookList = MutableLiveData<List<MyBookBean>>()

    /** 邮寄信息确认 学段及主科 */
    var confirmAddressSubjects = MutableLiveData<ConfirmAddressSubjects>()

    //选中发货的书本
    var hasSendBookList = MutableLiveData<List<HasSendBookBean>>()

    private fun convertToAddress(bean: AddressBean.ResultsBean?) = ConfirmAddressUrlBean.Address().apply {
        name = bean?.name
        phone = bean?.mobile
        province = bean?.province
        city = bean?.city
        district = bean?.area
        location = bean?.location
    }

    /**
     * 将我的地址加入邮寄列表
     */
    fun addAddress(addressBody: AddressBody, function: () -> Unit) {
        request({ apiService.addAddress(addressBody) }, {
            // The address returned by the server becomes the selected one, so a later
            // confirmAddress call sends it.
            confirmAddress.value = it
            function()
        }, {}, true)
    }

    /**
     * 邮寄信息确认
     */
    fun confirmAddress(myDeliveryId:String,callback: () -> Unit) {
        // Sends the delivery id with the current confirmAddress value, and the reply replaces
        // bookList, the same LiveData that getBookList fills.
        request({ apiService.confirmAddress(ConfirmAddress(myDeliveryId, confirmAddress.value)) }, {
            bookList.value = it
            callback()
        }, {}, true)
    }

    /**
     * 邮寄信息确认
     */
    fun confirmAddressWithPkg(callback: (FirstExpInfo?) -> Unit) {
        request({
            apiService.confirmAddressWithPkg(ConfirmAddress(confirmAddress = confirmAddress.value))
        }, {
            callback(it)
        }, {}, true)
    }

    fun getPostAddressList(filterType: String, callback: (List<AddressBean.ResultsBean>) -> Unit) {
        request({
            apiService.getAddressList(filterType)
        }, {
            // A null reply or null results gives an empty list, so the callback always receives a
            // non-null list.
            callback(it?.results?.toList() ?: mutableListOf())
        }, {}, true)
    }

    /**
     * 编辑邮寄地址
     */
    fun modifyAddress(uuid: String?, address: AddressBody, function: () -> Unit) {
        request({ apiService.modifyAddress(uuid, address) }, {
            // Fields are set in place on the current bean, and these writes alone do not notify
            // observers.
            confirmAddress.value?.name = address.name
            confirmAddress.value?.mobile = address.mobile
            confirmAddress.value?.province = address.province
            confirmAddress.value?.city = address.city
            confirmAddress.value?.area = address.area
            confirmAddress.value?.location = address.location
            // Assigning the same object back is what makes observers see the edited fields.
            confirmAddress.value = confirmAddress.value
            function()
        }, {}, true)
    }


    /** 按位置取出键及其大纲，越界时返回 null */
    fun HashMap<String, DeliveryInfo.SwitchRule.Outline>.indexOf(index: Int): Pair<String, DeliveryInfo.SwitchRule.Outline>? {
        // Position follows HashMap iteration order, not insertion order: with two keys, index 1
        // returns the second key met while iterating, together with its outline, and index 2
        // returns null.
        if (keys.size > index) {
            val subjectCode = keys.toList()[index]
            val outline = get(subjectCode)!!
            return subjectCode to outline
        }
        return null
    }

    /**
     * 邮寄信息确认后，我的邮寄 具体学段学科选择
     */
    fun loadSubjectList(deliveryId: String) {

        request({ courseService.loadSubjectList(deliveryId) }, {
            confirmAddressSubjects.value = it
        }, {
            // A failure clears confirmAddressSubjects, so no old subjects stay in place.
            confirmAddressSubjects.value = null
        }, true)
    }



    /**
     * 切换学制
     * @param selectItems 需要切换的列表
     * @param success 需要执行的回调
     */
    fun reqSwitchOutlineBatch(deliveryId: String,
                              selectItems: HashMap<String, DeliveryInfo.SwitchRule.Outline>,
                              success: () -> Unit) {
        // An empty selection makes no request and never calls success.
        if (selectItems.isEmpty()) return

        // Each map entry becomes one detail of the batch body, and success runs on both success
        // and failure, so the caller moves on either way.
        request({
            val detail = selectItems.entries.map {
                SwitchOutlineBody.SwitchDetail(deliveryOutlineId = it.key, outlineNumber = it.value.outline_number)
            }
            courseService.reqSwitchOutlineBatch(
                SwitchOutlineBody(deliveryId, detail),
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, { success() }, { success() })
    }


    fun getBookList(myDeliveryId: String) {
        request({ apiService.getMyBooksList(myDeliveryId) }, {
            bookList.value = it
        }, {
            // On failure the list is cleared to null rather than kept, so observers must handle
            // null.
            bookList.value = null
        }, true)
    }

    fun loadConfirmAddress() {
        request({ apiService.getAddressList(filterType = "1") }, {
            // Takes the first non-null address from the list for filter "1", and if there is none,
            // confirmAddress becomes null.
            confirmAddress.value = it?.results?.firstOrNull { it != null }
        }, {}, true)
    }
    fun getPostList(myDeliveryId: String) {
        request({ apiService.getHasSendBookList(myDeliveryId) }, {
            hasSendBookList.value = it
        }, {
            // As with bookList, a failure clears the list to null.
            hasSendBookList.value = null
        }, true)
    }

    /**
     * 获取之前指定收货地址成功后返回的收货地址
     */
    fun getConfirmedAddress(myDeliveryId: String) {
        // Only the nested address is kept; a null reply sets confirmedAddress to null, while a
        // failure leaves it unchanged.
        request({ apiService.getWaitingConfirmAddress(myDeliveryId) },
            { confirmedAddress.value = it?.address },
            {})
    }

    /**
     * 练测一体接口，获取之前指定收货地址成功后返回的收货地址
     */
    fun getConfirmAddress(function: (YCYLConfirmAddress?) -> Unit) {
        // The reply goes to the callback as is, possibly null, and on failure the callback is not
        // run.
        request({ apiService.getYCYLWaitingConfirmAddress() },
            { function(it) },
            {},
            true)
    }
}
