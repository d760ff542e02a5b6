package net.torlevo.android.player.sdk.foundation.lang

import net.torlevo.android.player.sdk.R

internal val TAG_REMEMBER_STATE: Int
    get() = R.id.plv_remember_state_tag

internal val TAG_LOCAL_PROVIDER: Int
    get() = R.id.plv_local_provider_tag
