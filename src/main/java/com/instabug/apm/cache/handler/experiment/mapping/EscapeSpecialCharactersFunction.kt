/*
 * Escapes backslashes before commas, so the backslashes added for commas are never doubled; "a,b"
 * becomes "a\,b".
 */
package com.instabug.apm.cache.handler.experiment.mapping

internal class EscapeSpecialCharactersFunction : (String) -> String {
    override fun invoke(raw: String): String {
        return raw.replace("\\", "\\\\").replace(",", "\\,")
    }
}
