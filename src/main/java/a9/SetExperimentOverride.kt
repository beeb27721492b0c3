package a9

import com.lanvitia.android.shared.Experiment
import viewmodel.Action

/** Overrides [experiment] on this device with [value], or clears its override when [value] is null. */
data class SetExperimentOverride(val experiment: Experiment, val value: String?) : Action
