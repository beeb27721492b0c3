/*
 * Holds a single Long id as a value with data-class equality.
 */
package social.nav

data class EvneBexWall(val evneBexId: Long)
