package identity

/** Something with an id and a display name. */
interface Identifiable<T> {
    val id: T?
    val name: String?
}
