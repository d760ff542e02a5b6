/*
 * Keeps one applet's scope grants for the current user as a JSON list of AppletScopeBean in
 * SharedPreferences, and moves old data from earlier preference names into the current one when
 * the object is built. Reads go through getAppletScopeList; updateAppletScope and
 * deleteAppletScope rewrite the whole list and then broadcast the changed bean on an action tied
 * to the appId, which the receiver set up by registerScopeChange passes to the single listener.
 * Host handlers, created by reflection from class names in the config, can be asked before an API
 * call (preRequestAuth) and are told of results (authResultCallback). Scope requests are run
 * through a chain of nodes built fresh for each request.
 */
package com.syvonix.lib.applet.modules.applet_scope

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.main.currentFinAppConfig
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.chain.IScopeRequestChainCallback
import com.syvonix.lib.applet.modules.applet_scope.chain.ScopeRequestChainParam
import com.syvonix.lib.applet.modules.applet_scope.chain.ScopeRequestChainProcessor
import com.syvonix.lib.applet.modules.applet_scope.chain.node.PrivacyRequestScopeStatus
import com.syvonix.lib.applet.modules.applet_scope.chain.node.ScopeAuthStrategyChainNode
import com.syvonix.lib.applet.modules.applet_scope.chain.node.ScopeCheckAutoAuthorizeChainNode
import com.syvonix.lib.applet.modules.applet_scope.chain.node.ScopeFilterChainNode
import com.syvonix.lib.applet.modules.applet_scope.chain.node.ScopeRequestChainNode
import com.syvonix.lib.applet.modules.auth.constant.AuthEnum
import com.syvonix.lib.applet.modules.common.broadcastPermission
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.ext.isNotEmpty
import com.syvonix.lib.applet.modules.ext.registerReceiverCompat
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.PrivacySetting
import com.syvonix.lib.applet.sdk.api.IAuthRequestHandler
import com.syvonix.lib.applet.sdk.api.IAuthResultHandler
import com.syvonix.lib.applet.utils.HashUtil
import com.syvonix.lib.applet.utils.PreferenceMigrationUtils
import com.google.gson.reflect.TypeToken

import java.io.File

/**
 * The appId is part of every preference name and broadcast action used here, so two managers for
 * different applets share no stored scopes and no change events.
 */
class AppletScopeManager(private val context: Context, private val appId: String) {

    companion object {
        private const val KEY_APPLET_SCOPE = "applet_scope"
        private const val ACTION_APPLET_SCOPE_CHANGE = "ACTION_APPLET_SCOPE_CHANGE"
        private const val TAG = "AppletScopeManager"

        /**
         * Turns a base preference name into the file that holds the scope list, e.g. "abc" becomes
         * "abc_scope".
         */
        fun getScopePreferenceName(oldPreferenceName: String): String {
            return "${oldPreferenceName}_scope"
        }

        /**
         * Hashes the userId instead of using it raw, so a userId holding path separators still
         * gives one flat preference file name.
         */
        fun getLocalMD5PreferenceName(appId: String, userId: String): String {
            return appId + HashUtil.md5(userId)
        }

        @Deprecated(
            "本方法已废弃，仅仅用于兼容旧数据获取，建议使用getLocalMD5PreferenceName方法",
            replaceWith = ReplaceWith("getLocalMD5PreferenceName(appId, userId)")
        )
        /**
         * On Android, where the separator is "/", appId "a1" with userId "u/1" gives "a1u_s_1".
         * Still called by init and migratePrefsDataV2 to find the old data.
         */
        fun getLocalPreferenceName(appId: String, userId: String): String {
            return appId + userId.replace(File.separator, "_s_")
        }
    }

    /**
     * Lazy, so the receiver object is created only when registerScopeChange first registers it.
     */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Intents with no "scope" extra, or one that is not an AppletScopeBean, are
                // dropped. One case is deleteAppletScope with no matching entry, which sends a
                // null extra.
                val scopeBean = intent?.extras?.get("scope") as? AppletScopeBean ?: return
                scopeListener?.onScopeChanged(scopeBean)
            }
        }
    }
    /**
     * Any failure while creating the handler makes it null, and null means no host handler. This
     * covers a missing or null class name, a class with no no-arg constructor, or a type that does
     * not fit.
     */
    private val iAuthRequestHandler by lazy {
        try {
            val handlerName = FinAppEnv.finAppConfig.authRequestHandlerClass
            Class.forName(handlerName).newInstance() as IAuthRequestHandler
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Same reflective creation as the request handler. A null result makes authResultCallback do
     * nothing.
     */
    private val iAuthResultHandler by lazy {
        try {
            val handlerName = FinAppEnv.finAppConfig.authResultHandlerClass
            Class.forName(handlerName).newInstance() as IAuthResultHandler
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only one listener is kept. unregisterScopeChange reads whether it is non-null to decide if
     * the receiver was registered.
     */
    private var scopeListener: AppletScopeListener? = null

    init {
        val localPreferenceName = getLocalPreferenceName(
            appId, currentFinAppConfig()?.userId ?: ""
        )

        val localMD5PreferenceName = getLocalMD5PreferenceName(
            appId, currentFinAppConfig()?.userId ?: ""
        )

        // Both sources are copied into the same key of the same target file. If both hold data,
        // the MD5-named one is copied second and its value wins.
        migratePrefsDataV1(localPreferenceName)
        migratePrefsDataV1(localMD5PreferenceName)

        migratePrefsDataV2()
    }

    /**
     * Built again on every call from the current config's userId, so a change of user switches
     * which file is read and written, e.g. appId "a1" gives "a1" + md5(userId) + "_scope".
     */
    private fun getPreferenceName(): String {
        val userId = currentFinAppConfig()?.userId ?: ""
        val localMD5PreferenceName = getLocalMD5PreferenceName(appId, userId)
        return getScopePreferenceName(localMD5PreferenceName)
    }

    /**
     * Moves the raw JSON under KEY_APPLET_SCOPE from an old file into the current scope file. Only
     * a value the isNotEmpty extension accepts is copied.
     */
    private fun migratePrefsDataV1(storagePreferenceName: String) {
        val oldPrefs = context.getSharedPreferences(storagePreferenceName, Context.MODE_MULTI_PROCESS)
        if (oldPrefs.contains(KEY_APPLET_SCOPE)) {
            val oldData = oldPrefs.getString(KEY_APPLET_SCOPE, null)
            if (oldData.isNotEmpty()) {
                context.getSharedPreferences(getPreferenceName(), Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putString(KEY_APPLET_SCOPE, oldData)
                    .apply()
            }
            // The key is removed even when nothing was copied, so a later construction cannot copy
            // stale data over newer grants.
            oldPrefs.edit().remove(KEY_APPLET_SCOPE).apply()
        }
    }

    private fun migratePrefsDataV2() {
        // Whatever the variable name says, the source name is built from the separator-replacing
        // legacy name plus "_scope", not from the MD5 name. The whole file move is left to
        // PreferenceMigrationUtils.
        val localMD5PreferenceName = getScopePreferenceName(
            getLocalPreferenceName(
                appId, currentFinAppConfig()?.userId ?: ""
            )
        )
        PreferenceMigrationUtils.migrate(context, localMD5PreferenceName, getPreferenceName())
    }


    fun authResultCallback(result: Boolean, vararg requestAuths: String) {
        // Each auth value is reported on its own, in the order given, through the single-value
        // overload.
        if (requestAuths.isEmpty()) return
        requestAuths.forEach { requestAuth ->
            authResultCallback(requestAuth, result)
        }
    }

    fun authResultCallback(requestAuth: String, result: Boolean) {
        // Reports only when the applet running now is this manager's applet. With no running
        // applet it returns without logging.
        val appInfo = FinAppEnv.finContext?.finAppInfo ?: return
        if (appInfo.appId != appId) {
            FLog.i(TAG, "appInfo is null or appId not match")
            return
        }
        val finAppAuth = AuthEnum.getAuthEnumFromValue(requestAuth)
        iAuthResultHandler?.onAuthResult(context, appInfo, finAppAuth, result)
    }

    /**
     * Works on the stored list without merging, so the real entries are rewritten and not the
     * combined location entry. Entries are matched by their scope string.
     */
    fun deleteAppletScope(scopeBean: AppletScopeBean) {
        val scopes = getAppletScopeList(false)
        val deleteBean = scopes.firstOrNull { it.scope == scopeBean.scope }
        val newScopes = scopes.toMutableList()
        if (deleteBean != null) {
            newScopes.remove(deleteBean)
        }
        context.getSharedPreferences(getPreferenceName(), Context.MODE_MULTI_PROCESS)
            .edit()
            .also {
                it.putString(KEY_APPLET_SCOPE, gSon.toJson(newScopes))
            }
            .apply()
        // The action string is the fixed action name with the appId appended, so only receivers
        // registered for the same appId get it. The broadcast is sent even when nothing was
        // removed.
        val intent = Intent(ACTION_APPLET_SCOPE_CHANGE + appId)
        intent.putExtra("scope", deleteBean)
        context.sendBroadcast(intent, broadcastPermission(context))
    }

    fun getAppletScopeList(combineLocation: Boolean): List<AppletScopeBean> {
        val jsonContent = context.getSharedPreferences(getPreferenceName(), Context.MODE_MULTI_PROCESS)
            .getString(KEY_APPLET_SCOPE, "")

        // A missing or empty JSON value, like any parse error below, gives an empty list.
        if (jsonContent.isNullOrEmpty()) return emptyList()

        return try {
            val type = object : TypeToken<List<AppletScopeBean>>() {}.type
            val mutaList = gSon.fromJson<List<AppletScopeBean>>(jsonContent, type)
                .sortedBy { it.getScopeName(context) }.toMutableList()
            if (!combineLocation) {
                mutaList
            } else {
                // 合并定位权限和后台定位权限
                var userLocationScope: AppletScopeBean? = null
                var userLocationBackgroundScope: AppletScopeBean? = null
                mutaList.forEach {
                    // If more than one entry matches a location check, the last one in sorted
                    // order is kept.
                    if (it.isLocationScope()) {
                        userLocationScope = it
                    } else if (it.isLocationBackgroundScope()) {
                        userLocationBackgroundScope = it
                    }
                }

                if (userLocationScope == null && userLocationBackgroundScope == null) {
                    mutaList
                } else {
                    // The background entry's index wins over the foreground one. E.g. sorted [A,
                    // loc, B, bg]: removing loc leaves [A, B, bg], bg is at index 2, removing it
                    // leaves [A, B], and the combined entry goes in at 2, giving [A, B, combined].
                    // With only loc present, it goes where loc was.
                    var indexValue = 0
                    if (userLocationScope != null) {
                        indexValue = mutaList.indexOf(userLocationScope)
                        mutaList.remove(userLocationScope)
                    }
                    if (userLocationBackgroundScope != null) {
                        indexValue = mutaList.indexOf(userLocationBackgroundScope)
                        mutaList.remove(userLocationBackgroundScope)
                    }
                    // A new bean is built for the merged entry, and its status is worked out from
                    // both stored entries (either may be null). If getBean returned null, the !!
                    // would throw and the catch would return an empty list.
                    val scopeBean = AppletScopeBean.getBean("scope.userLocationBackground")!!
                    scopeBean.status = AppletScopeBean.combineLocationScopeStatus(
                        userLocationScope, userLocationBackgroundScope
                    )
                    mutaList.add(indexValue, scopeBean)
                    mutaList
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun getPrivacyRequestScopeStatus(
        scopeRequest: ScopeRequest,
        privacySetting: PrivacySetting?
    ): PrivacyRequestScopeStatus {
        // A null privacySetting or permission list leaves both lists empty, so the result marks no
        // scope.
        val alwaysRequestScopes = arrayListOf<String>()
        val requestOnceScopes = arrayListOf<String>()
        privacySetting?.privacyPermission?.forEach { privacyPermission ->
            if (privacyPermission.alwaysRequest()) {
                alwaysRequestScopes.add(privacyPermission.permissionId)
            }
            if (privacyPermission.requestOnce()) {
                requestOnceScopes.add(privacyPermission.permissionId)
            }
        }

        val alwaysRequest = arrayListOf<String>() // 每次运行都需要弹框授权
        val needRemind = arrayListOf<String>()
        // Each requested scope is turned into its permission id before the lookup, so one scope
        // can be in both results. Repeated requests are added each time.
        scopeRequest.requestScopeList.forEach {
            if (alwaysRequestScopes.contains(AppletScopeBean.scopeToPermissionId(it.scope))) {
                alwaysRequest.add(it.scope)
            }
            if (requestOnceScopes.contains(AppletScopeBean.scopeToPermissionId(it.scope))) {
                needRemind.add(it.scope)
            }
        }

        FLog.d(TAG, "alwaysRequestScopes: $alwaysRequestScopes")
        FLog.d(TAG, "requestOnceScopes: $requestOnceScopes")
        return PrivacyRequestScopeStatus(needRemind, alwaysRequest)
    }

    /**
     * 查询bean对应的scope是否允许通过
     */
    fun isAllowed(bean: AppletScopeBean): Boolean {
        // Uses the merged list, so the background location scope is answered by the combined
        // entry's status. The plain location scope is answered by its own stored entry.
        val cacheScope = getAppletScopeList(!bean.isLocationScope()).firstOrNull { it.scope == bean.scope }
        // A scope never stored counts as not allowed.
        return cacheScope?.isAllow() ?: false
    }

    /**
     * 检查scope是否合法，返回null则不合法,
     */
    fun isScopeValid(scope: String): AppletScopeBean? {
        return AppletScopeBean.getBean(scope)
    }

    /**
     * 授权前置：调用Api之前前置宿主app弹出的授权框
     */
    fun preRequestAuth(requestAuths: Array<String>, callback: (Boolean) -> Unit) {
        // With no host request handler, the pre-request counts as granted at once.
        if (iAuthRequestHandler != null) {
            val appInfo = FinAppEnv.finContext?.finAppInfo
            if (appInfo != null && appInfo.appId == appId) {
                // Joins all handler replies into one result with AND, and calls back once, when
                // the reply count reaches the number of requests. E.g. three replies true, false,
                // true give callback(false) after the third.
                var authResult = true
                var authIndex = 0
                // 所有授权请求都回调后，汇总结果回调
                val authCallback = { result: Boolean ->
                    authIndex++
                    authResult = authResult && result
                    if (authIndex == requestAuths.size) {
                        callback(authResult)
                    }
                }
                requestAuths.forEach { requestAuth ->
                    iAuthRequestHandler?.onAuthRequest(
                        context, appInfo, AuthEnum.getAuthEnumFromValue(requestAuth), authCallback
                    )
                }
            } else {
                FLog.i(TAG, "appInfo is null or appId not match")
                // A missing applet context or a different running applet denies the request
                // without asking the handler.
                callback(false)
            }
        } else {
            callback(true)
        }
    }

    /**
     * The receiver listens only for this appId's action and needs the same broadcast permission
     * the senders use.
     */
    fun registerScopeChange(listener: AppletScopeListener) {
        val filter = IntentFilter(ACTION_APPLET_SCOPE_CHANGE + appId)
        context.registerReceiverCompat(
            receiver, filter,
            broadcastPermission(context), null
        )
        scopeListener = listener
    }

    fun requestScope(
        host: Host,
        scopeRequest: ScopeRequest,
        requestCallback: ((Boolean) -> Unit)
    ) {
        requestScope(
            host.activity,
            host.finAppInfo,
            host.finAppConfig,
            scopeRequest,
            requestCallback
        )
    }

    fun unregisterScopeChange() {
        // Unregisters only when a listener is set, matching the registration made together with
        // it.
        if (scopeListener != null) {
            context.unregisterReceiver(receiver)
            scopeListener = null
        }
    }

    /**
     * Replaces any entry with the same scope string, or appends one. The appended position does
     * not last, since the next read sorts by scope name.
     */
    fun updateAppletScope(newBean: AppletScopeBean) {
        val scopes = getAppletScopeList(false)
        val updateBean = scopes.firstOrNull { it.scope == newBean.scope }
        val newScopes = scopes.toMutableList()
        if (updateBean != null) {
            newScopes.remove(updateBean)
        }
        newScopes.add(newBean)
        context.getSharedPreferences(getPreferenceName(), Context.MODE_MULTI_PROCESS)
            .edit()
            .also { it.putString(KEY_APPLET_SCOPE, gSon.toJson(newScopes)) }
            .apply()
        val intent = Intent(ACTION_APPLET_SCOPE_CHANGE + appId)
        intent.putExtra("scope", newBean)
        context.sendBroadcast(intent, broadcastPermission(context))
    }

    /**
     * The public entry point always turns on the pre-request step for the final request node.
     */
    fun requestScope(
        activity: FragmentActivity,
        finAppInfo: FinAppInfo,
        finAppConfig: FinAppConfig,
        scopeRequest: ScopeRequest,
        requestCallback: ((Boolean) -> Unit)
    ) {
        requestScope(
            activity,
            finAppInfo,
            finAppConfig,
            scopeRequest,
            true,
            requestCallback
        )
    }

    private fun requestScope(
        activity: FragmentActivity,
        finAppInfo: FinAppInfo,
        finAppConfig: FinAppConfig,
        scopeRequest: ScopeRequest,
        enablePreRequest: Boolean,
        requestCallback: ((Boolean) -> Unit)
    ) {
        // Wraps the Kotlin lambda in the chain's callback interface, so the chain can report a
        // single allowed or denied result.
        val chainCallback = object : IScopeRequestChainCallback {
            override fun onComplete(allowed: Boolean) {
                requestCallback(allowed)
            }
        }
        requestScope(
            activity,
            finAppInfo,
            finAppConfig,
            scopeRequest,
            enablePreRequest,
            chainCallback
        )
    }

    private fun requestScope(
        activity: FragmentActivity,
        finAppInfo: FinAppInfo,
        finAppConfig: FinAppConfig,
        scopeRequest: ScopeRequest,
        enablePreRequest: Boolean,
        callback: IScopeRequestChainCallback
    ) {
        // A new processor for each request, so concurrent requests share no chain state. The param
        // carries this manager so the nodes can reach it.
        val scopeRequestChainProcessor = ScopeRequestChainProcessor()
        val scopeRequestChainParam = ScopeRequestChainParam(
            activity, finAppInfo, finAppConfig, this, scopeRequest
        )
        scopeRequestChainParam.setChainCallback(callback)
        // Nodes are added, and so run, in this order: auth strategy, filter, auto-authorize check,
        // then the request node with its pre-request flag.
        scopeRequestChainProcessor.addNode(ScopeAuthStrategyChainNode())
        scopeRequestChainProcessor.addNode(ScopeFilterChainNode())
        scopeRequestChainProcessor.addNode(ScopeCheckAutoAuthorizeChainNode())
        val chainNode = ScopeRequestChainNode()
        chainNode.setEnablePreRequest(enablePreRequest)
        scopeRequestChainProcessor.addNode(chainNode)
        scopeRequestChainProcessor.start(scopeRequestChainParam)
    }

    /**
     * Implemented by callers of registerScopeChange; called with each bean that updateAppletScope
     * or deleteAppletScope broadcasts for this appId.
     */
    interface AppletScopeListener {
        fun onScopeChanged(scopeBean: AppletScopeBean)
    }
}
