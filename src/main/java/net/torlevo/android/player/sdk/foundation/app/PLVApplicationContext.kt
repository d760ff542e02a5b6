package net.torlevo.android.player.sdk.foundation.app

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes

/**
 * The application context the player SDK works with. It is set by [setApplicationContext]; until then the
 * process's current application is looked up once.
 */
object PLVApplicationContext {

    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun setApplicationContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getApplicationContext(): Context? {
        context?.let { return it }
        return currentApplication()?.also { context = it }
    }

    /**
     * The text of [resId]; empty while no context is known.
     */
    @JvmStatic
    fun getString(@StringRes resId: Int): String = getApplicationContext()?.getString(resId) ?: ""

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    }.getOrNull()
}
