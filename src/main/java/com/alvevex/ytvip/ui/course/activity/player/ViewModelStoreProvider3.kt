/*
 * Hands back the activity's ViewModelStore on each invocation, as a no-argument store supplier.
 */
package com.alvevex.ytvip.ui.course.activity.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(val activity: ComponentActivity):Function0<ViewModelStore> {
    override fun invoke():ViewModelStore {
        return activity.viewModelStore
    }

}
