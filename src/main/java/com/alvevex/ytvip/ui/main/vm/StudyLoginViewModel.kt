/*
 * Passes the product list from one apiService request to the caller's callback.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.FisherGiftStudyBean
import com.alvevex.ytvip.service.apiService

class StudyLoginViewModel:BaseViewModel() {


    /**
     * 获取未登陆状态下默认请求的列表数据
     */
    fun reqCourseList(function: ( List<FisherGiftStudyBean.ProductsBean>) -> Unit) {
        request({ apiService.getFisherGiftNoLogin() },{
            // A null response or products field yields an empty list, so the callback's argument
            // is never null.
            function(it?.products?: emptyList())
        })
    }

}
