/*
 * Signals a downward drag past the threshold.
 */
package app.ui.banner

object DragDownEvent : DragEvent()
