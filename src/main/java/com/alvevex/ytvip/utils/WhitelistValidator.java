/*
 * Decides whether a URL may be opened, using fixed sets of schemes and hosts. isSchemeAllowed
 * accepts a URL only if its scheme is in webSchemes or intentSchemes and is not one of the script
 * or data schemes. isUrlWhitelisted accepts intent schemes other than file, or hosts that equal an
 * allowed host or end with "." plus one. isUrlValid requires both unless
 * AppParamConfigUtil.needCheckWhiteUrl returns false. Every parse first goes through
 * encodeIfInvalid, and any exception during checking gives false.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class WhitelistValidator {
    // 允许的域名列表
    private static final Set<String> allowedHosts = new HashSet<>(Arrays.asList(
            "examhub.example",
            "examhub-global.example",
            "exam-hub.example",
            "exam-hub-global.example",
            "studymobile.example",
            "coursehub.example",
            "coursehub-cn.example",
            "jalsavel.cn",
            "tencentcloudapi.com"
    ));

    // 允许的Web协议
    private static final Set<String> webSchemes = new HashSet<>(Arrays.asList(
            "http",
            "https",
            "alvevex"
    ));

    // 允许的智能跳转协议
    private static final Set<String> intentSchemes = new HashSet<>(Arrays.asList(
            "tel",          // 电话
            "mailto",       // 邮箱
            "sms",          // 短信
            "geo",          // 地图
            "alipay",       // 支付宝
            "weixin",       // 微信
            "sinaweibo",   // 微博
            "file",         // 文件
            "cmbmobilebank", // 招商银行
            "mqqopensdkapi" // QQ
    ));

    /**
     * Returns the input unchanged unless Uri.parse throws, in which case it returns the re-encoded
     * form; callers rule out empty input first.
     */
    private static String encodeIfInvalid(String url) {
        try {
            Uri.parse(url);
            return url;
        } catch (Exception e) {
            return encodeUrlKeepSymbols(url);
        }
    }

    private static String encodeUrlKeepSymbols(String urlStr) {
        try {
            // 先全量编码
            String encoded = URLEncoder.encode(urlStr, "UTF-8");
            // 替换保留原样的字符
            encoded = encoded.replace("%3A", ":")
                    .replace("%2F", "/")
                    .replace("%3F", "?")
                    .replace("%3D", "=")
                    .replace("%26", "&")
                    .replace("%23", "#")
                    .replace("%25", "%")
                    .replace("%2B", "+")
                    .replace("%40", "@");
            return encoded;
        } catch (UnsupportedEncodingException e) {

        }
        // Reached only if UTF-8 is rejected, which Java's standard charsets rule out; the input is
        // then returned unchanged.
        return urlStr;
    }

    public static boolean isSchemeAllowed(String url) {

        if(TextUtils.isEmpty(url)) {
            return false;
        }

        if(TextUtils.isEmpty(encodeIfInvalid(url))) {
           return false;
        }

        try {
            String scheme = Uri.parse(encodeIfInvalid(url)).getScheme();
            if (scheme == null) {
                return  false;
            }
            scheme = scheme.toLowerCase();
            // XSS攻击
            // vbscript漏洞
            if ("javascript".equals(scheme) ||
                    "data".equals(scheme) ||
                    "vbscript".equals(scheme)) {
                return  false;
            }
            // 允许的协议
            return  webSchemes.contains(scheme) ||
                    intentSchemes.contains(scheme);
        } catch (Exception e) {
            // 解析失败时默认不允许
            return false;
        }
    }

    /**
     * When the config check is off, every URL passes, including empty ones.
     */
    public static boolean isUrlValid(Context context, String url) {
        if(!AppParamConfigUtil.needCheckWhiteUrl()) {
            return true;
        }
        return isSchemeAllowed(url) && isUrlWhitelisted(url);
    }

    /**
     * Matching requires a dot before the suffix, so "m.coursehub.example" passes but
     * "mycoursehub.example" does not; a URL without a scheme throws on toLowerCase and ends in the
     * catch, returning false.
     */
    public static boolean isUrlWhitelisted(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }

        try {
            Uri uri = Uri.parse(encodeIfInvalid(url));
            // Uri.parse does not return null, so the fallback to "" is not reached.
            String host = uri != null ? uri.getHost() : "";

            // 检查是否为允许的智能跳转协议
            if (intentSchemes.contains(uri != null ? uri.getScheme().toLowerCase() : "") && !"file".equalsIgnoreCase(uri.getScheme())) {
                return true;
            }

            // 检查域名是否在白名单中
            for (String allowedHost : allowedHosts) {
                if (host!= null && !TextUtils.isEmpty(allowedHost) &&
                        (host.equals(allowedHost) || host.endsWith("." + allowedHost))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // 解析失败时默认不允许
            return false;
        }

        return false;
    }

}
