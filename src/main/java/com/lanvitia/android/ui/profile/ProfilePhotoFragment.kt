package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import app.util3.FragmentArgsUtils
import com.lanvitia.android.databinding.FragmentProfilePhotoBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import images.loadImage
import viewbinding.FragmentViewBindingProperty

/** A profile's photo, large ([ProfilePhotoArgs] under the Mavericks key); close goes back. */
@AndroidEntryPoint
class ProfilePhotoFragment : Hilt_ProfilePhotoFragment() {
    val binding: FragmentProfilePhotoBinding by FragmentViewBindingProperty(FragmentProfilePhotoBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = FragmentArgsUtils.getArgs(this) as ProfilePhotoArgs
        binding.avatar.setSquareness(args.squareness)
        binding.avatar.loadImage(args.photoUrl)
        binding.close.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun invalidate() = Unit
}
