/*
 * Packages the navigation action from user selection to room setup, carrying CreateRoomArgs. The
 * destination is fixed by actionId. The arguments getter packs the args into a Bundle under the
 * Mavericks argument key, as Parcelable if the type allows and otherwise as Serializable.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import java.io.Serializable

class ActionSelectUsersToRoomSetup(val createRoomArgs: CreateRoomArgs) : NavDirections {
    override val actionId = R.id.action_selectUsers_to_roomSetup

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                // The cast cannot fail here, since the check above proved the type is Parcelable.
                result.putParcelable("mavericks:arg", createRoomArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                result.putSerializable("mavericks:arg", createRoomArgs as Serializable)
            } else {
                throw UnsupportedOperationException(CreateRoomArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ActionSelectUsersToRoomSetup
        if (createRoomArgs != other.createRoomArgs) return false
        return true
    }

    override fun hashCode(): Int = createRoomArgs.hashCode()

    /**
     * Prints the args under the label mavericksArg, the role they play in the Bundle.
     */
    override fun toString() = "ActionSelectUsersToRoomSetup(mavericksArg=$createRoomArgs)"
}
