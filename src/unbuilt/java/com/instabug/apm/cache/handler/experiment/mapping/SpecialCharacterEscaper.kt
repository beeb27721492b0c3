/*
 * Doubles backslashes first and then puts a backslash before each comma, so a,b\c becomes a\,b\\c.
 */
package com.instabug.apm.cache.handler.experiment.mapping

internal class SpecialCharacterEscaper (private val receiver: ApiResponse) : (String) -> String {

    override fun invoke(str: String): String {
        // Replace special characters
       return str.replace("\\", "\\\\").replace(",", "\\,")
    }
}
