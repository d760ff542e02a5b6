/*
 * Converts between strings, byte arrays and Base64 text with android.util.Base64, using URL-safe,
 * unwrapped output by default, and parses hex strings into bytes. The String extensions call the
 * string functions. Those return empty input unchanged and otherwise go through the byte-array
 * overloads, reading decoded bytes back as UTF-8.
 */
package net.torlevo.android.player.sdk.foundation.data

import android.util.Base64

@Throws(IllegalArgumentException::class)
fun String.decodeBase64(flags: Int = Base64.NO_WRAP or Base64.URL_SAFE): String =
    decodeFromBase64(this, flags)

@Throws(IllegalArgumentException::class)
fun decodeFromBase64(str: String, flags: Int = Base64.NO_WRAP or Base64.URL_SAFE): String =
    if (str.isEmpty()) {
        // Empty input is returned as it is, without calling the decoder.
        str
    } else {
        decodeFromBase64(str.toByteArray(), flags).toString(charset("UTF-8"))
    }

@Throws(IllegalArgumentException::class)
fun decodeFromBase64(
    byteArray: ByteArray,
    flags: Int = Base64.NO_WRAP or Base64.URL_SAFE,
): ByteArray = Base64.decode(byteArray, flags)

fun String.encodeBase64(flags: Int = Base64.NO_WRAP or Base64.URL_SAFE): String =
    encodeToBase64(this, flags)

fun encodeToBase64(
    str: String,
    flags: Int = Base64.NO_WRAP or Base64.URL_SAFE,
): String = if (str.isEmpty()) {
    str
} else encodeToBase64(str.toByteArray(), flags)

fun encodeToBase64(
    byteArray: ByteArray,
    flags: Int = Base64.NO_WRAP or Base64.URL_SAFE,
): String = Base64.encodeToString(byteArray, flags)

/**
 * Maps one hex digit of either case to 0..15. Any other character throws, and hexToBytes lets that
 * exception propagate.
 */
private fun hex2Dec(hexChar: Char): Int {
    return when (hexChar) {
        in 'A'..'F' -> hexChar.toInt() - 'A'.toInt() + 10
        in 'a'..'f' -> hexChar.toInt() - 'a'.toInt() + 10
        in '0'..'9' -> hexChar.toInt() - '0'.toInt()
        else -> throw IllegalArgumentException()
    }
}

@Throws(IllegalArgumentException::class)
fun String.hexToBytes(): ByteArray {
    var str = this
    if (str.isBlank()) {
        return ByteArray(0)
    }
    var sourceLen = str.length
    // An odd-length string gets a leading zero so the digits pair up: "abc" becomes "0abc" and
    // yields the two bytes 0x0A and 0xBC.
    if (sourceLen % 2 == 1) {
        // 奇数的情况，补零
        str = "0$str"
        sourceLen++
    }
    val sourceChars: CharArray = str.toCharArray()
    val destLen = sourceLen shr 1
    val destBytes = ByteArray(destLen)
    var sourceIndex = 0
    while (sourceIndex < sourceLen) {
        val destIndex = sourceIndex shr 1
        // The high digit is shifted left four bits and ORed with the low digit, so "7f" gives
        // 7*16+15 = 127 and "ff" gives 255, stored as the byte -1.
        destBytes[destIndex] = (hex2Dec(sourceChars[sourceIndex]) shl 4 or hex2Dec(
            sourceChars[sourceIndex + 1]
        )).toByte()

        // 两位一组， 下一组也是如此
        sourceIndex += 2
    }
    return destBytes
}
