/*
 * BannerEvent object without fields; its single shared instance is compared by identity.
 */
package v9

import viewmodel.BannerEvent

object SimpleEventD : BannerEvent
