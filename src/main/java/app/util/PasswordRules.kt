package app.util

/** The app's password rule (R.string.password_rule): 6 to 20 characters, with letters and digits. */
fun String.isValidPassword(): Boolean =
    length in 6..20 && any { it.isLetter() } && any { it.isDigit() }
