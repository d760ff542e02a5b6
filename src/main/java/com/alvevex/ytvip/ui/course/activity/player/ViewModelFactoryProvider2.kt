/*
 * When invoked, returns the application-wide AndroidViewModelFactory for the activity, throwing
 * IllegalArgumentException if no application is attached yet, as a no-argument factory supplier.
 */
package com.alvevex.ytvip.ui.course.activity.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2 (val activity: ComponentActivity): Function0<ViewModelProvider.AndroidViewModelFactory> {


    override fun invoke(): ViewModelProvider.AndroidViewModelFactory {
        val application = activity.application
            ?: throw IllegalArgumentException(
                "ViewModel can be accessed only when Activity is attached"
            )
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)

    }
}
