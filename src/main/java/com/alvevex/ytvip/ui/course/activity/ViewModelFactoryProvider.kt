/*
 * Builds the application-scoped AndroidViewModelFactory for an activity at the time it is invoked,
 * not at construction.
 */
package com.alvevex.ytvip.ui.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.AndroidViewModelFactory {
    override fun invoke(): ViewModelProvider.AndroidViewModelFactory {
        val application = activity.application

        // The application is null before the activity is attached, so invoking this too early
        // throws IllegalArgumentException.
        if (application == null) {
            throw IllegalArgumentException(
                "ViewModel can be accessed only when Activity is attached"
            )
        }
        // getInstance returns one shared factory per application.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
}
