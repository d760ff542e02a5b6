/*
 * Computes MD5, SHA-1 and SHA-256 digests of a string's bytes through MessageDigest and renders
 * them as hex. The lowercase functions do the work, and the uppercase-named wrappers uppercase
 * their result. If an algorithm is unavailable, the error is logged and an empty string is
 * returned instead of an exception.
 */
package net.torlevo.android.player.sdk.foundation.data

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import net.torlevo.android.player.sdk.foundation.log.getLogger

/**
 * 各种hash算法
 */
fun MD5(str: String): String = md5(str).uppercase()

@Suppress("unused")
fun SHA1(str: String): String = sha1(str).uppercase()


@Suppress("unused")
fun SHA256(str: String): String = sha256(str).uppercase()

private fun digestToByteArray(str: String, algo: String): ByteArray {
    val md = MessageDigest.getInstance(algo)
    return md.digest(str.toByteArray())
}

fun md5(str: String): String {
    return try {
        val byteArray = digestToByteArray(str, "MD5")
        val sb = StringBuilder()
        for (b in byteArray) {
            // Setting bit 0x100 forces a three-digit hex string, so substring(1, 3) keeps two
            // zero-padded digits: byte 0x0A becomes "10a" and then "0a".
            sb.append(Integer.toHexString(0x100 or (b.toInt() and 0xFF)).substring(1, 3))
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        getLogger().exception(e)
        ""
    }
}

fun sha1(str: String): String {
    return try {
        val byteArray = digestToByteArray(str, "SHA1")
        val sb = StringBuilder()
        for (b in byteArray) {
            sb.append(Integer.toHexString(0x100 or (b.toInt() and 0xFF)).substring(1, 3))
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        getLogger().exception(e)
        ""
    }
}

fun sha256(str: String): String {
    return try {
        val byteArray = digestToByteArray(str, "SHA256")
        val sb = StringBuilder()
        for (b in byteArray) {
            sb.append(Integer.toHexString(0x100 or (b.toInt() and 0xFF)).substring(1, 3))
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        getLogger().exception(e)
        ""
    }
}
