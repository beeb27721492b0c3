/*
 * Lists two prompt fields, each paired with a string value; PromptFieldSerializer handles their
 * JSON form.
 */
package com.lanvitia.android.data.models.local.channel

import serializers.PromptFieldSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PromptFieldSerializer::class)
enum class PromptField(val value: String) {
  BIO("bio"),
  PHOTO("photo")
}
