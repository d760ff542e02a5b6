package com.alvevex.common.base.arch.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class given as a type argument of this object's class or one of its
 * superclasses, through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    val bindingClass = findTypeArgument(javaClass, ViewBinding::class.java)
    return invokeInflate {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, parent, attachToParent)
    }
}

/**
 * Same as above through inflate(LayoutInflater), for activities.
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    val bindingClass = findTypeArgument(javaClass, ViewBinding::class.java)
    return invokeInflate {
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
    }
}

/**
 * The ViewModel class given as a type argument of the object's class or one of its superclasses.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> = findTypeArgument(obj.javaClass, ViewModel::class.java) as Class<VM>

@Suppress("UNCHECKED_CAST")
private fun <VB> invokeInflate(inflate: () -> Any?): VB {
    try {
        return inflate() as VB
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/**
 * Walks from clazz up its superclasses and returns the first class type argument that is a
 * subtype of bound.
 */
private fun findTypeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
    var current: Class<*>? = clazz
    while (current != null && current != Any::class.java) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach { argument ->
                if (argument is Class<*> && bound.isAssignableFrom(argument)) {
                    return argument
                }
            }
        }
        current = current.superclass
    }
    throw IllegalStateException("${clazz.name} has no ${bound.simpleName} type argument")
}
