/*
 * Banner event carrying a phone number and optional message text for an SMS.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

data class SendSMS(val phoneNumber: String, val text: String?) : BannerEvent
