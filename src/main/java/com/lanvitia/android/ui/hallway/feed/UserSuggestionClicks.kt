package com.lanvitia.android.ui.hallway.feed

// The suggested-people row's listeners under the names FeedItemModelBuilder gives them; the tree holds
// each under another name.
internal typealias UserSuggestionDismissClick = RemoveUserSuggestionAction
internal typealias UserSuggestionFollowClick = FollowUserAction
internal typealias UserSuggestionUserClick = UserItemTapAction
