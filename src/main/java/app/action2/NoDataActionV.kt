/*
 * BannerEvent object with no fields; every reference points to the same single instance.
 */
package app.action2

import viewmodel.BannerEvent

object NoDataActionV : BannerEvent
