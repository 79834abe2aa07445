// Stand-in for AndroidX Credential Manager's exceptions (androidx.credentials.exceptions); see
// androidx/credentials/CredentialManager.kt.
package androidx.credentials.exceptions

/** A credential request failed. */
open class GetCredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())

/** No credential matches the request (no account on the device). */
class NoCredentialException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
