package q4

import java.security.MessageDigest

/** Hashes a normalized phone number (SHA-256, lowercase hex), so numbers leave the device only as hashes. */
class ContactHasher {
    fun hash(normalizedNumber: String): String =
        MessageDigest.getInstance("SHA-256").digest(normalizedNumber.toByteArray()).joinToString("") { "%02x".format(it) }
}
