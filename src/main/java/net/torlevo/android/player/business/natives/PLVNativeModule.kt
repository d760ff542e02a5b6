package net.torlevo.android.player.business.natives

/**
 * Desc: PLVNative入口
 */
@Deprecated(
    message = "Move to native-module",
    replaceWith = ReplaceWith(
        "PLVNativeModule", "net.torlevo.android.natives.PLVNativeModule"
    )
)
/**
 * Kept only as a forwarding wrapper, so existing callers keep working while calls go to the native
 * module object.
 */
object PLVNativeModule {

    init {
        init()
    }

    /**
     * 下载视频Key
     * @param videoRootDirectory 外部安全目录
     * @param videoPoolId 视频池id
     * @param bitRate 码率级别
     * @param userId 用户id
     * @param token 用户token
     */
    fun downloadVideoKey(
        videoRootDirectory: String, videoPoolId: String, bitRate: Int, userId: String, token: String
    ): Int {
        // Touching the native module object here triggers its library load and native init on
        // first call.
        return net.torlevo.android.natives.PLVNativeModule
            .downloadVideoKey(videoRootDirectory, videoPoolId, bitRate, userId, token)
    }

    /**
     * Empty on purpose: native setup lives in the other module's init block.
     */
    private fun init() {
    }

}
