package app.loginapi

// The decompiled names of the Facebook SDK's login callback types.
typealias LoginResultCallback<T> = com.facebook.FacebookCallback<T>
/**
 * Aliases only: both names refer to the same SDK types and can be mixed.
 */
typealias LoginException = com.facebook.FacebookException
