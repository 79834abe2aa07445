package app.sociallogin

// The decompiled name of the Facebook SDK's callback manager.
typealias LoginCallbackManager = com.facebook.CallbackManager
