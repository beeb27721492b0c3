package tabs

/** A tab screen that keeps its list clear of what covers the bottom of the screen. */
interface BottomSheetHost {
    fun updateBottomPadding(bottomPadding: Int)
}
