/*
 * Data-less singleton banner event requesting that contacts be imported.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

object ImportContactsAction : BannerEvent
