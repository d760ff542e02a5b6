/*
 * Returns the activity's own ViewModelStore on each call, so view models are scoped to that
 * activity.
 */
package com.alvevex.ytvip.ui.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
