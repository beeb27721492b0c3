/*
 * Banner event data class carrying an email string, compared by value.
 */
package app.action3

import viewmodel.BannerEvent

data class ShowVerifyEmailSuccess(
    val email: String
) : BannerEvent
