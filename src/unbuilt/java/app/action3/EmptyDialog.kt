package app.action3

import app.viewmodel.BannerEvent

/**
 * Payload-free banner event; any two emissions are the same singleton instance.
 */
object EmptyDialog : BannerEvent
