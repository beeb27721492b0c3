// Stand-in for the Sinch verification SDK (not served by any registry): the body of a verification request,
// with the details of the one method it reports.
package com.sinch.verification.core.verification.model

import com.sinch.verification.core.internal.VerificationMethodType
import com.sinch.verification.core.verification.model.callout.CalloutVerificationDetails
import com.sinch.verification.core.verification.model.flashcall.FlashCallVerificationDetails
import com.sinch.verification.core.verification.model.sms.SmsVerificationDetails

abstract class VerificationData(val method: VerificationMethodType) {
    abstract fun source(): VerificationSourceType?
    abstract fun calloutDetails(): CalloutVerificationDetails?
    abstract fun flashcallDetails(): FlashCallVerificationDetails?
    abstract fun smsDetails(): SmsVerificationDetails?
}
