/*
 * Signals an upward drag past the threshold.
 */
package app.ui.banner

object DragUpEvent : DragEvent()
