/*
 * Shows one image inside a bottom-sheet dialog, built by the factory from chat image data, a local
 * Uri, or both. onViewCreated sets the Uri on the image view first. It then hands the first
 * image's full URL, if there is one, to loadImage. The close button dismisses the sheet.
 */
package com.lanvitia.dralerex.image_preview.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.dralerex.databinding.FragmentImagePreviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.mvrx.args
import dialogs.ApiResponse
import com.airbnb.mvrx.asMavericksArgs
import images.loadImage
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ImagePreviewFragment : Hilt_ImagePreviewFragment() {

    companion object Factory {
        fun newInstance(
            images: ChatImages? = null,
            uri: Uri? = null
        ) = ImagePreviewFragment().apply {
            // The args are stored in the fragment's Bundle, so they survive recreation and are
            // read back by the args delegate below.
            arguments = ImagePreviewFragmentArgs(images, uri).asMavericksArgs()
        }
    }

    private val binding by FragmentViewBindingProperty(FragmentImagePreviewBinding::class.java, this)
    private val args: ImagePreviewFragmentArgs by args()

    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.createBottomSheetDialog(savedInstanceState).apply {
            setOnShowListener(ApiResponse)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUri = args.imageUri
        if (imageUri != null) {
            binding.image.setImageURI(imageUri)
        }
        val imagesData = args.imagesData
        val imagesList = imagesData?.images
        // getOrNull keeps an empty list from throwing. Images after the first are ignored.
        val firstImage = imagesList?.getOrNull(0)
        val url = firstImage?.full?.url
        // Any missing link (data, list, image, full size or URL) skips the network load.
        if (url != null) {
            loadImage(binding.image, url) {
                // Adjust the Picasso request before it is loaded into the view: the whole image, without the fade
                noFade()
                fit()
                centerInside()
            }
        }

        // Allowing state loss lets the click close the sheet even after state was saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun invalidate() = Unit
}
