/*
 * Holds one privacy permission record and derives from it when to ask and what text to show; that
 * text is built only when both the purpose and the description are filled in.
 */
package com.syvonix.lib.applet.rest.model

import android.content.Context
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.modules.ext.getLocalResString

data class PrivacyPermission(
        val privacyPermissionMiniAppId: String,
        val privacyPermissionTemplateId: String,
        val permissionId: String,
        val privacyPermissionName: String,
        val privacyPermissionDesc: String?,
        val purposeContent: String?,
        val privacyPermissionAuthType: Int,
        val privacyPermissionEffectiveType: Int,
        val privacyPermissionSource: Int
) {
    /**
     * Effective type 2 asks on every request and type 1 only once; any other value makes both
     * checks false.
     */
    fun alwaysRequest() = privacyPermissionEffectiveType == 2

    fun requestOnce() = 1 == privacyPermissionEffectiveType


    private fun isNotConfiguredPermissionDesc(): Boolean {
        return purposeContent == null || purposeContent.isEmpty() ||
                privacyPermissionDesc == null || privacyPermissionDesc.isEmpty()
    }

    fun getPrivacyPermissionShowDesc(context: Context): String {
        if (isNotConfiguredPermissionDesc()) {
            return ""
        }
        val appName: String = getLocalResString(context, R.string.fat_auth_desc_pre)
        // The localized prefix, purpose and description are joined with a full-width comma, so
        // prefix P, purpose X and description Y give "PX，Y".
        return "$appName$purposeContent，$privacyPermissionDesc"
    }

}
