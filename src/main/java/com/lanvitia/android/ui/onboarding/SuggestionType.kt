/*
 * Enumerates two suggestion kinds, ALL and FRIENDS_ONLY; no behaviour attached here.
 */
package com.lanvitia.android.ui.onboarding

enum class SuggestionType {
    ALL,
    FRIENDS_ONLY
}
