package identity

/** Something with an id and a display name. */
interface Identifiable<T> {
    fun getId(): T?
    val name: String?
}
