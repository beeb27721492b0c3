package container

import app.events3.EventControl
import kotlinx.coroutines.flow.Flow
import viewmodel.BannerEvent

/**
 * What the room settings sheet (RoomSettingsContainerFragment) offers the screens it hosts: its events,
 * bottom bar, loading veil and closing. It is the sheets' EventControl under the settings sheet's
 * names, so its screens find it as they find any sheet's button bar (ui.findAncestorFragment).
 */
interface RoomSettingsContainerListener : EventControl {
    override val events: Flow<BannerEvent>

    fun showBottomBar(index: Int, color: Int?)

    fun refresh()

    fun close()

    fun updateLoadingVisibility(loading: Boolean)

    override fun select(index: Int, option: Int?) = showBottomBar(index, option)

    override fun setEnabled(enabled: Boolean) = updateLoadingVisibility(enabled)

    override fun reset() = refresh()
}
