package com.alvevex.ytvip.utils

/**
 * Top-level forms of the two analytics request headers of SensorsDataUtil.
 */
val serviceHeaderPreset: String
    get() = SensorsDataUtil.serviceHeaderPreset

fun getServiceHeaderCustom(params: Map<String, String>? = null): String =
    SensorsDataUtil.getServiceHeaderCustom(params)
