/*
 * Packages one navigation action, from create options to room setup, with the CreateRoomArgs it
 * carries. Navigation reads actionId to pick the destination and reads arguments for its Bundle,
 * where the args sit under the Mavericks argument key so the target screen's state can be built
 * from them. Equality and hashing rest only on the carried args.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import java.io.Serializable

class ActionCreateOptionsToRoomSetup(val createRoomArgs: CreateRoomArgs) : NavDirections {
    override val actionId = R.id.action_createOptions_to_roomSetup

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared type, so every call takes the same branch; a type that
            // is both Parcelable and Serializable goes the Parcelable way.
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
        other as ActionCreateOptionsToRoomSetup
        if (createRoomArgs != other.createRoomArgs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return createRoomArgs.hashCode()
    }

    override fun toString() = "ActionCreateOptionsToRoomSetup(mavericksArg=$createRoomArgs)"
}
