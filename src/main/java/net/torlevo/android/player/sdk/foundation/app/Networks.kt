package net.torlevo.android.player.sdk.foundation.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException

/**
 * Throws [IOException] when the device has no connected network; passes when no context is known yet.
 */
fun ensureNetworkConnected() {
    val context = PLVApplicationContext.getApplicationContext() ?: return
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        throw IOException("Network is not connected")
    }
}
