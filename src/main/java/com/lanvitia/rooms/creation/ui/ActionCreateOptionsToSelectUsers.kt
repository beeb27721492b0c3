/*
 * Describes one navigation action, with a fixed action id from R, that passes a CreateRoomArgs to
 * the destination under the "mavericks:arg" bundle key.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import java.io.Serializable

data class ActionCreateOptionsToSelectUsers(val mavericksArg: CreateRoomArgs) : NavDirections {
    override val actionId: Int = R.id.action_createOptions_to_selectUsers
    /**
     * Each read builds a new Bundle, so it is never shared between callers.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared CreateRoomArgs class, not the runtime instance. If
            // it implements neither interface, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateRoomArgs::class.java)) {
                result.putSerializable("mavericks:arg", mavericksArg as Serializable)
            } else {
                throw UnsupportedOperationException(CreateRoomArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
