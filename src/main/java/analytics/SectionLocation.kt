package analytics

import com.lanvitia.android.data.models.local.user.SourceLocation

/** The logging context with the section (source location) the room was opened from. */
fun Map<String, Any?>?.withSectionLocation(sourceLocation: SourceLocation): Map<String, Any?> =
    (this ?: emptyMap()) + ("source_location" to sourceLocation.code)
