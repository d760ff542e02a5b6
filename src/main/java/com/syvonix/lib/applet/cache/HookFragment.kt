/*
 * A headless fragment that is attached to a FragmentActivity under a fixed tag, passes
 * configuration changes on to registered ConfigurationListener objects, and reports its lifecycle
 * and visibility events to FragmentTrackHelper. Callers get the shared instance from obtain, then
 * add or remove listeners. The listener list is the only state, and onDestroy empties it. obtain
 * commits synchronously, so a later lookup by tag finds the same instance.
 */
package com.syvonix.lib.applet.cache

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.modules.ext.forEachItem
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import java.util.LinkedList

class HookFragment : Fragment() {

    interface ConfigurationListener {
        fun onConfigurationChanged(configuration: Configuration)
    }

    /**
     * Keeps the listeners in the order they were added, and they are notified in that order.
     */
    private val callbacks = LinkedList<ConfigurationListener>()

    fun addCallback(callback: ConfigurationListener) {
        // Equality is checked with equals, so adding the same listener twice still leaves one
        // entry, and that listener is notified once.
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
    }

    fun removeCallback(callback: ConfigurationListener) {
        callbacks.remove(callback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The superclass handles the change first, then the new configuration goes to the
        // registered listeners.
        callbacks.forEachItem {
            it.onConfigurationChanged(newConfig)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every listener so none stay referenced after destruction. An instance that obtain
        // creates later starts with an empty list.
        callbacks.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * setUserVisibleHint is deprecated for AndroidX fragments, and overriding it here lets the
     * visibility hint reach the tracker too.
     */
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    companion object Provider {
        private const val TAG = "com.syvonix.lib.applet.TAG_HOOKER"

        fun obtain(activity: FragmentActivity): HookFragment {
            val fm = activity.supportFragmentManager
            // Returns an existing fragment only when the tagged fragment really is a HookFragment.
            // Otherwise the safe cast yields null and a new one is added.
            var hook = fm.findFragmentByTag(TAG) as? HookFragment
            if (hook == null) {
                hook = HookFragment()
                fm.beginTransaction().run {
                    add(hook, TAG)
                    // Commits immediately rather than asynchronously, so a second obtain call made
                    // right after this one finds the fragment by tag instead of adding a
                    // duplicate. Allowing state loss lets this run even after the activity has
                    // saved its state.
                    commitNowAllowingStateLoss()
                }
            }
            return hook
        }
    }
}
