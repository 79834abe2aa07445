package auth

/** The login tab under the package its callers import it from. */
typealias LoginFragment = authenticate.register.LoginFragment
