/*
 * Models one profile setup step so it can be decoded from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.lanvitia.android.data.models.local.setup

import android.os.Parcelable
import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * Only id and title have no defaults, so JSON must supply them, though title may be null; a
 * missing completed decodes as false, and logging_context values of any type go through
 * AnyValueSerializer.
 */
@Serializable
@Parcelize
data class ProfileSetupAction(
    val id: ProfileSetupActionType,
    val completed: Boolean = false,
    val title: String?,
    val message: String? = null,
    val url: String? = null,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
) : Parcelable {
    /** The step's kind (its id); the checklist screen names it so. */
    val type: ProfileSetupActionType get() = id
}
