package app.credentialerrors

// The decompiled name of Credential Manager's no-credential error (stand-in in stubs/android).
typealias NoAccountException = androidx.credentials.exceptions.NoCredentialException
