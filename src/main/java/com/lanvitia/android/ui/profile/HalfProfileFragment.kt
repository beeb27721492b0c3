package com.lanvitia.android.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.listeners2.TwitterOAuthResultCallback
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import app.action2.InviteToSpeak
import app.action2.MoveToAudience
import app.action2.RequestMakeModerator
import app.action3.RemoveConfirmListener
import app.action3.FollowersClickListener
import app.action3.MutualFollowsClickListener
import app.epoxy.models.FollowedByModel_
import app.di2.FragmentViewClickListener
import app.navigation.NavigateToChannel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.navigation.ui.NavigationViewModel
import app.action3.HalfProfileState2
import app.action3.SendWave
import app.action3.ShowBlockSuccess
import app.action3.ShowUnblockSuccess
import app.action3.ToggleFollowUser
import app.action3.EmptyEvent
import app.di2.CancelWave
import app.errors.ErrorMessageProvider
import app.ui.banner.ShareHelper
import app.util3.FragmentArgsUtils
import android.os.Parcelable
import com.lanvitia.android.user.model.User
import banners.showNegativeBanner
import banners.showPositiveBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.databinding.FragmentHalfProfileBinding
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.profile.viewholder.profileHeader
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import l4.LiveChannelState
import prefs.UserPrefs
import viewbinding.FragmentViewBindingProperty
import viewmodel.Action
import viewmodel.ShowErrorEvent

/**
 * A user's profile in a half sheet ([HalfProfileContainerFragment]), opened from rows and avatars across the
 * app with [HalfProfileArgs]: name, bio and counts, follow, wave, the full profile, and the profile menu; over a
 * live room that the viewer moderates, the room's actions for the person (invite to speak, make a moderator, move
 * to the audience).
 * The injector sets the fields below (FragmentInjectorComponent).
 */
@AndroidEntryPoint
class HalfProfileFragment : Hilt_HalfProfileFragment(R.layout.fragment_half_profile) {
    val binding: FragmentHalfProfileBinding by FragmentViewBindingProperty(FragmentHalfProfileBinding::class.java, this)
    val viewModel: HalfProfileViewModel by fragmentViewModel()
    val navigationViewModel: NavigationViewModel by activityViewModel()

    lateinit var errorMessageProvider: ErrorMessageProvider
    lateinit var actionTrailRecorder: ActionTrailRecorder
    lateinit var preferenceStore: UserPrefs
    lateinit var getTwitterOAuthToken: ActivityResultLauncher<Intent>

    /** The room's view model while the sheet is open over a live room (its container holds it); null elsewhere. */
    val channelViewModel: ChannelViewModel?
        get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Twitter's sign-in screen, opened by the own sheet's "Add Twitter"; its verifier links the account.
        getTwitterOAuthToken = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TwitterOAuthResultCallback(viewModel, this, { showNegativeBanner { messageRes(R.string.twitter_connect_error) } }, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is ShowErrorEvent -> showNegativeBanner { text(it.message.orEmpty()) }
                        is ShowBlockSuccess -> showPositiveBanner { text(getString(R.string.blocked_user, it.userProfile.name.orEmpty())) }
                        is ShowUnblockSuccess -> showPositiveBanner { text(getString(R.string.unblocked_user, it.userProfile.name.orEmpty())) }
                    }
                }
            }
        }
        binding.close.setOnClickListener { dismiss() }
        binding.menu.setOnClickListener { anchor -> withState(viewModel) { showMenu(anchor, it) } }
        binding.fullProfileButton.setOnClickListener { withState(viewModel) { showFullProfile(it) } }
        binding.sendWave.setOnClickListener {
            withState(viewModel) { viewModel.processAction(if (it.wavedAtBySelf) CancelWave(it.user.id!!) else SendWave(it.user)) }
        }
        channelViewModel?.onEach { postInvalidate() }
        binding.inviteToSpeak.setOnClickListener { roomAction { InviteToSpeak(it) } }
        binding.makeAModerator.setOnClickListener { roomAction { RequestMakeModerator(it) } }
        binding.moveToAudience.setOnClickListener { roomAction { MoveToAudience(it) } }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.setVisible(state.loading)
            binding.menu.setVisible(!state.isSelf && state.userProfile != null)
            binding.sendWave.setVisible(!state.isSelf && state.userProfile != null && !state.blockedBySelf)
            binding.sendWave.setText(if (state.wavedAtBySelf) R.string.waved else R.string.wave)
            val member = roomMember(state)
            val invited = member != null && channelViewModel?.let { withState(it) { room -> (room.controlState as? LiveChannelState)?.users?.invitedIds } }.orEmpty().contains(member.id)
            binding.inviteToSpeak.setVisible(member != null && !member.isSpeaker && !invited)
            binding.makeAModerator.setVisible(member != null && member.isSpeaker && !member.isModerator)
            // An invited listener's invite is taken back the way a speaker is moved back (uninvite_speaker).
            binding.moveToAudience.setVisible(member != null && (member.isSpeaker || invited))
            binding.profile.withModels {
                profileHeader {
                    id("header")
                    user(state.userProfile ?: state.user)
                    userProfile(state.userProfile)
                    followingStatus(state.followingStatus)
                    followNotificationType(state.notificationType)
                    isEditable(state.isSelf)
                    canFollow(!state.isSelf && !state.blockedBySelf)
                    onFollowClick { _ -> state.user.id?.let { viewModel.processAction(ToggleFollowUser(it)) } }
                    onFollowersClick(FollowersClickListener(this@HalfProfileFragment, state.userProfile))
                    onFollowingClick(FragmentViewClickListener(this@HalfProfileFragment, state.userProfile, 0))
                    onNotifyClick { _ -> withState(viewModel, ShowNotifyOptionsLambda(this@HalfProfileFragment)) }
                    onTwitterClick { _ -> withState(viewModel, NavigateToTwitterAction(this@HalfProfileFragment)) }
                    // The own sheet edits as the full profile does: the name and username past their warnings, the bio on its sheet.
                    val profile = state.userProfile
                    onNameClick { _ -> showEditNameAliasWarningDialog(profile, { openEditor(R.id.editNameFragment, EditNameArgs(profile?.let { User.UserNames.getNameWithoutLastName(it) }, profile?.let { User.UserNames.lastNameOf(it) })) },
                        { openEditor(R.id.editAliasFragment, EditAliasArgs(profile?.alias)) }, { viewModel.processAction(EmptyEvent) }) }
                    onUsernameClick { _ -> showEditUsernameWarningDialog(profile) { openEditor(R.id.editUsernameFragment, EditUsernameArgs(profile?.username)) } }
                    onBioClick { _ -> EditBioFragment().apply { arguments = FragmentArgsUtils.toBundle(EditBioArgs(profile?.bio.orEmpty())) }.show(childFragmentManager, EditBioFragment::class.java.simpleName) }
                }
                // whom I follow among the user's followers; the listener opens them all
                state.mutualFollows?.let { mutuals ->
                    FollowedByModel_().id("followed_by").mutualFollowers(mutuals.users).totalFollowers(mutuals.count)
                        .onClick(MutualFollowsClickListener(this@HalfProfileFragment, state.userProfile)).addTo(this)
                }
            }
        }
    }

    /** The person as the live room lists them now, when the viewer moderates the room and it isn't their own sheet. */
    private fun roomMember(state: HalfProfileState2): UserInChannel? {
        val room = channelViewModel?.let { withState(it) { room -> room.controlState as? LiveChannelState } } ?: return null
        return room.users.users.find { it.id == state.user.id }?.takeIf { !state.isSelf && room.users.isSelfModerator() }
    }

    /** Sends the room's [action] for the person to the room's view model (its handler calls the server); the sheet closes. */
    private fun roomAction(action: (UserInChannel) -> Action) = withState(viewModel) { state ->
        roomMember(state)?.let { channelViewModel?.send(action(it)) }
        dismiss()
    }

    /** The sheet is closed (the container is the dialog). */
    fun dismiss() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /** The user's full profile, on the app's main navigation; the sheet closes. */
    private fun showFullProfile(state: HalfProfileState2) {
        val args = ProfileArgs(state.user.id, source = state.source)
        requireActivity().findNavController(R.id.main_nav_host).navigate(R.id.profileFragment, FragmentArgsUtils.toBundle(args))
        dismiss()
    }

    /** The own profile's editor [destination], on the app's main navigation; the sheet closes. */
    private fun openEditor(destination: Int, args: Parcelable) {
        requireActivity().findNavController(R.id.main_nav_host).navigate(destination, FragmentArgsUtils.toBundle(args))
        dismiss()
    }

    /** The [type] list of the user [userId], on the app's main navigation; the sheet closes. */
    fun showFollowList(userId: Int?, type: FollowListType) {
        requireActivity().findNavController(R.id.main_nav_host)
            .navigate(R.id.followListFragment, FragmentArgsUtils.toBundle(FollowListArgs(userId ?: 0, listType = type)))
        dismiss()
    }

    /**
     * R.menu.menu_profile: share, report (the incident report's sheet), block or unblock (whichever applies, once confirmed), and
     * for a moderator of the live room the person is in, remove them from it.
     */
    private fun showMenu(anchor: View, state: HalfProfileState2) {
        val profile = state.userProfile ?: return
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.menu_profile)
            menu.findItem(R.id.block).isVisible = !state.blockedBySelf
            menu.findItem(R.id.unblock).isVisible = state.blockedBySelf
            menu.findItem(R.id.remove).isVisible = roomMember(state) != null
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.block -> showBlockConfirmationDialog(profile, viewModel)
                    R.id.unblock -> showUnblockConfirmationDialog(profile, viewModel)
                    R.id.remove -> showRemoveConfirmationDialog(state)
                    R.id.report_incident -> addFragment(FragmentName.REPORT_INCIDENT_SELECT_CATEGORY,
                        ReportIncidentSelectCategoryArgs(IncidentReportDetails.fromUserProfile(profile, null)))
                    R.id.share -> ShareHelper.share(this@HalfProfileFragment, getString(R.string.share_profile_text, profile.name.orEmpty(), profile.username.orEmpty()))
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }.show()
    }

    /** Asks before the person is removed from the room, who can't come back in (RemoveConfirmListener). */
    private fun showRemoveConfirmationDialog(state: HalfProfileState2) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.remove_confirmation_title_blocked)
            .setMessage(getString(R.string.remove_confirmation_body, state.user.name))
            .setPositiveButton(R.string.remove, RemoveConfirmListener(this, state, false))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The sheet's replays list (its rows, another version's, stay out): a replay's tap plays it; the sheet closes. */
    object ReplaysPagingController {
        @JvmStatic
        fun onReplayClick(fragment: HalfProfileFragment, replay: SimpleReplay, view: View) {
            fragment.navigationViewModel.processAction(NavigationViewModel.Navigate(NavigateToChannel.forReplay(replay, SourceLocation.PROFILE)))
            fragment.dismiss()
        }
    }

    companion object
}
