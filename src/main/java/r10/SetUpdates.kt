package r10

/** A copy of this set with [element] added; the receiver is left as it is. */
fun <T> Set<T>.addToSet(element: T): Set<T> = this + element

/** A copy of this set without [element]; the receiver is left as it is. */
fun <T> Set<T>.removeFromSet(element: T): Set<T> = this - element
