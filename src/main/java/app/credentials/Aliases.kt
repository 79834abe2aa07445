package app.credentials

// The decompiled names of AndroidX Credential Manager (stand-in in stubs/android/androidx/credentials).
typealias CredentialClient = androidx.credentials.CredentialManager
typealias CredentialRequest = androidx.credentials.GetCredentialRequest
