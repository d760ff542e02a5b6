package net.torlevo.android.player.sdk.foundation.lang

import java.lang.reflect.Modifier

/**
 * Something observers subscribe to; [disposeAll] drops every observer it holds.
 */
abstract class MutableSource {

    abstract fun disposeAll()

    companion object {
        /**
         * Disposes every source held in a field of [source] (its own fields and those of its super classes).
         */
        @JvmStatic
        fun disposeAllSource(source: Any) {
            var type: Class<*>? = source.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || !MutableSource::class.java.isAssignableFrom(field.type)) {
                        continue
                    }
                    val value = runCatching {
                        field.isAccessible = true
                        field.get(source)
                    }.getOrNull()
                    (value as? MutableSource)?.disposeAll()
                }
                type = type.superclass
            }
        }
    }
}
