package com.syvonix.lib.applet.cache

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.base.BaseActivity
import java.util.WeakHashMap

object ActivityCacheManager {

    /**
     * Each controller holds its activity, so entries are removed explicitly when the activity is
     * destroyed.
     */
    private val resourcesByActivity: WeakHashMap<BaseActivity, OrientationController> =
        WeakHashMap()

    fun onActivityDestroy(activity: BaseActivity) {
        // Release the cached controller so the destroyed activity is no longer reachable from here.
        resourcesByActivity.remove(activity)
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
