package net.torlevo.android.natives

/**
 * Desc: PLVNative入口
 */
object PLVNativeModule {

    /**
     * The library must be loaded before init() runs, since init is external; loading happens once,
     * on first access to this object.
     */
    init {
        System.loadLibrary("plvnative")
        init()
    }

    private external fun init()

    /**
     * 下载视频Key
     * @param videoRootDirectory 外部安全目录
     * @param videoPoolId 视频池id
     * @param bitRate 码率级别
     * @param userId 用户id
     * @param token 用户token
     */
    external fun downloadVideoKey(
        videoRootDirectory: String,
        videoPoolId: String,
        bitRate: Int,
        userId: String,
        token: String
    ): Int

}
