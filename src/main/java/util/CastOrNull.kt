package util

/** This value as a [T], or null when it is not one. */
inline fun <reified T> Any?.castOrNull(): T? = this as? T
