package bottomsheet

/**
 * A screen under the app's bottom sheet: it keeps its content clear of the sheet and hears when the
 * sheet goes away.
 */
interface BottomSheetHost {
    fun setBottomPadding(padding: Int)

    fun onBottomSheetDismissed()
}
