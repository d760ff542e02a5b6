/*
 * Each constant pairs a name in signatureMethod with the matching digest function from the data
 * package, which RequestSignatureHandler.sign applies to the joined parameter string.
 */
package net.torlevo.android.player.sdk.foundation.network.retrofit.security

import net.torlevo.android.player.sdk.foundation.data.MD5
import net.torlevo.android.player.sdk.foundation.data.SHA1
import net.torlevo.android.player.sdk.foundation.data.SHA256

enum class SignMethod(
    val signatureMethod: String
) {
    MD5("MD5") {
        override fun sign(content: String): String = MD5(content)
    },
    SHA256("SHA256") {
        override fun sign(content: String): String = SHA256(content)
    },
    SHA1("SHA1") {
        override fun sign(content: String): String = SHA1(content)
    };

    abstract fun sign(content: String): String
}
