package tabs

/**
 * A tab screen that keeps its list clear of what covers the bottom of the screen; the main tabs
 * tell it the mini player's height as its bottom padding.
 */
interface BottomSheetHost : tabhost.BottomSheetHost {
    fun updateBottomPadding(bottomPadding: Int)

    override fun onMiniPlayerPositionChanged(offsetPx: Int) = updateBottomPadding(offsetPx)
}
