/*
 * Arguments for the preview fragment. Either field may be null, and the fragment shows whichever
 * ones are present.
 */
package com.lanvitia.dralerex.image_preview.ui

import android.net.Uri
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePreviewFragmentArgs(
    val imagesData: ChatImages?,
    val imageUri: Uri?
) : Parcelable
