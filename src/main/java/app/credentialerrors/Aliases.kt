package app.credentialerrors

// The decompiled name of Credential Manager's no-credential error (androidx.credentials).
typealias NoAccountException = androidx.credentials.exceptions.NoCredentialException
