/*
 * Wraps two CleanModeLearnApi calls behind requestNoCheck and reports each outcome only through
 * the caller's callback. Failures are folded into the callback value instead of thrown: Failed for
 * the bootstrap, null for the play auth.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.common.base.arch.ext.requestNoCheck
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

class AliCleanPlayerViewModel : BaseViewModel() {

    fun loadBootstrap(
        videoSceneParam: String,
        preferDirectVideo: Boolean,
        onResult: (AliPlaybackBootstrapState) -> Unit
    ) {
        requestNoCheck(
            block = {
                CleanModeLearnApi.loadBootstrap(
                    videoSceneParam = videoSceneParam,
                    preferDirectVideo = preferDirectVideo
                )
            },
            success = onResult,
            error = { onResult(AliPlaybackBootstrapState.Failed) }
        )
    }

    fun fetchPlayAuthForStart(
        aliyunVideoId: String,
        onResult: (String?) -> Unit
    ) {
        requestNoCheck(
            block = { CleanModeLearnApi.fetchPlayAuth(aliyunVideoId) },
            success = onResult,
            error = { onResult(null) }
        )
    }
}
