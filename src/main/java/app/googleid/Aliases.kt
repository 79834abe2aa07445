package app.googleid

// The decompiled names of the Sign in with Google library (googleid).
typealias IdTokenCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
/**
 * Thrown when returned credential data cannot be parsed into an ID token credential.
 */
typealias IdTokenParsingException = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
typealias SignInOption = com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
