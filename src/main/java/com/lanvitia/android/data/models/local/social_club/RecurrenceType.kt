/*
 * Recurrence frequencies, each paired with a lowercase text label.
 */
package com.lanvitia.android.data.models.local.social_club

enum class RecurrenceType(val label: String) {
    WEEKLY("weekly"),
    DAILY("daily"),
    BIWEEKLY("biweekly"),
    MONTHLY("monthly"),
    UNKNOWN("unknown")
}
