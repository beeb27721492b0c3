package v4

/** A value known by a numeric id (a user's id for waves). */
interface HasId {
    val id: Int
}
