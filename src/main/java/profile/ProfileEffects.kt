package profile

import viewmodel.BannerEvent

/* One-off events ProfileViewModel hands its screen. */

/** The bio was saved; the screen may ask for a rating. */
object BioUpdatedEffect : BannerEvent

/** Opens the profile of the suggested user [userId]. */
data class ShowSuggestedUser(val userId: Int, val params: Map<String, Any?>) : BannerEvent

/** Opens the topics list of the user [userId]. */
data class ViewUserTopics(val userId: Int?) : BannerEvent

/** The own photo was uploaded; [photoUrl] is where the server serves it. */
data class PhotoUpdated(val photoUrl: String?) : BannerEvent
