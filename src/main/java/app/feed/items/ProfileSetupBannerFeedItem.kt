/*
 * A feed banner with a title, a list of setup actions and a nullable logging context map.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction

data class ProfileSetupBannerFeedItem(
    val title: String,
    val actions: List<ProfileSetupAction>,
    val loggingContext: Map<String, Any?>?
) : FeedContent()
