/*
 * Pairs the setup banner with its ordered list of steps, for both JSON decoding and parcelling.
 */
package com.lanvitia.android.data.models.local.setup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * The banner and actions keys are required, while loggingContext reads the logging_context key and
 * stays null when it is absent.
 */
@Serializable
@Parcelize
data class ProfileSetupActions(
    val banner: ProfileSetupBanner,
    val actions: List<ProfileSetupAction>,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
) : Parcelable
