package contacts

/**
 * A contact from the phone's address book: name, number, photo, and the hash of the number that
 * the server matches users by.
 */
data class ContactInfo(
    val name: String?,
    val phoneNumber: String,
    val photoUrl: String?,
    val hash: String,
) {
    val displayName: String get() = name ?: phoneNumber
}
