package com.alvevex.ytvip.widget.aliplayer.clean

/**
 * Fetches a fresh play auth for an Aliyun video id; the callback gets null on failure.
 */
interface AliCleanPlayAuthProvider {

    fun requestPlayAuth(aliyunVideoId: String, callback: (String?) -> Unit)
}
