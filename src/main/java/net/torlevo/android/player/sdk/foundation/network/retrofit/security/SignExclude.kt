package net.torlevo.android.player.sdk.foundation.network.retrofit.security

/**
 * Keeps a @Query or @Field parameter out of the signed content; it is still sent.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SignExclude
