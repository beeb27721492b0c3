package a9

import com.airbnb.mvrx.MavericksState

/** The experiment overrides screen: every experiment with its override and the server's value. */
data class ExperimentationOverrideState(val experiments: List<ExperimentData> = emptyList()) : MavericksState
