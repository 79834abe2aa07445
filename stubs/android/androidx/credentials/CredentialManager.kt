// Stand-in for the sign-in service behind AndroidX Credential Manager (androidx.credentials). The client
// library itself is served on Google's Maven repository but is not yet in android-libs' lock (README,
// "Stand-ins"); until it is, this takes its place, with only what the app's own code uses.
// It holds no credentials and grants nothing: every request ends in NoCredentialException, the app's own
// "no account" path.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

/** Asks the device's credential providers for a credential matching a request. */
interface CredentialManager {

    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
                throw NoCredentialException("No credentials available")
        }
    }
}

/** One kind of credential a request asks for, described by its type and request data. */
abstract class CredentialOption(val type: String, val requestData: Bundle)

/** A request for any of [credentialOptions]. */
class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

/** A credential a provider returned: its [type] and the [data] that holds it. */
open class Credential(val type: String, val data: Bundle)

/** The answer to a [GetCredentialRequest]. */
class GetCredentialResponse(val credential: Credential)
