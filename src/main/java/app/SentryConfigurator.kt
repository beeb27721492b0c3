package app

import android.content.Context
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sentry's options for ClubhouseApplication. No crash-report server is configured for this build,
 * so the DSN is empty, which keeps Sentry from sending anything.
 */
class SentryConfigurator(context: Context) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = ""
    }
}
