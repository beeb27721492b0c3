package tracking

import com.lanvitia.android.data.models.local.user.SourceLocation

/** [loggingContext] with the screen the action came from, as the server's logging context takes it. */
fun withSourceLocation(loggingContext: Map<String, Any?>?, source: SourceLocation): Map<String, Any> =
    loggingContext.orEmpty().filterValues { it != null }.mapValues { it.value!! } + ("source_location" to source.code)
