package tabhost

/** A main tab's screen that keeps its content above the mini player, told the player's height. */
interface BottomSheetHost {
    fun onMiniPlayerPositionChanged(offsetPx: Int)
}
