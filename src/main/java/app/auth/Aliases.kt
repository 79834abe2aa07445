/*
 * Lets app.auth code use the repository package's AuthenticateRepository unqualified.
 */
package app.auth

typealias AuthenticateRepository = app.repository.AuthenticateRepository
