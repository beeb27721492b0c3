/*
 * Banner event carrying an email string, with equality following that field.
 */
package app.payments

import viewmodel.BannerEvent

data class ShowVerifyEmailSuccess(val email: String) : BannerEvent
