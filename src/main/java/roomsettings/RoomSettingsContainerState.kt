package roomsettings

/** What the room settings container shows around its pages: the bottom button bar and the loading veil. */
interface RoomSettingsContainerState {
    val showButtonBar: Boolean
    val buttonBarColor: Int?
    val buttonBarTextResId: Int?
    val showLoading: Boolean
}
