package com.lanvitia.android.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentAddPhotoBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import onboarding.AddPhotoViewModel
import viewbinding.FragmentViewBindingProperty

/** Onboarding's photo step: a picked photo is uploaded on Next; Skip goes on without one. */
@AndroidEntryPoint
class AddPhotoFragment : Hilt_AddPhotoFragment(R.layout.fragment_add_photo) {

    val binding by FragmentViewBindingProperty(FragmentAddPhotoBinding::class.java, this)

    val viewModel: AddPhotoViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { binding.nextButton.isEnabled = it.localPhotoUri != null }

    override fun onUriReceived(uri: Uri) = viewModel.setPhoto(uri)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addPhotoButton.setOnClickListener { createPhoto() }
        binding.nextButton.setOnClickListener {
            viewModel.savePhoto()
            finish()
        }
        binding.skipButton.setOnClickListener { finish() }
    }

    private fun finish() = withState(viewModel) { NavigationUtils.navigate(this, it.navigateTo) }
}
