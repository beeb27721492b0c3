/*
 * Names the two kinds of club list that ClubListArgs can carry.
 */
package com.lanvitia.android.ui.profile

enum class ClubListType {
    USER_MEMBERSHIP,
    FOLLOW_SUGGESTIONS,
}
