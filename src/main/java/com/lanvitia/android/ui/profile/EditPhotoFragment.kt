package com.lanvitia.android.ui.profile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action3.AddPhoto
import app.action3.EmptyRefresh
import banners.showNegativeBanner
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentEditPhotoBinding
import com.lanvitia.android.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import images.loadImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profile.PhotoUpdated
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * Changing the own profile photo ([EditPhotoArgs] under the Mavericks key), from the own profile's avatar:
 * the avatar picks and crops a photo (PhotoCreationFragment), done uploads it; once the server has it the
 * screen closes, and the profile below reloads as it shows again.
 */
@AndroidEntryPoint
class EditPhotoFragment : Hilt_EditPhotoFragment() {
    val binding by FragmentViewBindingProperty(FragmentEditPhotoBinding::class.java, this)
    val viewModel: EditPhotoViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addPhotoButton.setOnClickListener { pickPhoto() }
        binding.done.setOnClickListener { handleEditPhotoClick(this) }
        viewModel.events.onEach {
            when (it) {
                is PhotoUpdated -> NavigationUtils.navigateUp(this)
                is ErrorMessage -> showNegativeBanner { message(it.message) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onUriReceived(uri: Uri) = viewModel.processAction(AddPhoto(uri))

    override fun invalidate() = withState(viewModel) { state ->
        val uploading = state.updatePhotoRequest is Loading
        binding.loading.setVisible(uploading)
        binding.done.isEnabled = !uploading
        binding.addPhotoButton.loadImage(state.localPhotoUri?.toString() ?: state.remotePhotoUrl)
    }

    companion object {
        /** Done: uploads the picked photo; with none picked, the screen just closes. */
        @JvmStatic
        fun handleEditPhotoClick(fragment: EditPhotoFragment) = withState(fragment.viewModel) {
            if (it.localPhotoUri == null) NavigationUtils.navigateUp(fragment) else fragment.viewModel.processAction(EmptyRefresh)
        }
    }
}
