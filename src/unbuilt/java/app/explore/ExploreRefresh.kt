/*
 * A singleton Action2 with no payload, so every refresh request is the same object.
 */
package app.explore

import y4.Action2

object ExploreRefresh : Action2
