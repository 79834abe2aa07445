package app.api

/** The profile API under the name the profile save handler calls it by. */
typealias UserApi = AccountApi
