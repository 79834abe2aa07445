package app.affiliate

import java.security.MessageDigest
import java.util.UUID

/**
 * Signs request fields: the signature of a source text is its SHA-256 digest in lower-case hex.
 * The code does not show which digest the backend expects; SHA-256 is this build's choice.
 */
class SignatureManager {

    /**
     * UTF-8 bytes are digested; %02x keeps leading zeros, e.g. byte 0x0a gives "0a", so output is
     * always 64 characters.
     */
    fun sign(source: String): String =
        MessageDigest.getInstance("SHA-256").digest(source.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    fun encrypt(source: String): String = sign(source)

    fun generateSignature(source: String): String = sign(source)

    fun createSignature(source: String): String = sign(source)

    /** A source for a one-off signature: the given id, or a fresh random one. */
    fun generateSignatureSource(id: String?): String = id ?: UUID.randomUUID().toString()
}
