package com.instabug.apm.cache.handler.experiment.mapping

import org.junit.Assert.assertEquals
import org.junit.Test

class EscapeSpecialCharactersFunctionTest {
    @Test
    fun backslashesDoubleAndCommasTakeABackslash() {
        assertEquals("a\\\\b\\,c", EscapeSpecialCharactersFunction()("a\\b,c"))
    }
}
