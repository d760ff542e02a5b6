package net.torlevo.android.player.sdk.foundation.network.retrofit.security

/**
 * Marks a Retrofit method whose parameters are signed with the [RequestSignatureHandler] passed as its @Tag: the
 * sign goes into the "sign" parameter, and the method name into "signatureMethod" when [appendSignatureMethod].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestSignature(
    val appendSignatureMethod: Boolean = true,
    val signMethod: SignMethod = SignMethod.SHA256
)
