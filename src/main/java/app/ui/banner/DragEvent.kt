package app.ui.banner

/**
 * A drag on a banner: up or down.
 */
sealed class DragEvent
