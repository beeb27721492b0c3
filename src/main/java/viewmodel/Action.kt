package viewmodel

/**
 * Marker for what a screen asks its view model to do.
 */
interface Action
