package app.format

/** The room's hand-raise queue ("dalbe to"): hands in the order raised, and the ids they hold. */
data class DalbeToState(
    val queue: List<Int> = emptyList(),
    val userIds: Set<Int> = emptySet(),
) {
    val count: Int get() = userIds.size

    fun removeRaisedHand(userId: Int) = copy(queue = queue - userId, userIds = userIds - userId)
}
