package net.torlevo.android.player.sdk.foundation.data

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts this hex text with AES/CBC/PKCS5Padding; null when it cannot be decrypted.
 */
fun String.decryptAES(key: String, iv: String): ByteArray? = runCatching {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(
        Cipher.DECRYPT_MODE,
        SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
        IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
    )
    cipher.doFinal(hexToBytes())
}.getOrNull()

fun String.md5(): String = md5(this)
