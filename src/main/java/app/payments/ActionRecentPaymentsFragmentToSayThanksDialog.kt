/*
 * Navigation direction with a fixed action id that packs its single argument into a new Bundle
 * under the "mavericks:arg" key each time arguments is read, storing it as Parcelable or
 * Serializable depending on which interface the argument class implements.
 */
package app.payments

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.payments.ui.AcknowledgePaymentArgs
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionRecentPaymentsFragmentToSayThanksDialog(
    public val mavericksArg: AcknowledgePaymentArgs,
) : NavDirections {
    public override val actionId: Int =
        com.lanvitia.app.R.id.action_recentPaymentsFragment_to_sayThanksDialog

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class, so every read takes the same branch, and if
        // neither interface applies the getter throws.
        if (Parcelable::class.java.isAssignableFrom(AcknowledgePaymentArgs::class.java)) {
            result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AcknowledgePaymentArgs::class.java)) {
            result.putSerializable("mavericks:arg", mavericksArg as Serializable)
        } else {
            throw UnsupportedOperationException(AcknowledgePaymentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

}
