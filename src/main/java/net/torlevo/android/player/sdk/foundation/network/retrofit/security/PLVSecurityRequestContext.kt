package net.torlevo.android.player.sdk.foundation.network.retrofit.security

/**
 * The parameters of one request while it is signed: query and form values, and headers to add.
 */
internal class PLVSecurityRequestContext {
    val urlRequestParamMap: MutableMap<String, String> = linkedMapOf()
    val formRequestParamMap: MutableMap<String, String> = linkedMapOf()
    val securityExtraHeaderMap: MutableMap<String, String> = linkedMapOf()
}
