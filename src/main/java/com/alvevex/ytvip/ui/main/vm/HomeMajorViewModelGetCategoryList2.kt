/*
 * Builds a success handler that passes the possibly null category list straight to callback.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.HomeCategoryBean

fun onGetCategoryListSuccess(callback: (List<HomeCategoryBean>?) -> Unit): (List<HomeCategoryBean>?) -> Unit = {
        callback(it)
    }
