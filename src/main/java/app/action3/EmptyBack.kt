/*
 * Singleton BannerEvent with no data; every use refers to one instance.
 */
package app.action3

import viewmodel.BannerEvent

object EmptyBack : BannerEvent
