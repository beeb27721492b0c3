package mavericks

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/** Runs [block] with the view model's current state (Mavericks' withState, as a member-style call). */
fun <S : MavericksState, R> MavericksViewModel<S>.collectState(block: (S) -> R): R = withState(this, block)
