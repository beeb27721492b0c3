package app.ui.rows

import com.airbnb.epoxy.EpoxyModel

/** The setting rows' grouping (settingrows.applyGroupings) under the name the music screen calls it by. */
object GroupingHelper {
    fun applyGroupings(models: List<EpoxyModel<*>>) = settingrows.applyGroupings(models)
}
