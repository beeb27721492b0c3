/*
 * Builds the navigation step from the half profile screen to the send direct payment dialog,
 * packing one payment-args value into a bundle for the destination.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.payments.SendDirectPaymentArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionHalfprofileToSendDirectPaymentDialog(
    val mavericksArg: SendDirectPaymentArgs,
) : NavDirections {
    override val actionId: Int = R.id.action_halfprofileFragment_to_sendDirectPaymentDialog

    // A new bundle is built on every call.
    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable wins when a type implements both interfaces; the check uses the declared
            // class, so every call takes the same branch.
            Parcelable::class.java.isAssignableFrom(SendDirectPaymentArgs::class.java) -> {
                putParcelable("mavericks:arg", mavericksArg as Parcelable)
            }
            // Both branches write the same key, so the receiver reads one key whichever way the
            // value was stored.
            Serializable::class.java.isAssignableFrom(SendDirectPaymentArgs::class.java) -> {
                putSerializable("mavericks:arg", mavericksArg as Serializable)
            }
            else -> throw UnsupportedOperationException(SendDirectPaymentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString(): String =
        "ActionHalfprofileFragmentToSendDirectPaymentDialog(mavericksArg=$mavericksArg)"
}
