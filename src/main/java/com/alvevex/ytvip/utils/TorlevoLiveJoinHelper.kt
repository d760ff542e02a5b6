/*
 * Joins a live channel through the live SDK. joinTorlevoLive checks the cached user and fills the
 * channel config with the user and channel. It then logs in with cached account values, or first
 * fetches an encrypted config, decrypts it into appId, appKey and appSecret, and caches those
 * values. The singleton keeps mutable state (account values, channelId, channelType, room data
 * manager) that later calls read. On a successful login channelType is stored, and initParams
 * pushes it with the user and channel into the config. initLiveRoomManager builds a room data
 * manager from the config filler.
 */
package com.alvevex.ytvip.utils

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager
import com.easefun.polyv.livecommon.module.data.PLVLiveRoomDataManager
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager
import com.pelrinex.livescenes.config.PLVLiveChannelType
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager
import com.pelrinex.livescenes.linkmic.manager.PLVLinkMicConfig
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.http.Api
import com.alvevex.common.security.CodeSecurity
import com.alvevex.ytvip.api.OpenService
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.ConfigSettingBean
import com.alvevex.ytvip.bean.LoginBean
import rx.Subscriber

/**
 * 保利威直播加入工具
 */
object TorlevoLiveJoinHelper {

    /**
     * Cached account values; once appId is non-empty, joinTorlevoLive skips the config request and
     * logs in with these.
     */
    var appId: String? = null
    var appKey: String? = null
    var appSecret: String? = null
    /**
     * Set by joinTorlevoLive and read later by initParams, so initParams only sees a channel after a
     * join attempt.
     */
    private var channelId: String? = null
    /**
     * Backing field for liveRoomDataManager, set either by initLiveRoomManager or from outside
     * through that property.
     */
    private var roomDataManager: IPLVLiveRoomDataManager? = null
    /**
     * Assigned from the login result on success and read by initParams; it stays null until a
     * login succeeds or a caller sets it.
     */
    var channelType: PLVLiveChannelType? = null

    /** 对外透出的 roomDataManager */
    var liveRoomDataManager: IPLVLiveRoomDataManager?
        get() = roomDataManager
        set(value) {
            roomDataManager = value
        }

    /**
     * Reads the AES key and IV from the app id config JSON, then requests the encrypted account
     * values with them.
     */
    private fun getTorlevoConfig(listener: TorlevoConfigListener) {
        //首先获取key和iv
        val configInfo = GsonUtils.jsonToClass(
            AppParamConfigUtil.getAppIds(),
            ConfigSettingBean.AppIds::class.java
        )
        val aesKey = configInfo.aesKey
        val aesIv = configInfo.aesIv
        getTorlevoConfigReal(listener, aesKey, aesIv)
    }

    private fun getTorlevoConfigReal(listener: TorlevoConfigListener, aesKey: String, aesIv: String) {
        // Decryption runs inside map, so an exception there reaches onError the same way a network
        // failure does.
        Api.getService(OpenService::class.java).torlevoLivingConfig
            .map { bean ->
                decryptTorlevoParams(aesKey, aesIv, bean)
            }
            .compose(RxSchedulers.io_main())
            .subscribe(object : Subscriber<Array<String>>() {
                override fun onCompleted() = Unit
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUitl.showShort("直播授权失败，请稍后重试")
                    listener.onError(e)
                }

                // The array always has at least three entries because decryptTorlevoParams
                // substitutes three empty strings when fewer are found.
                override fun onNext(torlevoLiveParams: Array<String>) {
                    // 保存解密后的参数
                    appId = torlevoLiveParams[0]
                    // All three values are cached before onConfig runs. If the empty fallback
                    // arrives, appId stays empty and the next join fetches the config again.
                    appKey = torlevoLiveParams[1]
                    appSecret = torlevoLiveParams[2]
                    listener.onConfig(torlevoLiveParams)
                }
            })
    }

    /**
     * Decrypts the response data string with the given key and IV, strips NUL padding, and splits
     * the result on commas. Example: "a,b,c" followed by NUL characters becomes ["a","b","c"].
     */
    private fun decryptTorlevoParams(aesKey: String, aesIv: String, bean: BaseBean<*>): Array<String> {
        //解密字段值
        val data = CodeSecurity.aesDecodeInfo(
            bean.getData() as String?,
            aesKey,
            aesIv
        )
        //去除解密结果中填充的空字符
        val data2 = data.replace("\u0000", "")
        // appId,appKey,appSecret
        val torlevoLiveParams = data2.split(",").toTypedArray()
        // Example: "a,b" has only two parts and is replaced by three empty strings. Four or more
        // parts are returned unchanged, and callers use only the first three.
        return if (torlevoLiveParams.size < 3) {
            //若无值，应使用空字符串代替，不应该用null
            arrayOf("", "", "")
        } else {
            torlevoLiveParams
        }
    }


    fun getUserId(): String {
        // When there is no summary info, this returns the text "null", because toString is called
        // on the nullable id.
        return AppCache.getInstance().userSummaryInfo?.id.toString()
    }

    fun getUserNickname(): String {
        return AppCache.getInstance().userSummaryInfo?.nickname ?: ""
    }

    private fun setupAccount(appKey: String, appSecret: String) {
        // appId is read from the cached field rather than passed in, so joinWithConfig assigns
        // appId before calling this.
        PLVLiveChannelConfigFiller.setupAccount(appId.orEmpty(), appKey, appSecret)
    }

    // 登录成功回调参数
    data class LoginSuccessInfo(
        val channelId: String,
        val channelType: PLVLiveChannelType,
        val viewerId: String,
        val viewerName: String,
        val viewerAvatar: String
    )

    /**
     * Closes any floating player window, then logs in. On success it builds LoginSuccessInfo from
     * the current user. On failure it reports the error code or a default message.
     */
    private fun loginAndJoin(
        activity: Activity,
        channelId: String,
        appId: String,
        appKey: String,
        appSecret: String,
        onSuccess: (LoginSuccessInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        // 确保直播流程中悬浮窗已关闭
        TorlevoUtils.closeFloatingWindow()
        
        /**
         * Arguments go in the order key, secret, app id, channel.
         */
        PLVSceneLoginManager().loginLiveNew(
            appKey, appSecret, appId, channelId,
            object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
                override fun onLoginSuccess(params: PLVLiveLoginResult) {
                    // Stored on the singleton so that a later initParams call sets the same
                    // channel type in the config.
                    this@TorlevoLiveJoinHelper.channelType = params.channelTypeNew

                    // 登录成功后准备所有数据
                    val successInfo = LoginSuccessInfo(
                        channelId = channelId,
                        channelType = params.channelTypeNew,
                        viewerId = getUserId(),
                        viewerName = getUserNickname(),
                        viewerAvatar = getUserAvatar()
                    )
                    onSuccess(successInfo)
                }

                override fun onLoginFailed(errorCode: String?, e: Throwable?) {
                    // The throwable is not forwarded. The caller receives only the error code or
                    // the default text.
                    onError(errorCode ?: "登录失败")
                }
            })
    }

    /**
     * Only appId is assigned here, because onNext already cached appKey and appSecret before
     * calling onConfig. The orEmpty reads below therefore see the fetched values.
     */
    private fun joinWithConfig(
        activity: Activity,
        channelId: String,
        onSuccess: (LoginSuccessInfo) -> Unit,
        onError: (String) -> Unit,
        torlevoConfig: Array<String>
    ) {
        appId = torlevoConfig[0]
        setupAccount(torlevoConfig[1], torlevoConfig[2])
        loginAndJoin(
            activity, channelId,
            appId.orEmpty(), appKey.orEmpty(), appSecret.orEmpty(),
            onSuccess, onError
        )
    }

    fun initLiveRoomManager() {
        // Replaces any previous manager, then starts the page viewer, channel detail and channel
        // switch requests on the new one.
        roomDataManager = PLVLiveRoomDataManager(
            PLVLiveChannelConfigFiller
                .generateNewChannelConfig()
        )
        roomDataManager?.requestPageViewer()
        roomDataManager?.requestChannelDetail()
        roomDataManager?.requestChannelSwitch()
    }

    /**
     * Uses the channelId and channelType stored by earlier join and login calls. If no join
     * happened, channelId is null and the floating tag becomes "null_live".
     */
    fun initParams() {
        PLVLiveChannelConfigFiller.setIsLive(true)
        PLVLiveChannelConfigFiller.setChannelType(channelType)
        val linkMicConfig = PLVLinkMicConfig.getInstance()
        PLVLiveChannelConfigFiller.setupUser(
            getUserId(), getUserNickname(), getUserAvatar(),
            if (linkMicConfig.liveChannelTypeNew === PLVLiveChannelType.PPT) "slice" else "student"
        )
        PLVLiveChannelConfigFiller.setupChannelId(channelId)
        PLVFloatingPlayerManager.getInstance().setTag(channelId + "_live")
    }

    /**
     * Only onConfig is abstract, so a lambda can implement this interface; onError does nothing
     * unless overridden.
     */
    fun interface TorlevoConfigListener {
        fun onConfig(torlevoLiveParams: Array<String>)

        fun onError(e: Throwable) = Unit
    }

    fun joinTorlevoLive(
        activity: Activity,
        channel: String,
        roomId: String,
        onSuccess: (LoginSuccessInfo) -> Unit,
        onError: (String) -> Unit = { ToastUtils.showShort(it) }
    ) {
        // Progress is reported for roomId before the user check, so it runs even when the join is
        // refused.
        VideoPositionUploadUtil.updateLivingProgress(roomId)
        val userSummaryInfo = AppCache.getInstance().userSummaryInfo
        // A null summary or an id of 0 counts as not logged in, and the account error message is
        // reported.
        if (userSummaryInfo!=null&&userSummaryInfo.id!=0) {
            this.channelId=channel
            PLVLiveChannelConfigFiller.setIsLive(true)
            PLVLiveChannelConfigFiller.setupUser(userSummaryInfo.id.toString(), userSummaryInfo.nickname)
            PLVLiveChannelConfigFiller.setupChannelId(channel)
            // appKey and appSecret are passed as empty strings if they were never cached.
            if (!appId.isNullOrEmpty()) {
                loginAndJoin(
                    activity, channel,
                    appId.orEmpty(), appKey.orEmpty(), appSecret.orEmpty(),
                    onSuccess, onError
                )
            } else {
                // A failed config request shows a toast and is also reported through onError.
                getTorlevoConfig(object : TorlevoConfigListener {
                    override fun onConfig(torlevoLiveParams: Array<String>) {
                        joinWithConfig(activity, channel, onSuccess, onError, torlevoLiveParams)
                    }

                    override fun onError(e: Throwable) {
                        // The throwable is dropped and replaced with a fixed message.
                        onError("直播授权失败，请稍后重试")
                    }
                })
            }
        } else {
            onError("账号异常,请重新登录")
        }
    }

    private fun getUserAvatar(): String {
        // Always empty, so every avatar passed to LoginSuccessInfo and setupUser is an empty
        // string.
        return ""
    }
}
