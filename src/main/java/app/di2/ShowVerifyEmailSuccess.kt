/*
 * BannerEvent carrying the email address string to show as verified.
 */
package app.di2

import viewmodel.BannerEvent
data class ShowVerifyEmailSuccess(val email: String) : BannerEvent
