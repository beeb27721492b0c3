package contacts

/** A phone contact the server suggests inviting, matched by the hash of its number. */
data class SuggestedContact(
    val hashedNumber: String,
    val name: String?,
    val photoUri: String?,
    val pop: Int?,
    val recommended: Boolean,
)
