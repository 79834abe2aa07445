package app.affiliate

/** The app language, read from the session's stored language code. */
class LanguageManager(sessionManager: SessionManager) {
    /**
     * Exposes the session manager itself; callers read the language through it.
     */
    val preferences: SessionManager = sessionManager
}
