/*
 * Navigation directions that pair a fixed action id with a Bundle holding one
 * WrappedBottomSheetArgs value under the key "mavericks:arg"; a new Bundle is built on every read
 * of arguments.
 */
package app.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionSendDirectPaymentDialogToProfilePhotoDialog(val mavericksArg: WrappedBottomSheetArgs) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable; a type implementing neither throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                result.putParcelable("mavericks:arg", mavericksArg)
            } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                result.putSerializable("mavericks:arg", mavericksArg as Serializable)
            } else {
                throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int = R.id.action_sendDirectPaymentDialog_to_profilePhotoDialog
}
