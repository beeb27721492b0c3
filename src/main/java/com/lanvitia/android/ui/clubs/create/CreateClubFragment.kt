package com.lanvitia.android.ui.clubs.create

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavOptions
import androidx.lifecycle.lifecycleScope
import app.clubs.create.ActionCreateClubToTopicComposer
import app.clubs.create.NoOpAction
import app.clubs.create.ShowTopicsComposer
import app.clubs.create.ShowTopicsInClub
import app.clubs.create.UpdateDescription
import app.clubs.create.UpdateIsAskToJoinAllowed
import app.clubs.create.UpdateIsMemberlistPrivate
import app.clubs.create.UpdateIsMembershipOpen
import app.clubs.create.UpdateName
import app.clubs.create.UpdatePhoto
import app.clubs.create.UpdateTopics
import app.util3.FragmentArgsUtils
import banners.showNegativeBanner
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentCreateClubBinding
import com.lanvitia.android.extensions.observeFragmentResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.app.R
import com.lanvitia.topics.ui.TopicsComposerArgs
import dagger.hilt.android.AndroidEntryPoint
import app.errors.ErrorMessageProvider
import javax.inject.Inject
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty

/**
 * The form that founds a club: photo, name, description and who may join. Creating it opens the
 * new club's screen in its place, which welcomes its admin.
 */
@AndroidEntryPoint
class CreateClubFragment : Hilt_CreateClubFragment(R.layout.fragment_create_club) {
    val binding: FragmentCreateClubBinding by FragmentViewBindingProperty(FragmentCreateClubBinding::class.java, this)
    val viewModel: CreateClubViewModel by fragmentViewModel()

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.create_club)
        binding.create.setText(R.string.create)
        binding.cancel.setText(android.R.string.cancel)
        binding.membershipLabel.setText(R.string.membership)
        binding.clubName.doAfterTextChanged { viewModel.processAction(UpdateName(it.toString())) }
        binding.clubDescription.doAfterTextChanged { viewModel.processAction(UpdateDescription(it.toString())) }
        binding.anyoneCanApplyToJoinSwitch.setOnCheckedChangeListener { _, checked -> viewModel.processAction(UpdateIsAskToJoinAllowed(checked)) }
        binding.memberListIsPublicSwitch.setOnCheckedChangeListener { _, checked -> viewModel.processAction(UpdateIsMemberlistPrivate(!checked)) }
        binding.membership.setOnClickListener {
            actionSheet {
                listOf(MembershipSelection.OPEN_TO_ALL to true, MembershipSelection.BY_APPROVAL to false).forEach { (selection, open) ->
                    action {
                        title = getString(selection.backendValue)
                        onClick = { viewModel.processAction(UpdateIsMembershipOpen(open)) }
                    }
                }
            }
        }
        // the topics row opens the topic composer with the picks so far; its picks come back to the form
        binding.topics.setOnClickListener { withState(viewModel) { viewModel.processAction(ShowTopicsInClub(it.topics)) } }
        observeFragmentResult("selected_topics_result") { topics: List<Topic> -> viewModel.processAction(UpdateTopics(topics)) }
        viewModel.events.onEach { event ->
            if (event is ShowTopicsComposer) NavigationUtils.navigate(this, ActionCreateClubToTopicComposer(TopicsComposerArgs(event.topics)))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.addPhotoButton.setOnClickListener { selectPhoto() }
        binding.cancel.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.create.setOnClickListener { onSaveClick(this) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.request is Loading)
        binding.create.isEnabled = state.isNameLongEnough && state.request !is Loading
        binding.membershipValue.setText(if (state.isMembershipOpen) R.string.open_to_all else R.string.by_approval)
        binding.topicsSelect.text = state.topics.joinToString { it.title }
        binding.byApprovalSettings.setVisible(!state.isMembershipOpen)
        binding.anyoneCanApplyToJoinSwitch.isChecked = state.isAskToJoinAllowed
        binding.memberListIsPublicSwitch.isChecked = !state.isMemberlistPrivate
        when (val request = state.request) {
            is Success -> request()?.club?.let { club ->
                val options = NavOptions.Builder().setPopUpTo(R.id.createClubFragment, true).build()
                NavigationUtils.navigateTo(this, R.id.clubFragment,
                    FragmentArgsUtils.toBundle(ClubArgs(club.id, justCreated = true, source = SourceLocation.CLUB)), options)
            }
            is Fail -> showNegativeBanner { text(errorMessageProvider.getErrorMessage(request.error)) }
            else -> Unit
        }
        Unit
    }

    override fun onUriReceived(uri: Uri) {
        viewModel.processAction(UpdatePhoto(uri))
    }

    companion object {
        /** Creates the club from the form as it stands. */
        @JvmStatic
        fun onSaveClick(fragment: CreateClubFragment) = fragment.viewModel.processAction(NoOpAction)
    }
}
