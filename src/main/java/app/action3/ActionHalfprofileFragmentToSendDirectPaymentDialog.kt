/*
 * Packs a SendDirectPaymentArgs value into a Bundle under "mavericks:arg" for this navigation
 * action ID, choosing putParcelable or putSerializable from the argument's class.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.payments.SendDirectPaymentArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionHalfprofileFragmentToSendDirectPaymentDialog(
	val mavericksArg: SendDirectPaymentArgs
) : NavDirections {
	override val actionId: Int = R.id.action_halfprofileFragment_to_sendDirectPaymentDialog

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle get() = Bundle().apply {
		when {
			Parcelable::class.java.isAssignableFrom(SendDirectPaymentArgs::class.java) -> putParcelable("mavericks:arg", mavericksArg as Parcelable)
			Serializable::class.java.isAssignableFrom(SendDirectPaymentArgs::class.java) -> putSerializable("mavericks:arg", mavericksArg as Serializable)
			else -> throw UnsupportedOperationException(SendDirectPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
	}
}
