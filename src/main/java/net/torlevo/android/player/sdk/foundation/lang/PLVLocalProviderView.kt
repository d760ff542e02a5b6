package net.torlevo.android.player.sdk.foundation.lang

import android.view.View
import android.view.ViewGroup

/**
 * The value of a [PLVLocalProvider] seen from [view]: the nearest value set on the view or one of its parents,
 * else the provider's default.
 */
class PLVLocalProviderView<T>(private val provider: PLVLocalProvider<T>, private val view: View) {

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() {
            var target: View? = view
            while (target != null) {
                localValues(target)?.let { values ->
                    if (values.containsKey(provider)) {
                        return values[provider] as T
                    }
                }
                target = target.parent as? ViewGroup
            }
            return provider.onDefault()
        }

    fun provide(value: T) {
        val values = localValues(view) ?: HashMap<PLVLocalProvider<*>, Any?>().also {
            view.setTag(TAG_LOCAL_PROVIDER, it)
        }
        values[provider] = value
    }

    @Suppress("UNCHECKED_CAST")
    private fun localValues(target: View): MutableMap<PLVLocalProvider<*>, Any?>? =
        target.getTag(TAG_LOCAL_PROVIDER) as? MutableMap<PLVLocalProvider<*>, Any?>
}
