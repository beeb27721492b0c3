package affordance

/**
 * A sheet's screen that takes the sheet's expand offset and tells the mini player how much room
 * its own bottom controls need (BottomSheetNavigationHostFragment passes both on to its shown child).
 */
interface BottomAffordanceHost {
    fun setExpandOffset(expandOffset: Int)

    suspend fun getBottomAffordanceForMiniplayer(): Int
}
