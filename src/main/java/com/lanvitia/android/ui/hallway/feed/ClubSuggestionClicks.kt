package com.lanvitia.android.ui.hallway.feed

// The suggested-club row's listeners under the names FeedItemModelBuilder gives them; the tree holds
// each under another name.
internal typealias ClubSuggestionDismissClick = RemoveClubSuggestionAction
internal typealias ClubSuggestionClubClick = ClubOpenAction
internal typealias ClubSuggestionJoinClick = ClubJoinClick
