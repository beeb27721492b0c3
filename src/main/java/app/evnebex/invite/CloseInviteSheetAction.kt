/*
 * Data-less singleton banner event asking for the invite sheet to close.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

object CloseInviteSheetAction : BannerEvent
