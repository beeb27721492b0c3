/*
 * Grades notification frequency from VERY_FREQUENT (1) to VERY_INFREQUENT (5), with NULL coded -1
 * for an unset value.
 */
package com.lanvitia.android.data.models.local.notification

import app.serializers.NotificationFrequencySerializer
import kotlinx.serialization.Serializable

@Serializable(with = NotificationFrequencySerializer::class)
enum class NotificationFrequency(val code: Int) {
    NULL(-1),
    VERY_FREQUENT(1),
    FREQUENT(2),
    NORMAL(3),
    INFREQUENT(4),
    VERY_INFREQUENT(5)
}
