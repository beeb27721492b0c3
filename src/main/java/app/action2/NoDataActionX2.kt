/*
 * BannerEvent object without payload; one shared instance serves every use.
 */
package app.action2

import viewmodel.BannerEvent

object NoDataActionX2 : BannerEvent
