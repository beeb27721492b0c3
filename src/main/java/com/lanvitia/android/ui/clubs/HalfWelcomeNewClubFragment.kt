package com.lanvitia.android.ui.clubs

import android.os.Bundle
import android.view.View
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.args
import com.lanvitia.android.databinding.FragmentHalfWelcomeNewClubBinding
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import viewbinding.FragmentViewBindingProperty

/** Welcomes the admin of a club just created; its button goes on to schedule the club's first event. */
@AndroidEntryPoint
class HalfWelcomeNewClubFragment : Hilt_HalfWelcomeNewClubFragment(R.layout.fragment_half_welcome_new_club) {
    val binding: FragmentHalfWelcomeNewClubBinding by FragmentViewBindingProperty(FragmentHalfWelcomeNewClubBinding::class.java, this)
    val args: HalfWelcomeNewClubArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val club = args.club
        binding.clubWelcome.text = getString(R.string.welcome_new_club, club?.name.orEmpty())
        binding.clubDescription.text = club?.description
        binding.scheduleButton.setText(R.string.schedule_an_event)
        binding.scheduleButton.setOnClickListener {
            NavigationUtils.navigateTo(this, R.id.addEditEventFragment, FragmentArgsUtils.toBundle(AddEditEventArgs(club = club)))
        }
    }

    override fun invalidate() = Unit
}
