/*
 * Packages the navigation action from create options to game selection, carrying CreateRoomArgs.
 * Its arguments getter builds a fresh Bundle on each read and stores the args under the Mavericks
 * argument key. It throws only when the args type is neither Parcelable nor Serializable.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import java.io.Serializable

class ActionCreateOptionsToSelectGame(val createRoomArgs: CreateRoomArgs) : NavDirections {
    override val actionId = R.id.action_createOptions_to_selectGame

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                result.putParcelable("mavericks:arg", createRoomArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                result.putSerializable("mavericks:arg", createRoomArgs as Serializable)
            } else {
                // An enum is Serializable, so enums take the branch above and never reach here.
                throw UnsupportedOperationException(CreateRoomArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so another action holding equal args still
        // compares unequal, though its hash is the same.
        if (other == null || this::class.java != other::class.java) return false
        other as ActionCreateOptionsToSelectGame
        if (createRoomArgs != other.createRoomArgs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return createRoomArgs.hashCode()
    }

    override fun toString() = "ActionCreateOptionsToSelectGame(mavericksArg=$createRoomArgs)"
}
