/*
 * Verification data for the flash-call method. It carries an optional source and optional
 * flash-call details, and always reports null for the callout and SMS details. Equality is based
 * on those two fields, so equal instances also hash alike.
 */
package verification.flashcall

import com.sinch.verification.core.internal.VerificationMethodType
import com.sinch.verification.core.verification.model.VerificationData
import com.sinch.verification.core.verification.model.VerificationSourceType
import com.sinch.verification.core.verification.model.callout.CalloutVerificationDetails
import com.sinch.verification.core.verification.model.flashcall.FlashCallVerificationDetails
import com.sinch.verification.core.verification.model.sms.SmsVerificationDetails

class FlashCallVerificationData(
    private val source: VerificationSourceType?,
    private val flashcallDetails: FlashCallVerificationDetails?
) : VerificationData(VerificationMethodType.FLASHCALL) {
    override fun source(): VerificationSourceType? = source

    override fun calloutDetails(): CalloutVerificationDetails? = null

    override fun flashcallDetails(): FlashCallVerificationDetails? = flashcallDetails

    override fun smsDetails(): SmsVerificationDetails? = null

    /**
     * An identical reference matches at once; a different type or any differing field gives false,
     * and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FlashCallVerificationData -> false
        source != other.source -> false
        flashcallDetails != other.flashcallDetails -> false

        else -> true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and the fields are combined with a multiplier of 31; for example,
        // hashes 2 and 3 give 31*2+3 = 65.
        var result = source?.hashCode() ?: 0
        result = 31 * result + (flashcallDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlashCallVerificationData(" +
            "source=$source, " +
            "flashcallDetails=$flashcallDetails" +
            ")"
    }
}
