package net.torlevo.android.player.sdk.foundation.log

fun getLogger(): PLVMediaPlayerLogger = logger
