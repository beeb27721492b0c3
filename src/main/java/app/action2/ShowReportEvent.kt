/*
 * Singleton Action, not a BannerEvent, carrying no report target.
 */
package app.action2

import viewmodel.Action

object ShowReportEvent: Action
