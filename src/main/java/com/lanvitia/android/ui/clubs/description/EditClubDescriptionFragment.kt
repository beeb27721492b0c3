package com.lanvitia.android.ui.clubs.description

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.lanvitia.android.databinding.FragmentEditClubDescriptionBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentViewBindingProperty

/**
 * A club admin's description editor, a sheet over the club screen. Save hands the text back as the
 * "description" result, which the club screen saves, and closes the sheet.
 */
@AndroidEntryPoint
class EditClubDescriptionFragment : Hilt_EditClubDescriptionFragment(R.layout.fragment_edit_club_description) {
    val binding: FragmentEditClubDescriptionBinding by FragmentViewBindingProperty(FragmentEditClubDescriptionBinding::class.java, this)
    val args: EditClubDescriptionArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) binding.descriptionInput.setText(args.description)
        binding.save.setOnClickListener {
            // The result is set before dismiss, so that the waiting screen receives the text when
            // this one closes.
            setNavigationResult("description", binding.descriptionInput.text.toString())
            dismiss()
        }
    }

    override fun invalidate() = Unit
}
