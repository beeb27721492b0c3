/*
 * Banner event carrying a link URL and house name for a share sheet.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

data class ShowInviteShareSheet(val shareLinkUrl: String, val houseName: String) : BannerEvent
