/*
 * Creates an object from a class name given at runtime and returns null instead of throwing when
 * the name is blank, or the class can't be loaded, isn't a subtype of T or can't be built.
 */
package com.syvonix.lib.applet.sdk.api

import com.syvonix.lib.applet.modules.log.FLog
import java.lang.reflect.Constructor

object AppletDelegateHandlerFactory {

    inline fun <reified T> newHandlerInstance(className: String?): T? {
        return try {
            if (className == null || className.isBlank()) return null

            val clazz: Class<*> = Class.forName(className)
            // Checked before construction so an unrelated class is never instantiated.
            return if (T::class.java.isAssignableFrom(clazz)) {
                val constructor: Constructor<*> = clazz.getDeclaredConstructor()
                constructor.newInstance() as T
            } else {
                FLog.d("createInstance", "Class $className is not assignable to ${T::class.qualifiedName}")
                null
            }
        } catch (throwable: Throwable) {
            // Any throwable, such as a missing class or a missing no-argument constructor, is
            // logged and becomes null.
            FLog.d("newInstance", "Failed to create instance for class: $className", throwable)
            null
        }
    }
}
