package com.syvonix.lib.applet.cache

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.base.BaseActivity
import java.util.WeakHashMap

object ActivityCacheManager {

    /**
     * Weak keys let a destroyed activity and its controller be collected once nothing else holds
     * the activity, so entries need no explicit removal.
     */
    private val resourcesByActivity: WeakHashMap<BaseActivity, OrientationController> =
        WeakHashMap()

    fun onActivityDestroy(activity: BaseActivity) {
        // Only FinAppHomeActivity gets a controller here; other activities are ignored.
        if (activity is FinAppHomeActivity) {
            getForActivity(activity).registerLifecycle()
        } else {
            return
        }
    }

    fun getForActivity(activity: BaseActivity): OrientationController {
        return getOrCreate(activity) {
            OrientationController(activity)
        }
    }

    private fun getOrCreate(
        activity: BaseActivity,
        create: () -> OrientationController
    ): OrientationController {
        var resources = resourcesByActivity[activity]
        if (resources == null) {
            resources = create()
            resourcesByActivity[activity] = resources
            // The observer is added only on first creation, so each activity gets exactly one.
            activity.lifecycleRegistry.addObserver(ActivityLifecycleObserver(activity))
        }
        return resources
    }
}
