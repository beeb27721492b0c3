/*
 * Declares two constants, EXPLORE_PUBLIC_ROOMS and EXPLORE_HOUSES, as possible button targets.
 */
package com.lanvitia.android.data.models.local.feed.local

enum class ExplorePublicRoomsUpsellButtonTarget { EXPLORE_PUBLIC_ROOMS, EXPLORE_HOUSES }
