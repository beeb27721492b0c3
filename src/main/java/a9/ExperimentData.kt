package a9

import com.lanvitia.android.shared.Experiment
import kotlinx.serialization.json.JsonElement

/** One row of the experiment overrides screen: [overrideValue] is "" when none is set, [currentValue] the server's. */
data class ExperimentData(
    val experiment: Experiment,
    @JvmField val overrideValue: String?,
    @JvmField val currentValue: JsonElement?
)
