package app.callback

/**
 * Requires a String id; ResultCallback accepts only result types that implement this.
 */
interface Identifiable {
  val id: String
}
