/*
 * BannerEvent carrying the URL string of the file to start downloading.
 */
package app.di2

import viewmodel.BannerEvent
data class StartFileDownload(val url: String) : BannerEvent
