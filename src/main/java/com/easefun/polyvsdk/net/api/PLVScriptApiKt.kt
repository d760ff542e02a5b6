/*
 * Lazily builds a Retrofit service for the script host over HTTPS, using the client from
 * PLVNetWorkManager.createBaseDnsClient and Gson to parse JSON replies.
 */
package com.easefun.polyvsdk.net.api

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.net.manager.PLVNetWorkManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val HOST_NAME_SCRIPT_TORLEVO_NET = "script.torlevo.net"

/**
 * Built once on first access, which reads the SDK application context at that moment.
 */
val apiScriptTorlevoNet: PLVScriptApi by lazy {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://$HOST_NAME_SCRIPT_TORLEVO_NET/")
        .client(PLVNetWorkManager.createBaseDnsClient(PolyvSDKClient.getApplicationContext()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    retrofit.create(PLVScriptApi::class.java)
}
