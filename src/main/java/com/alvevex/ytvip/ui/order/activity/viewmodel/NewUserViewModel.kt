/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.alvevex.ytvip.ui.order.activity.viewmodel

import com.alvevex.common.base.arch.viewmodel.BaseViewModel

class NewUserViewModel : BaseViewModel()
