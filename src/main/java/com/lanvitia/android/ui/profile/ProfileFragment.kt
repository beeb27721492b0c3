package com.lanvitia.android.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.listeners2.TwitterOAuthResultCallback
import android.view.View
import androidx.lifecycle.Lifecycle
import app.di2.VerifyEmail
import androidx.appcompat.app.AlertDialog
import app.ui.banner.ShareHelper
import com.lanvitia.email.util.showEmailDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagingData
import app.di2.EmptyActionAlt
import app.di2.FragmentViewClickListener
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.lib.feed_ui.extensions.createReplayChannelModel
import app.errors.ErrorMessageProvider
import banners.showNegativeBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import app.di2.ProfileState2
import app.di2.ToggleFollowUser
import app.di2.FollowSuggestedUser
import app.di2.RemoveSuggestedUser
import suggestions.SuggestedFollowsAction
import app.di2.ProfileFollowClickListener
import app.di2.ProfileNavigationClickListener
import app.di2.ViewTopic
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs
import profile.ViewUserTopics
import profile.CheckCanCreateClub
import app.profile.CreateClubModel_
import app.epoxy.models.FollowedByModel_
import profileheader.ProfileSectionHeaderModel_
import com.lanvitia.android.data.models.local.user.SourceLocation
import id.NavigationUtils
import app.util3.FragmentArgsUtils
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.navigation.ui.NavigationViewModel
import app.navigation.NavigateToChannel
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.profile.viewholder.profileHeader
import com.lanvitia.android.ui.profile.viewholder.profileClubs
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.extensions.observeFragmentResult
import app.action3.ShowClubRules
import app.action3.StartFileDownload
import app.di2.AcceptRulesAndJoin
import com.lanvitia.android.databinding.FragmentProfileBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import prefs.UserPrefs
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder

/**
 * A user's full profile: the profile tab's own one (isSelf) or another user's, opened with [ProfileArgs]
 * under the Mavericks key. The injector sets the fields below (FragmentInjectorComponent).
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    val binding: FragmentProfileBinding by FragmentViewBindingProperty(FragmentProfileBinding::class.java, this)
    val viewModel: ProfileViewModel by fragmentViewModel()
    val navigationViewModel: NavigationViewModel by activityViewModel()

    lateinit var errorMessageProvider: ErrorMessageProvider
    lateinit var actionTrailRecorder: ActionTrailRecorder
    lateinit var preferenceStore: UserPrefs
    private var awaitingCanCreateClub = false
    private lateinit var replaysController: ReplaysPagingController
    private var submittedReplays: PagingData<SimpleReplay>? = null
    lateinit var twitterOAuthToken: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Twitter's sign-in screen, opened by the own profile's "Add Twitter"; its verifier links the account.
        twitterOAuthToken = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TwitterOAuthResultCallback(viewModel, this, { showNegativeBanner { messageRes(R.string.twitter_connect_error) } }, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    if (it is ShowErrorEvent) showNegativeBanner { text(it.message.orEmpty()) }
                    if (it is StartFileDownload) ShareHelper.openUrl(this@ProfileFragment, it.url)
                    if (it is ViewUserTopics) NavigationUtils.navigate(this@ProfileFragment, R.id.userTopicsFragment, FragmentArgsUtils.toBundle(UserTopicsArgs(it.userId ?: 0)))
                    // A club with rules opens its rules sheet to join (ProfileBannerCollector); its result joins here.
                    if (it is ShowClubRules) {
                        observeFragmentResult("club_rules_shown", ClubRulesHandler(this@ProfileFragment))
                        NavigationUtils.navigate(this@ProfileFragment, R.id.halfClubRulesDialog,
                            FragmentArgsUtils.toBundle(HalfClubRulesArgs(it.club, true, sourceLocation = SourceLocation.PROFILE)))
                    }
                }
            }
        }
        // The list: the profile's rows, then the user's replays, loaded once the user's id is known.
        replaysController = ReplaysPagingController(this).also { binding.profile.setController(it) }
        submittedReplays = null
        viewModel.onEach(ProfileState2::userId) { if (it != null) viewModel.processAction(EmptyActionAlt) }
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.settings.setOnClickListener { NavigationUtils.navigate(this, R.id.settingsFragment) }
        // Another user's menu (R.menu.menu_profile): share, report, block or unblock (ShowMenuBlock).
        binding.menu.setOnClickListener { anchor -> withState(viewModel, ShowMenuBlock(this, anchor)) }
        binding.branoRen.setOnClickListener { NavigationUtils.navigate(this, R.id.branoRenFragment) } // saved replays
        binding.sendWaveButton.setOnClickListener { withState(viewModel, WaveButtonHandler(this, it)) }
        binding.sendMessageButton.setOnClickListener { withState(viewModel, CreateChatHandler(this)) }
        binding.giveMoneyButton.setOnClickListener { withState(viewModel, SendPaymentHandler(this)) } // the send-money sheet
        binding.verifyEmail.setOnClickListener { showVerifyEmailPrompt() }
        // Each return to the screen reloads the loaded profile, so what was edited on the screens it opens shows.
        owner.lifecycle.addObserver(ProfileResumeObserver(owner, this))
        // the answer to the new-club tile, as handleCreateClubResponse
        // takes it: the club form opens, or an unverified user is asked for an email first.
        viewModel.onAsync(ProfileState2::canCreateClubRequest) { response ->
            // Only the answer to a tap: the state's last answer comes again when the screen restarts.
            if (!awaitingCanCreateClub) return@onAsync
            awaitingCanCreateClub = false
            when {
                response.canCreate -> OpenCreateClubAction(this).invoke()
                !response.hasVerifiedEmail -> showVerifyEmailPrompt()
                else -> AlertDialog.Builder(requireContext()).setTitle(response.title).setMessage(response.message)
                    .setPositiveButton(R.string.ok, null).show()
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loadingIndicator.setVisible(!state.isLoaded && state.request !is Fail)
            // The own profile (the tab) has no way back; another user's has no settings.
            binding.back.setVisible(!state.isSelf)
            binding.settings.setVisible(state.isSelf)
            binding.menu.setVisible(state.isLoaded && !state.isSelf)
            binding.branoRen.setVisible(state.isSelf)
            // A wave to another user; it shows as sent until cancelled or answered.
            binding.sendWaveButton.setVisible(state.isLoaded && !state.isSelf)
            // An own profile whose email isn't verified offers to verify one.
            binding.verifyEmail.setVisible(state.isSelf && state.userProfile?.isEmailVerified == false)
            binding.sendWaveButton.setText(if (state.hasSentWave) R.string.waved else R.string.wave)
            // A message to another user whom the server lets one message (the updateProfileViews rule).
            binding.sendMessageButton.setVisible(!state.isSelf && state.userProfile?.canMessage == true)
            // Money to another user who receives payments (updateProfileViews' rule).
            binding.giveMoneyButton.setVisible(!state.isSelf && state.userProfile?.isMonetizable == true)
            replaysController.requestModelBuild()
            if (state.displayedReplays !== submittedReplays) {
                submittedReplays = state.displayedReplays
                viewLifecycleOwner.lifecycleScope.launch { replaysController.submitData(state.displayedReplays) }
            }
        }
    }

    /** The profile's own rows, above its replays. */
    fun buildProfileModels(controller: EpoxyController, state: ProfileState2) {
        with(controller) {
                profileHeader {
                    id("header")
                    user(state.userProfile ?: state.user)
                    userProfile(state.userProfile)
                    followingStatus(state.followingStatus)
                    followNotificationType(state.notificationType)
                    isEditable(state.isSelf)
                    canFollow(!state.isSelf && !state.isBlocked)
                    onFollowClick { _ -> state.userId?.let { viewModel.processAction(ToggleFollowUser(it)) } }
                    onNotifyClick { _ -> state.userProfile?.let { showNotifyOptions(it, state) } }
                    onBioClick { _ -> editBio(state.userProfile?.bio) }
                    // The own profile's finish-setup banner: its progress, and the checklist it opens.
                    setupActions(state.profileSetupActions)
                    setupProgress(state.profileSetupActions?.actions?.takeIf { it.isNotEmpty() }?.let { actions -> actions.count { it.completed } * 100 / actions.size })
                    onFinishSetupClick { _ -> NavigationUtils.navigate(this@ProfileFragment, R.id.profileSetupFragment) }
                    // The own name and username are edited past the warnings (CommonProfileFragmentUtil).
                    if (state.isSelf) onNameClick { _ -> withState(viewModel, NameWarningStateBlock(this@ProfileFragment)) }
                    if (state.isSelf) onUsernameClick { _ -> withState(viewModel, UsernameWarningStateBlock(this@ProfileFragment)) }
                    onTwitterClick { _ -> withState(viewModel, NavigateToTwitterLambda(this@ProfileFragment)) }
                    onAvatarClick { _ -> if (state.isSelf) navigateToEditPhoto(state) else state.userProfile?.photoUrl?.let { showPhoto(it) } }
                    onFollowersClick(ProfileFollowClickListener(this@ProfileFragment, state, 1))
                    onFollowingClick { _ -> showFollowList(state.userId, FollowListType.FOLLOWING) }
                    followSuggestions(state.suggestedFollows?.filterNot { it.id in state.removedSuggestions })
                    suggestionsExpanded(state.showSuggestedFollows)
                    onToggled { expanded -> viewModel.processAction(if (expanded) SuggestedFollowsAction.Load else SuggestedFollowsAction.Hide) }
                    onSuggestionClick { id -> NavigationUtils.navigate(this@ProfileFragment, R.id.profileFragment, FragmentArgsUtils.toBundle(ProfileArgs(id, source = SourceLocation.PROFILE))) }
                    onSuggestionFollowClick { id -> viewModel.processAction(FollowSuggestedUser(id)) }
                    onSuggestionHideClick { id -> viewModel.processAction(RemoveSuggestedUser(id, null)) }
                }
                // whom I follow among this user's followers; the row opens their whole list
                state.mutualFollows?.let { mutuals ->
                    FollowedByModel_().id("followed_by").mutualFollowers(mutuals.users).totalFollowers(mutuals.count)
                        .onClick(ProfileFollowClickListener(this@ProfileFragment, state, 0)).addTo(this)
                }
                // The user's clubs: the section's header opens the whole list.
                state.userProfile?.takeIf { !it.clubs.isNullOrEmpty() }?.let { profile ->
                    ProfileSectionHeaderModel_()
                        .title(if (state.isSelf) getString(R.string.your_clubs) else getString(R.string.someone_clubs, profile.name.orEmpty()))
                        .onClick(ProfileNavigationClickListener(this@ProfileFragment, state, 1)).id("clubs").addTo(this)
                    // ... and the section lists them, each joined from its row.
                    profileClubs {
                        id("clubs_section")
                        userProfile(profile)
                        onJoinClick { club -> viewModel.processAction(AcceptRulesAndJoin(club)) }
                        onClubRowClick { club -> NavigationUtils.navigate(this@ProfileFragment, R.id.clubFragment,
                            FragmentArgsUtils.toBundle(ClubArgs(clubId = club.id, source = SourceLocation.PROFILE))) }
                    }
                }
                // the own profile's new-club tile asks whether the user may found a club.
                if (state.isSelf && state.isLoaded) CreateClubModel_().id("create_club")
                    .clickListener(View.OnClickListener { awaitingCanCreateClub = true; viewModel.processAction(CheckCanCreateClub) }).addTo(this)
                // ... and the topics they follow, whose header opens their list.
                if (state.isLoaded) ProfileSectionHeaderModel_().title(getString(R.string.profile_topics))
                    .onClick { viewModel.processAction(ViewTopic(0, null)) }.id("topics").addTo(this)
        }
    }

    /** Opens the [type] list of the user [userId]. */
    fun showFollowList(userId: Int?, type: FollowListType) {
        NavigationUtils.navigate(this, R.id.followListFragment,
            FragmentArgsUtils.toBundle(FollowListArgs(userId ?: 0, listType = type, sourceLocation = SourceLocation.PROFILE)))
    }

    /** The photo, large. */
    private fun showPhoto(photoUrl: String) {
        NavigationUtils.navigate(this, R.id.profilePhotoDialog, FragmentArgsUtils.toBundle(ProfilePhotoArgs(photoUrl)))
    }

    /** Asks for an email address and sends it to be verified (add_email). */
    private fun showVerifyEmailPrompt() = showEmailDialog { viewModel.processAction(VerifyEmail(it)) }

    /** The own avatar opens the photo editor. */
    private fun navigateToEditPhoto(state: ProfileState2) {
        NavigationUtils.navigate(this, R.id.editPhotoFragment, FragmentArgsUtils.toBundle(EditPhotoArgs(state.userProfile?.photoUrl, false)))
    }

    /** The own profile's bio opens its editing sheet over this screen. */
    private fun editBio(bio: String?) {
        EditBioFragment().apply { arguments = FragmentArgsUtils.toBundle(EditBioArgs(bio.orEmpty())) }
            .show(childFragmentManager, EditBioFragment::class.java.simpleName)
    }

    /** The bell: how often to be told when this user speaks. */
    private fun showNotifyOptions(profile: UserProfile, state: ProfileState2) {
        actionSheet(NotifyOptionsSheetBlock(this, profile, state))
    }

    /**
     * The profile's list: its rows, then the user's replays as the feed's replay cards, whose menu
     * ([ReplayOverflowMenuBlock]) offers what the replay allows; a card's tap opens its room.
     */
    class ReplaysPagingController(private val fragment: ProfileFragment) : PagingDataEpoxyController<SimpleReplay>() {
        override fun addModels(models: List<EpoxyModel<*>>) {
            if (fragment.view == null) return
            withState(fragment.viewModel) { fragment.buildProfileModels(this, it) }
            if (models.isNotEmpty()) ProfileSectionHeaderModel_().title(fragment.getString(R.string.replays)).id("replays_header").addTo(this)
            super.addModels(models)
        }

        override fun buildItemModel(currentPosition: Int, item: SimpleReplay?): EpoxyModel<*> = createReplayChannelModel(requireNotNull(item), fragment.requireContext(),
            showOverflowMenu = true, onSave = null, onVisible = null,
            onClick = { FragmentViewClickListener(fragment, it.channel, 2).onClick(fragment.binding.profile) },
            onOverflowClick = { view, replay -> PopupMenu(fragment.requireContext(), view).also(ReplayOverflowMenuBlock(replay.channel, replay, fragment)).show() })

        companion object {
            @JvmStatic
            fun onChannelClick(fragment: ProfileFragment, channel: RemoteChannelInRoom, view: View) = fragment.navigationViewModel.processAction(
                NavigationViewModel.Navigate(NavigateToChannel(channel.channel, channel, SourceLocation.PROFILE)))
        }
    }

    companion object {
        /** The menu's share: the profile's text, as the half profile shares it. */
        @JvmStatic
        fun shareProfile(fragment: ProfileFragment) = withState(fragment.viewModel) { state ->
            state.userProfile?.let { ShareHelper.share(fragment, fragment.getString(R.string.share_profile_text, it.name.orEmpty(), it.username.orEmpty())) }
        }
    }
}
