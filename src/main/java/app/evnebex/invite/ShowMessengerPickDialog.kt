/*
 * Banner event holding a phone number, optional text and a second, non-null message string.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

data class ShowMessengerPickDialog(
    val phoneNumber: String,
    val text: String?,
    val whatsAppMessage: String
) : BannerEvent
