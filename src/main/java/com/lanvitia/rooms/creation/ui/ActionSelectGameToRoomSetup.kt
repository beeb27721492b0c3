/*
 * Packages the navigation action from game selection to room setup, carrying CreateRoomArgs in the
 * Bundle under the Mavericks argument key. Two instances are equal exactly when their args are
 * equal, and the hash follows the args, so instances behave alike as set or map keys.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import java.io.Serializable

class ActionSelectGameToRoomSetup(val createRoomArgs: CreateRoomArgs) : NavDirections {
    override val actionId = R.id.action_selectGame_to_roomSetup

    override val arguments: Bundle
        get() {
            // A new Bundle is made on each read, so a caller's changes to one Bundle never show up
            // in the next read.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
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
            other as ActionSelectGameToRoomSetup
            if (createRoomArgs != other.createRoomArgs) return false
            return true
    }

    /**
     * Uses only createRoomArgs, the one field equals compares.
     */
    override fun hashCode(): Int = createRoomArgs.hashCode()

    override fun toString() = "ActionSelectGameToRoomSetup(mavericksArg=$createRoomArgs)"
}
