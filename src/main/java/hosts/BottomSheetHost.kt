package hosts

/** A screen that keeps its list clear of the inset at the bottom (mini player, tab bar). */
interface BottomSheetHost {
    fun applyBottomInset(bottomInset: Int)
}
