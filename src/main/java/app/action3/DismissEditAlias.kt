/*
 * Banner event for dismissing alias editing, carrying the alias text.
 */
package app.action3

import viewmodel.BannerEvent

data class DismissEditAlias(
    val alias: String
) : BannerEvent
