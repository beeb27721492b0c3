package links

import java.util.regex.Pattern

/** Patterns for the links the app shows. */
object LinkPatterns {
    /** A web address: group 1 is its host's subdomains (with their dots), group 2 its domain and top-level domain. */
    @JvmField
    val URL_PATTERN: Pattern = Pattern.compile("^(?:[a-zA-Z][a-zA-Z0-9+.-]*://)?((?:[^/?#:@.]+\\.)*?)([^/?#:@.]+\\.[^/?#:@.]+)(?::\\d+)?(?:[/?#].*)?$")
}
