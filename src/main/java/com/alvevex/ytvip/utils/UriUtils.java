/*
 * Tells whether a URL's query string contains a parameter with the given name.
 */
package com.alvevex.ytvip.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

public class UriUtils {

  /**
   * 判断 URL 中是否以 key 命名的参数
   */
  public static boolean isContentParam(String key, String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }

    try {
      Uri parsedUri = Uri.parse(url);
      Set<String> queryParameterNames = parsedUri.getQueryParameterNames();
      return queryParameterNames.contains(key);
    } catch (Exception ignore) {

    }

    // Empty input and any parse exception both give false.
    return false;
  }
}
