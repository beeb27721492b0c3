/*
 * Holds one evneBexId as a data class, so equal ids compare equal.
 */
package app.deeplink

data class EvneBexWall(val evneBexId: Long)
