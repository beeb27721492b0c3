/*
 * Lists three approval states as plain enum constants with no attached data.
 */
package com.lanvitia.android.ui.clubs.nominations.viewholder

enum class ApprovalStatus {
    DEFAULT,

    APPROVED,

    REJECTED
}
