package tabs

/** A screen inside a tab that keeps its bottom controls clear of the inset below it. */
interface BottomAffordanceHost {
    fun onBottomInsetChanged(newInset: Int)

    suspend fun getBottomInset(): Int

    companion object {
        fun defaultInset(): Int = 0
    }
}
