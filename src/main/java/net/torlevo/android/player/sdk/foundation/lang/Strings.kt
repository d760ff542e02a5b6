package net.torlevo.android.player.sdk.foundation.lang

import android.net.Uri

/**
 * This URL with each pair set as a query parameter, replacing a parameter of the same name.
 */
fun String.setHttpQueryParameter(vararg parameters: Pair<String, String>): String {
    val uri = Uri.parse(this)
    val names = parameters.map { it.first }.toSet()
    val builder = uri.buildUpon().clearQuery()
    uri.queryParameterNames.filter { it !in names }.forEach { name ->
        uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    return builder.build().toString()
}

/**
 * The last path segment of this URL, without query or fragment.
 */
fun String.urlFileName(): String = substringBefore('#').substringBefore('?').substringAfterLast('/')

/**
 * Whether this text is "true", ignoring case.
 */
fun String?.isLiteralTrue(): Boolean = this.equals("true", ignoreCase = true)

/**
 * The value, or the failure turned into the exception that [transform] makes and thrown.
 */
inline fun <T> Result<T>.getOrThrow(transform: (Throwable) -> Throwable): T = getOrElse { throw transform(it) }
