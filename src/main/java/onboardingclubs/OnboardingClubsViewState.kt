package onboardingclubs

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.club.Club

/** Onboarding's clubs step: the suggested clubs, those joined so far, and whether a call runs. */
data class OnboardingClubsViewState(
    val clubs: List<Club>? = null,
    val joined: Set<Int> = emptySet(),
    val loading: Boolean = false,
) : MavericksState
