package app.credentials

// The decompiled names of AndroidX Credential Manager (androidx.credentials).
typealias CredentialClient = androidx.credentials.CredentialManager
/**
 * GetCredentialRequest is the argument that CredentialManager.getCredential takes.
 */
typealias CredentialRequest = androidx.credentials.GetCredentialRequest
