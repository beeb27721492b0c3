/*
 * Holds the immutable Mavericks state of the club-creation form: the request result, entered text,
 * the four toggles, the photo and the topics.
 */
package app.clubs.create

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.data.models.remote.response.GetCreateClubResponse

data class CreateClubViewState(
	val request: Async<GetCreateClubResponse> = Uninitialized,
	val name: String = "",
	val description: String = "",
	val isAskToJoinAllowed: Boolean = true,
	val isMembershipOpen: Boolean = true,
	val isMemberlistPrivate: Boolean = false,
	val isCommunity: Boolean = true,
	val photoUri: Uri? = null,
	val minimumClubLength: Int = 2,
	val topics: List<Topic> = emptyList(),
) : MavericksState {
	/**
	 * The comparison is strict, so with the default minimum of 2, "abc" passes and "ab" fails. The
	 * value is recomputed for every copy.
	 */
	val isNameLongEnough = name.length > minimumClubLength
}
