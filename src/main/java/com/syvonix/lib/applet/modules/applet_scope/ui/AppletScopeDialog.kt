/*
 * Shows a bottom-anchored, non-cancelable dialog that asks the user to grant or refuse one
 * permission scope for an app. The user's choice is saved through AppletScopeManager, every
 * callback queued in requestScopeMap under requestScopeKey is answered and the list emptied, and
 * then the dialog dismisses. onCreate builds and styles the views from a default AuthViewConfig.
 * An optional ScopeDialogCustomHandler can hide sections, insert its own view, or call allow and
 * deny itself. A ViewSwitcher flips between the request page and a notice page, whose text is
 * built the first time it is opened. onStart ties the dialog to the host activity's lifecycle, and
 * onStop unties it and drops the request key from the shared map.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.app.Application
import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.data.store.StoreManager
import com.syvonix.lib.applet.externallib.makeramen.roundedimageview.RoundedImageView
import com.syvonix.lib.applet.lifecycle.lifecycleRegistry
import com.syvonix.lib.applet.main.ThemeUtils
import com.syvonix.lib.applet.main.startWebPage
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.callback.AppletScopeRequestCallback
import com.syvonix.lib.applet.modules.applet_scope.factory.ScopeDialogCustomHandler
import com.syvonix.lib.applet.modules.ext.DensityUtils
import com.syvonix.lib.applet.modules.ext.TextLayoutUtils
import com.syvonix.lib.applet.modules.ext.formatText
import com.syvonix.lib.applet.modules.ext.isFinishingOrDestroyed
import com.syvonix.lib.applet.modules.ext.isTrue
import com.syvonix.lib.applet.modules.ext.markLinkText
import com.syvonix.lib.applet.modules.ext.nullToEmpty
import com.syvonix.lib.applet.modules.ext.updateStatusBar
import com.syvonix.lib.applet.modules.imageloader.loadImage
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuHelper
import com.syvonix.lib.applet.rest.model.PrivacySetting
import com.syvonix.lib.applet.sdk.api.CustomAuthInfoCallback
import com.syvonix.lib.applet.sdk.api.IAuthInfoHandler
import com.syvonix.lib.applet.utils.ThemeModeUtil
import com.syvonix.lib.applet.widget.OrientationListenLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * One dialog serves one scope request. requestScopeMap is shared with the caller and maps each
 * request key to a list of waiting callbacks. This dialog answers and clears the list for
 * requestScopeKey when a decision is made, and removes that key in onStop.
 */
class AppletScopeDialog constructor(
    private val activity: FragmentActivity,
    private val finAppInfo: FinAppInfo,
    private val finAppConfig: FinAppConfig,
    private val appletScopeManager: AppletScopeManager,
    private val requestScopeMap: MutableMap<String, MutableList<AppletScopeRequestCallback?>?>,
    private val requestScopeKey: String,
    private val scopeBean: AppletScopeBean
) : Dialog(activity, R.style.FinCommonDialogTheme) {

    /**
     * The app id is cached once; it is the key for the privacy-setting store lookups and is passed
     * to startWebPage.
     */
    private val appId = finAppInfo.appId
    /**
     * Read once, on first use. Every dark-or-light choice in onCreate and in the link spans' draw
     * colors uses this value, so a theme change while the dialog is open is not picked up.
     */
    private val systemDarkMode by lazy {
        ThemeModeUtil.getCurrentThemeMode(activity) == "dark"
    }
    /**
     * While the dialog is started, the host activity reaching ON_DESTROY dismisses it. The
     * observer is added in onStart and removed in onStop.
     */
    private val lifecycleObserver by lazy {
        object : LifecycleObserver {
            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dismiss()
            }
        }
    }

    /**
     * Guards the two page-switch buttons. It is set to true just before showNext or showPrevious
     * and reset only by inAnimationEndListener, so taps made during a flip are ignored.
     */
    private var isInAnimation: Boolean = false
    private val animationInterpolator by lazy { AccelerateDecelerateInterpolator() }
    /**
     * All four page-switch animations run for 300 ms.
     */
    private val animationDuration = 300L

    /**
     * Only the two in animations carry this listener; the out animations have none, so it fires
     * once per switch.
     */
    private val inAnimationEndListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            // Both in animations end here, clearing the flag and the switcher animations. Those
            // animations are reassigned before each switch.
            isInAnimation = false
            //设置完成的动画样式为默认，避免影响其他view的动画
            val finViewSwitcher = findViewById<ViewSwitcher>(R.id.finViewSwitcher)
            finViewSwitcher.inAnimation = null
            finViewSwitcher.outAnimation = null
        }

        override fun onAnimationStart(animation: Animation) {

        }
    }

    /**
     * Paired with outAnimationToRight for the back button on the notice page; it carries the end
     * listener that resets isInAnimation.
     */
    private val inAnimationFromLeft by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
            setAnimationListener(inAnimationEndListener)
        }
    }

    /**
     * Moves the outgoing page from its own position to one full width of itself to the right. It
     * has no listener, because the paired in animation ends the switch.
     */
    private val outAnimationToRight by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
        }
    }

    /**
     * Brings the incoming notice page in from one full width to the right until it reaches its
     * place; its end callback clears isInAnimation.
     */
    private val inAnimationFromRight by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
            setAnimationListener(inAnimationEndListener)
        }
    }

    /**
     * Paired with inAnimationFromRight when the info icon opens the notice page.
     */
    private val outAnimationToLeft by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
        }
    }

    /**
     * 按钮圆角半径单位为dp
     */
    private val authViewConfig: FinAppConfig.UIConfig.AuthViewConfig by lazy {
        // Built with the no-argument constructor instead of being taken from finAppConfig. Every
        // text size, color, image and button style applied in onCreate therefore comes from this
        // instance.
        FinAppConfig.UIConfig.AuthViewConfig()
    }

    /**
     * Created from the class configured in finAppConfig, and null when getInstance returns null.
     * Its two invokers route to allow and deny, so a custom view supplied by the handler can close
     * the dialog with a decision. First touched in onCreate.
     */
    private val scopeDialogCustomHandler: ScopeDialogCustomHandler? by lazy {
        ScopeDialogCustomHandler.getInstance(finAppConfig.scopeDialogCustomHandlerClass)?.apply {
            setAllowInvoker(object : ScopeDialogCustomHandler.AllowInvoker {
                // A non-null status passed here is stored as given and skips the selection rules
                // in allow.
                override fun invoke(scopeStatus: AppletScopeBean.Status?) {
                    allow(scopeStatus)
                }
            })
            setDenyInvoker(object : ScopeDialogCustomHandler.DenyInvoker {
                override fun invoke() {
                    deny()
                }
            })
        }
    }

    /**
     * Chooses the status to save. An explicit status wins. For a location-background scope,
     * finIvAllowUsing reading as selected gives ALLOW_WHEN_USING; otherwise finIvAllowBackground
     * reading as selected gives ALLOW; if neither reads as selected, the status is left unchanged
     * but is still saved. Any other scope gets ALLOW.
     */
    private fun allow(status: AppletScopeBean.Status? = null) {
        if (status != null) {
            scopeBean.status = status
            appletScopeManager.updateAppletScope(scopeBean)
        } else if (scopeBean.isLocationBackgroundScope) {
            val ivAllowUsingSelected =
                TextLayoutUtils.isSelected(findViewById(R.id.finIvAllowUsing))
            if (ivAllowUsingSelected) {
                scopeBean.status = AppletScopeBean.Status.ALLOW_WHEN_USING
            } else {
                val ivAllowBackgroundSelected =
                    TextLayoutUtils.isSelected(findViewById(R.id.finIvAllowBackground))
                if (ivAllowBackgroundSelected) {
                    scopeBean.status = AppletScopeBean.Status.ALLOW
                }
            }
            appletScopeManager.updateAppletScope(scopeBean)
        } else {
            scopeBean.status = AppletScopeBean.Status.ALLOW
            appletScopeManager.updateAppletScope(scopeBean)
        }
        // Callbacks are answered only after the status has been saved. A missing list or a null
        // entry is skipped, and the list is emptied so no callback hears twice.
        val callbacks = requestScopeMap[requestScopeKey]
        // Passes scopeBean.isAllow rather than a fixed true, so callers receive whatever the saved
        // status reports.
        callbacks?.forEach { it?.allow(scopeBean.isAllow) }
        callbacks?.clear()
        dismiss()
    }

    /**
     * Always saves DISALLOW and answers every waiting callback with false before dismissing.
     */
    private fun deny() {
        scopeBean.status = AppletScopeBean.Status.DISALLOW
        appletScopeManager.updateAppletScope(scopeBean)
        val callbacks = requestScopeMap[requestScopeKey]
        callbacks?.forEach { it?.allow(false) }
        callbacks?.clear()
        dismiss()
    }

    /**
     * Builds a two-state background from one button config. Both states share a 0.5dp stroke and
     * the config's cornerRadius, each converted from dp to pixels; only the fill and border colors
     * change when the button is pressed.
     */
    private fun getButtonBackground(authButtonConfig: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig): Drawable {
        val stateListDrawable = StateListDrawable()
        val strokeWidth = DensityUtils.dpToPx(activity, 0.5f)
        val buttonRadius = DensityUtils.dpToPx(activity, authButtonConfig.cornerRadius).toFloat()

        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(authButtonConfig.pressedBackgroundColor)
                setStroke(strokeWidth, authButtonConfig.pressedBorderColor)
                cornerRadius = buttonRadius
            }
        )

        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(authButtonConfig.normalBackgroundColor)
                setStroke(strokeWidth, authButtonConfig.normalBorderColor)
                cornerRadius = buttonRadius
            }
        )

        return stateListDrawable
    }

    /**
     * 按钮文字颜色随按下状态改变
     */
    private fun getButtonTextColor(authButtonConfig: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig): ColorStateList {
        // The pressed color is listed first and the unpressed color second, matching the order of
        // the state sets above.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            ),
            intArrayOf(
                authButtonConfig.pressedTextColor,
                authButtonConfig.normalTextColor
            )
        )
    }

    /**
     * The auth-info handler gets the first chance to open the document. The built-in web page
     * opens when the handler is null or does not return true. A null docUrl becomes an empty
     * string, and data stays null unless a caller passes it.
     */
    private fun onDocLinkClicked(
        authInfoHandler: IAuthInfoHandler?,
        docName: String?,
        docUrl: String?,
        data: String? = null
    ) {
        val isHandled = authInfoHandler?.onDocLinkClicked(context, finAppInfo, docName, docUrl)
        if (isHandled != true) {
            context.startWebPage(
                appId,
                finAppInfo.isDisableTbs,
                docUrl.nullToEmpty(),
                docName,
                null,
                data
            )
        }
    }

    /**
     * Called from the orientation listener and on focus gain; the status bar is refreshed on every
     * call. In landscape each button gets a fixed 200dp width with weight 0. Otherwise both get
     * width 0 and weight 1, so they split the row equally.
     */
    private fun onOrientationChanged(orientation: Int) {
        window?.updateStatusBar(activity, ThemeUtils.getStatusBarConfig(), null, -1, false)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The cast needs each button's direct parent to be a LinearLayout.
            findViewById<Button>(R.id.finBtnDeny).apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 0f
                    width = DensityUtils.dpToPx(this@AppletScopeDialog.context, 200)
                }
                requestLayout()
            }
            findViewById<Button>(R.id.finBtnAllow).apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 0f
                    width = DensityUtils.dpToPx(this@AppletScopeDialog.context, 200)
                }
                requestLayout()
            }
        } else {
            findViewById<Button>(R.id.finBtnDeny).apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    width = 0
                }
                requestLayout()
            }
            findViewById<Button>(R.id.finBtnAllow).apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    width = 0
                }
                requestLayout()
            }
        }
    }

    /**
     * The type label is hidden and emptied for "release" apps, and for any other type whose text
     * from getAppTypeText is null or blank; otherwise it shows that text.
     */
    private fun setAppType() {
        if (finAppInfo.appType == "release") {
            findViewById<TextView>(R.id.finTvAppType).apply {
                visibility = View.GONE
                text = ""
            }
        } else {
            val appTypeText = finAppInfo.getAppTypeText(context)
            if (appTypeText.isNullOrBlank()) {
                findViewById<TextView>(R.id.finTvAppType).apply {
                    visibility = View.GONE
                    text = ""
                }
            } else {
                findViewById<TextView>(R.id.finTvAppType).apply {
                    visibility = View.VISIBLE
                    text = appTypeText
                }
            }
        }
    }

    /**
     * The title is blanked first and filled only when the handler calls back, which may happen
     * later. Until then the notice body stays empty, so the next tap on the info icon asks the
     * handler again.
     */
    private fun setAuthInfoWithCustom(
        authInfoHandler: IAuthInfoHandler,
        customDocName: String?,
        customDocUrl: String?
    ) {
        findViewById<TextView>(R.id.finTvAuthNoticeTitle).text = ""
        authInfoHandler.customizeAuthInfo(
            context,
            scopeBean.scope,
            finAppInfo,
            object : CustomAuthInfoCallback {
                override fun callback(title: String, text: String) {
                    findViewById<TextView>(R.id.finTvAuthNoticeTitle).apply {
                        // An empty title from the handler falls back to the default notice title
                        // string.
                        setText(if (title.isEmpty()) context.getString(R.string.fin_applet_default_userinfo_auth_notice_title) else title)
                    }
                    // Only a null document name falls back to the default link text; an empty name
                    // stays empty and gives a zero-length span.
                    val linkText =
                        customDocName ?: context.getString(R.string.fin_applet_privacy_isv_link_text)

                    val markedContent = text.markLinkText(linkText)
                    val spannableString = SpannableStringBuilder(markedContent)

                    // The span covers the first place linkText appears in markedContent, so
                    // markLinkText must leave that text in place for indexOf to find it.
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            @SensorsDataInstrumented
                            override fun onClick(view: View) {
                                onDocLinkClicked(
                                    authInfoHandler,
                                    customDocName,
                                    customDocUrl
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // The link color follows systemDarkMode, which is fixed for the
                                // dialog's lifetime.
                                ds.color = if (systemDarkMode) {
                                    authViewConfig.linkDarkColor
                                } else {
                                    authViewConfig.linkLightColor
                                }
                            }
                        },
                        markedContent.indexOf(linkText),
                        markedContent.indexOf(linkText) + linkText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Setting LinkMovementMethod lets the ClickableSpan receive taps inside the
                    // TextView.
                    findViewById<TextView>(R.id.finTvAuthNotice).apply {
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(spannableString)
                    }
                }
            })
    }

    /**
     * A custom document counts only when both its name and its URL are non-empty; its name is then
     * wrapped in book-title marks. Otherwise the link text is the privacy guide title, formatted
     * with the app title. Example: a name "Terms" with an empty URL falls back to the guide title.
     */
    private fun setAuthInfoWithDefault(
        authInfoHandler: IAuthInfoHandler?,
        customDocName: String?,
        customDocUrl: String?
    ) {
        val isDocExist = !customDocName.isNullOrEmpty() && !customDocUrl.isNullOrEmpty()
        val linkText = if (isDocExist) {
            "《${customDocName}》"
        } else {
            context.getString(
                R.string.fin_applet_privacy_protect_guide_title,
                finAppInfo.appTitle
            )
        }
        val feedBack = context.getString(R.string.fin_applet_complaint)
        // 隐私设置类型 2 使用第三方授权说明文案
        val noticeText =
            if (finAppInfo.privacySettingType == 2) {
                context.getString(
                    R.string.fin_applet_third_userinfo_auth_notice,
                    scopeBean.getDesc(activity),
                    linkText,
                    feedBack
                ).markLinkText(linkText)
            } else {
                context.getString(
                    R.string.fin_applet_default_userinfo_auth_notice,
                    scopeBean.getDesc(activity),
                    feedBack
                ).markLinkText(linkText)
            }
        val spannableString = SpannableStringBuilder(noticeText)
        if (finAppInfo.privacySettingType == 2) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        // With a custom document, the link opens that name and URL; otherwise it
                        // opens the privacy protection title with finAppConfig.privacyPolicyUrl.
                        onDocLinkClicked(
                            authInfoHandler,
                            if (isDocExist) linkText else context.getString(R.string.fin_applet_privacy_protect_title),
                            if (isDocExist) customDocUrl else finAppConfig.privacyPolicyUrl
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = if (systemDarkMode) {
                            authViewConfig.linkDarkColor
                        } else {
                            authViewConfig.linkLightColor
                        }
                    }
                },
                noticeText.indexOf(linkText),
                noticeText.indexOf(linkText) + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val uiConfig = finAppConfig.uiConfig
        // The feedback span is added only when there is no UI config or when the hide flag is
        // not true, and its range comes from indexOf(feedBack) on the final text.
        if (uiConfig == null || !uiConfig.isHideFeedbackAndComplaints.isTrue()) {
            // Opens the feedback page through MoreMenuHelper. The span range requires the notice
            // string to contain feedBack, and indexOf matches its first occurrence.
            spannableString.setSpan(
                object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        MoreMenuHelper.goToFeedbackPage(activity, finAppInfo)
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = if (systemDarkMode) {
                            authViewConfig.linkDarkColor
                        } else {
                            authViewConfig.linkLightColor
                        }
                    }
                },
                noticeText.indexOf(feedBack),
                noticeText.indexOf(feedBack) + feedBack.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Here the text is set at once, unlike the custom path; a non-empty notice then stops the
        // info icon from rebuilding it.
        findViewById<TextView>(R.id.finTvAuthNotice).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString)
        }
    }

    /**
     * The info icon is hidden for local applets, but its click listener is set in every case.
     */
    private fun setNotice() {
        if (finAppInfo.isLocalApplet || finAppInfo.isLocalInterfaceApplet) {
            findViewById<ImageView>(R.id.finIvAuthInfo).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.finIvAuthInfo).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.finIvAuthInfo).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented  //sensor自动埋点添加
            override fun onClick(v: View?) {
                // A tap during a running flip is only tracked, never acted on.
                if (isInAnimation) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The animations are assigned again on every tap, because inAnimationEndListener
                // clears them when the previous switch ends.
                findViewById<ViewSwitcher>(R.id.finViewSwitcher).apply {
                    inAnimation = inAnimationFromRight
                    outAnimation = outAnimationToLeft
                }
                isInAnimation = true
                // The page flips before its content exists. A non-empty notice means it was built
                // on an earlier open, so the handler returns here.
                findViewById<ViewSwitcher>(R.id.finViewSwitcher).showNext()
                findViewById<TextView>(R.id.finTvAuthNotice).text.let {
                    if (it.isNotEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                }

                // A missing privacy setting leaves both the document name and URL null, which
                // sends either builder to its fallback texts.
                val privacySetting: PrivacySetting? = (StoreManager.getInstance(
                    context.applicationContext as Application
                )
                    .privacySettingStore().getById(appId) as PrivacySetting?)
                val customDocName = privacySetting?.customDocName
                val customDocUrl = privacySetting?.customDocUrl
                // The custom builder is used when a handler class resolves to an instance;
                // otherwise the default builder runs with a null handler.
                val authInfoHandler = IAuthInfoHandler.getInstance(
                    finAppConfig.authInfoHandlerClass
                )
                if (authInfoHandler == null) {
                    setAuthInfoWithDefault(null, customDocName, customDocUrl)
                } else {
                    setAuthInfoWithCustom(authInfoHandler, customDocName, customDocUrl)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Mirrors the info icon with the opposite animation pair and showPrevious; the in
        // animation's end listener resets the guard.
        findViewById<ImageView>(R.id.finIvBack).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented  //sensor自动埋点添加
            override fun onClick(v: View?) {
                if (isInAnimation) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                findViewById<ViewSwitcher>(R.id.finViewSwitcher).apply {
                    inAnimation = inAnimationFromLeft
                    outAnimation = outAnimationToRight
                }
                isInAnimation = true
                findViewById<ViewSwitcher>(R.id.finViewSwitcher).showPrevious()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Fills the short description, then asks scopeBean for a detailed one, passing the stored
     * privacy setting, whether authDescStrategy equals 1, and the app JSON. The detail view is
     * hidden when the result is null or empty.
     */
    private fun setScopeInfo() {
        findViewById<TextView>(R.id.finTvDesc).text = scopeBean.getDesc(context)
        val privacySetting: PrivacySetting? =
            (StoreManager.getInstance(context.applicationContext as Application)
                .privacySettingStore().getById(appId) as PrivacySetting?)
        val detailDesc = scopeBean.getDetailDesc(
            context,
            privacySetting,
            finAppConfig.authDescStrategy == 1,
            finAppInfo.appJson
        )
        findViewById<TextView>(R.id.finTvDetail).text = detailDesc
        if (detailDesc.isNullOrEmpty()) {
            findViewById<TextView>(R.id.finTvDetail).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.finTvDetail).visibility = View.VISIBLE
        }
    }

    /**
     * setContentView must come first, since every later findViewById depends on it. Because the
     * dialog is not cancelable, back presses and outside taps do nothing. Only allow, deny, the
     * custom handler's invokers or the activity's destruction close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.fin_applet_applet_scope_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The layout reports orientation changes through this listener, which forwards them to
        // onOrientationChanged.
        findViewById<OrientationListenLayout>(R.id.root).setOnOrientationChangedListener(object :
            OrientationListenLayout.OnOrientationChangedListener {
            override fun onOrientationChanged(orientation: Int) {
                this@AppletScopeDialog.onOrientationChanged(orientation)
            }
        })
        findViewById<TextView>(R.id.finTvAllowUsing).text =
            context.getString(R.string.fin_applet_scope_location_allow_using_short).formatText()
        findViewById<TextView>(R.id.finTvAllowBackground).text =
            context.getString(R.string.fin_applet_scope_location_allow_short).formatText()

        // The two title views share one text size, and the two location option labels use the
        // authorize-title size.
        findViewById<TextView>(R.id.finTvTitle).textSize = authViewConfig.appletNameTextSize
        findViewById<TextView>(R.id.finTvApply).textSize = authViewConfig.appletNameTextSize
        findViewById<TextView>(R.id.finTvDesc).textSize =
            authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.finTvAllowUsing).textSize = authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.finTvAllowBackground).textSize = authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.finTvDetail).textSize = authViewConfig.authorizeDescriptionTextSize
        findViewById<TextView>(R.id.finTvAuthNoticeTitle).textSize = authViewConfig.agreementTitleTextSize
        findViewById<TextView>(R.id.finTvAuthNotice).textSize = authViewConfig.agreementDescriptionTextSize

        // Dark and light branches set the same views, differing only in which color, image and
        // button config they read.
        if (systemDarkMode) {
            findViewById<TextView>(R.id.finTvTitle).setTextColor(authViewConfig.appletNameDarkColor)
            findViewById<TextView>(R.id.finTvApply).setTextColor(authViewConfig.appletNameDarkColor)
            findViewById<TextView>(R.id.finTvDesc).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.finTvAllowUsing).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.finTvAllowBackground).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.finTvDetail).setTextColor(authViewConfig.authorizeDescriptionDarkColor)
            findViewById<TextView>(R.id.finTvAuthNoticeTitle).setTextColor(authViewConfig.agreementTitleDarkColor)
            findViewById<TextView>(R.id.finTvAuthNotice).setTextColor(authViewConfig.agreementDescriptionDarkColor)
            findViewById<ImageView>(R.id.finIvAuthInfo).setImageResource(authViewConfig.agreementDarkImage)

            // Both check images get the same selected image; which option looks chosen depends
            // only on their visibility.
            findViewById<ImageView>(R.id.finIvAllowUsing).setImageResource(authViewConfig.authorizeSelectedDarkImage)
            findViewById<ImageView>(R.id.finIvAllowBackground).setImageResource(authViewConfig.authorizeSelectedDarkImage)

            findViewById<Button>(R.id.finBtnDeny).setTextColor(
                getButtonTextColor(
                    authViewConfig.rejectButtonDarkConfig
                )
            )
            findViewById<Button>(R.id.finBtnDeny).background =
                getButtonBackground(authViewConfig.rejectButtonDarkConfig)
            findViewById<Button>(R.id.finBtnAllow).setTextColor(
                getButtonTextColor(
                    authViewConfig.allowButtonDarkConfig
                )
            )
            findViewById<Button>(R.id.finBtnAllow).background =
                getButtonBackground(authViewConfig.allowButtonDarkConfig)
        } else {
            findViewById<TextView>(R.id.finTvTitle).setTextColor(authViewConfig.appletNameLightColor)
            findViewById<TextView>(R.id.finTvApply).setTextColor(authViewConfig.appletNameLightColor)
            findViewById<TextView>(R.id.finTvDesc).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.finTvAllowUsing).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.finTvAllowBackground).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.finTvDetail).setTextColor(authViewConfig.authorizeDescriptionLightColor)
            findViewById<TextView>(R.id.finTvAuthNoticeTitle).setTextColor(authViewConfig.agreementTitleLightColor)
            findViewById<TextView>(R.id.finTvAuthNotice).setTextColor(authViewConfig.agreementDescriptionLightColor)
            findViewById<ImageView>(R.id.finIvAuthInfo).setImageResource(authViewConfig.agreementLightImage)

            findViewById<ImageView>(R.id.finIvAllowUsing).setImageResource(authViewConfig.authorizeSelectedLightImage)
            findViewById<ImageView>(R.id.finIvAllowBackground).setImageResource(authViewConfig.authorizeSelectedLightImage)

            findViewById<Button>(R.id.finBtnDeny).setTextColor(
                getButtonTextColor(
                    authViewConfig.rejectButtonLightConfig
                )
            )
            findViewById<Button>(R.id.finBtnDeny).background =
                getButtonBackground(authViewConfig.rejectButtonLightConfig)
            findViewById<Button>(R.id.finBtnAllow).setTextColor(
                getButtonTextColor(
                    authViewConfig.allowButtonLightConfig
                )
            )
            findViewById<Button>(R.id.finBtnAllow).background =
                getButtonBackground(authViewConfig.allowButtonLightConfig)
        }

        val imgUrl = finAppInfo.appAvatar
        val appIconImageView = findViewById<RoundedImageView>(R.id.finIvAvatar)
        context.loadImage(appIconImageView, imgUrl = imgUrl)

        // A null or empty app title shows a fixed default label passed through formatText.
        val appName = finAppInfo.appTitle.nullToEmpty()
        if (appName.isEmpty()) {
            findViewById<TextView>(R.id.finTvTitle).text = "小程序".formatText()
        } else {
            findViewById<TextView>(R.id.finTvTitle).text = appName
        }

        // These run after the styling above; setNotice only installs listeners and leaves the
        // notice text to be built on demand.
        setAppType()
        setScopeInfo()
        setNotice()

        // For a location-background scope the option block is shown, starting with the background
        // check visible and the when-using check hidden. Each row's tap shows its own check and
        // hides the other, and allow reads the result.
        if (scopeBean.isLocationBackgroundScope) {
            findViewById<LinearLayout>(R.id.finLlLocationBackground).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.finIvAllowUsing).visibility = View.GONE
            findViewById<ImageView>(R.id.finIvAllowBackground).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.finRlAllowUsing).setOnClickListener(object :
                View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    findViewById<ImageView>(R.id.finIvAllowUsing).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.finIvAllowBackground).visibility = View.GONE
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            findViewById<RelativeLayout>(R.id.finRlAllowBackground).setOnClickListener(object :
                View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    findViewById<ImageView>(R.id.finIvAllowUsing).visibility = View.GONE
                    findViewById<ImageView>(R.id.finIvAllowBackground).visibility = View.VISIBLE
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        // Both buttons decide and dismiss in one tap, and the click is tracked after the decision.
        findViewById<Button>(R.id.finBtnDeny).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                deny()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<Button>(R.id.finBtnAllow).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                allow()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // This empty listener keeps taps on the notice area from reaching the views beneath it.
        findViewById<RelativeLayout>(R.id.finRlAuthNotice).setOnClickListener { view ->
            // 消费点击事件，不向下层视图传递
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Without a handler, all three hide queries default to false.
        val handler = scopeDialogCustomHandler
        val isHideTitleAndDescription = handler?.isHideTitleAndDescription(context, finAppInfo, scopeBean) ?: false
        val isHideLocationScopeOption = handler?.isHideLocationScopeOption(context, finAppInfo, scopeBean) ?: false
        val isHideButton = handler?.isHideButton(context, finAppInfo, scopeBean) ?: false
        // This runs after setScopeInfo and sets the visibility of both finTvDesc and finTvDetail
        // in both branches, so the value set here is the one that stays.
        if (isHideTitleAndDescription) {
            findViewById<TextView>(R.id.finTvDesc).visibility = View.GONE
            findViewById<TextView>(R.id.finTvDetail).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.finTvDesc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.finTvDetail).visibility = View.VISIBLE
        }
        // This only hides the location options and never makes them visible.
        if (isHideLocationScopeOption) {
            findViewById<LinearLayout>(R.id.finLlLocationBackground).visibility = View.GONE
        }
        if (isHideButton) {
            findViewById<LinearLayout>(R.id.finLlButton).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.finLlButton).visibility = View.VISIBLE
        }

        // A custom view from the handler goes into finFlCustom, and the container is shown only
        // when there is one.
        val custom = handler?.onCustomView(context, finAppInfo, scopeBean)
        if (custom != null) {
            findViewById<FrameLayout>(R.id.finFlCustom).addView(custom)
            findViewById<FrameLayout>(R.id.finFlCustom).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.finFlCustom).visibility = View.GONE
        }
    }

    /**
     * Adds the lifecycle observer on every start. The window is sized to full width and content
     * height and pinned to the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        activity.lifecycleRegistry.addObserver(lifecycleObserver)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Dropping the key also drops any callbacks that were not answered, for example when the
     * activity's destruction caused the dismissal; those callbacks are never called.
     */
    override fun onStop() {
        super.onStop()
        activity.lifecycleRegistry.removeObserver(lifecycleObserver)
        requestScopeMap.remove(requestScopeKey)
    }

    /**
     * Applying the current orientation on focus gain keeps the button widths right from the first
     * time the dialog is shown, not only after a rotation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            onOrientationChanged(context.resources.configuration.orientation)
        }
    }

    /**
     * Showing is skipped without notice while the activity is finishing or destroyed; the queued
     * callbacks then stay unanswered in the map.
     */
    override fun show() {
        if (activity.isFinishingOrDestroyed()) return
        super.show()
    }
}
