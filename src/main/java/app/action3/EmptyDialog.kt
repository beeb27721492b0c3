/*
 * Data-free BannerEvent singleton, matched by type or identity alone.
 */
package app.action3

import viewmodel.BannerEvent

object EmptyDialog : BannerEvent
