/*
 * Holds one fixed LocalDate constant in a shared singleton object.
 */
package app.releasedates

import java.time.LocalDate

object ReleaseDates {
    val releaseDate: LocalDate = LocalDate.of(2022, 8, 1)
}
