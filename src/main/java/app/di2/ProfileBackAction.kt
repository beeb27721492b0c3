/*
 * Singleton banner event with no data; every reference is one instance.
 */
package app.di2

import viewmodel.BannerEvent
object ProfileBackAction : BannerEvent
