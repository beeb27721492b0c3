package com.lanvitia.android.ui.common

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.lanvitia.android.core.ui.BaseFragment

/**
 * A screen that takes a photo from the device: the user picks an image, crops it square, and the
 * cropped image comes to [onUriReceived] (a club's photo, a profile photo ...).
 */
abstract class PhotoCreationFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    private val cropper = registerForActivityResult(CropImageContract()) { result ->
        // A cancelled or failed crop changes nothing.
        if (result.isSuccessful) result.uriContent?.let(::onUriReceived)
    }

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val options = CropImageOptions().apply {
                fixAspectRatio = true
                aspectRatioX = 1
                aspectRatioY = 1
            }
            cropper.launch(CropImageContractOptions(it, options))
        }
    }

    /** The picked and cropped photo. */
    abstract fun onUriReceived(uri: Uri)

    /** Opens the device's image picker; the callers name it in several ways. */
    fun selectPhoto() = picker.launch("image/*")

    fun pickPhoto() = selectPhoto()

    fun createPhoto() = selectPhoto()

    fun startPhotoSelection() = selectPhoto()
}
