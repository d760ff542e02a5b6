/*
 * Hashes text to a lowercase hex SHA-256 digest and checks whether a string has the shape of such
 * a digest.
 */
package com.alvevex.common.security

import java.security.MessageDigest

object SHA256Util {

    fun getSha256Hash(input: String): String {
        // 获取 SHA-256 MessageDigest 实例
        val sha256Digest = MessageDigest.getInstance("SHA-256")

        // 计算输入字符串的 SHA-256 哈希
        val hashBytes = sha256Digest.digest(input.toByteArray())

        // 将哈希字节转换为 16 进制字符串
        val hexString = hashBytes.joinToString("") { byte ->
            "%02x".format(byte)
        }

        return hexString
    }

    fun isLikelySha256Hash(input: String): Boolean {
        // Only the shape is checked: any 64 hex characters of either case pass, so an uppercase
        // digest counts even though getSha256Hash emits lowercase.
        return input.length == 64 && input.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
    }

}
