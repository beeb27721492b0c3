/*
 * Builds a new TerminationsHandler on every call rather than reusing one.
 */
package com.instabug.terminations.di

import terminationtasks.TerminationsHandler

internal object DefaultTerminationsProvider : () -> TerminationsHandler {
    override fun invoke(): TerminationsHandler = TerminationsHandler()
}
