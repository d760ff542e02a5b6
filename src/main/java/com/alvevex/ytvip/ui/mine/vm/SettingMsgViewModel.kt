/*
 * Holds the message-setting list as LiveData that reqSettingsList fills, and it is fetched again
 * inside the toggle's result callback so observers see the server's state.
 */
package com.alvevex.ytvip.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.SettingMsgBean
import com.alvevex.ytvip.service.apiService

/**
 * 消息设置
 */
class SettingMsgViewModel : BaseViewModel() {
    //通知权限状态
    val permissionState:MutableLiveData<Boolean> = MutableLiveData()

    val settingList: MutableLiveData<List<SettingMsgBean>> = MutableLiveData()

    fun reqSettingsList(){
        request({apiService.reqMsgSettingList()},{
            settingList.value=it
        })
    }

    fun reqSwitchSetting(type:Int,isEnabled:Boolean,function: () -> Unit){
        request({apiService.reqMsgSettingModify(type,isEnabled)},{
            // Fetches the whole list again instead of changing one entry, so settingList matches
            // the server after the change.
            reqSettingsList()
            function()
        })
    }
}
