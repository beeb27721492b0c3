/*
 * Shows one club's screen. It is a paged list of members or replays, built by an Epoxy paging
 * controller, with role-based header menus, migration dialogs and result listeners for child
 * sheets. Each user choice is sent to the view model as an action object through
 * viewModel(action). Each Mavericks state change reruns invalidate(), which rebinds the header,
 * may open the upsell or welcome sheet, and resubmits paging data to the controller that
 * onViewCreated attached to the list. One-shot events come from viewModel.events, which is
 * collected only while the view is at least STARTED, and open sheets, banners and dialogs.
 */
package com.lanvitia.android.ui.clubs

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navargs.toBundle as toArgsBundle
import banners.showBanner
import banners.showNegativeBanner
import app.club.ui.DismissSheet
import app.club.ui.ShowMigrationErrorDialog
import viewmodel.ClubBannerSuccess
import clubitems.ClubMemberItem
import clubitems.PagingDataDefault
import clubitems.PagingItem
import clubitems.ClubReplayItem
import app.action3.StartFileDownload
import app.ui.banner.ShareHelper
import app.club.ui.ActionClubFragmentToHalfClubRulesDialog
import app.club.ui.ActionClubFragmentToHalfEventDialog
import app.club.ui.ActionClubFragmentToHalfWelcomeNewClubDialog
import app.club.ui.ActionClubFragmentToProfilePhotoDialog
import clubs.ClubActionNone
import app.club.ui.ClubInfoClickListener
import app.club.ui.ClubInviteClickListener
import app.navigation.NavigateToChannel
import app.club.ui.ClubShareClickListener
import app.club.ui.ClubViewState
import clubs.DismissClubMigrationPrompt
import clubs.FollowClub
import app.club.ui.JoinClub
import clubs.LeaveClub
import clubs.MarkClubRulesShown
import clubs.MigrateClubToHouse
import clubs.MigrationUpsellYesClickListener
import app.club.ui.Refresh
import clubs.ShowClubMigrationShortDetails
import app.action3.ShowHalfClubRules
import clubs.ShowHalfEvent
import clubs.UnfollowClub
import app.club.ui.UpdateClubDescription
import app.club.ui.UpdateMigrationUpsellShown
import app.club.ui.UpdatePhoto
import app.club.ui.UpdateRules
import clubs.WelcomeNewClubShown
import clubtopics.UpdateClubTopics
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.databinding.ClubMigrationUpsellBinding
import com.lanvitia.android.databinding.FragmentClubBinding
import com.lanvitia.android.extensions.makeGone
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.android.extensions.observeFragmentResult
import com.lanvitia.android.extensions.setDebouncedOnClickListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.setVisibleOrInvisible
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.clubs.nominate.showNominateDialog
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.android.ui.profile.ProfilePhotoArgs
import com.lanvitia.android.ui.profile.ProfilePhotoFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.EvneBexPromptMigrateClubToHouseShortBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigate as navigateSafe
import numbers.formatCount
import com.lanvitia.android.shared.auth.UserManager
import upsell.MigrationUpsellType
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ClubFragment : Hilt_ClubFragment(R.layout.fragment_club) {
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    @Inject
    lateinit var userManager: UserManager

    val binding by FragmentViewBindingProperty(FragmentClubBinding::class.java, this)
    /**
     * Fragment-scoped view model. All actions in this screen reach it by invoking it as a
     * function, for example viewModel(Refresh(id)).
     */
    val viewModel: ClubViewModel by fragmentViewModel()

    /**
     * Activity-scoped, so navigation requests go to the shared host rather than this fragment;
     * only replay row clicks use it.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    /**
     * Created once per fragment instance, not per view. onViewCreated attaches it to the list, and
     * each invalidate pass feeds it the current paging data.
     */
    internal val dataItemController: ClubDataItemController =
        ClubDataItemController()

    /**
     * A follower gets a one-item sheet that only unfollows. Anyone else gets the nominate dialog:
     * its first callback joins through the rules check with a null source, and its second follows
     * the club.
     */
    internal fun onStrangerHeaderButtonClick(clubInfo: GetClubResponse, club: ClubWithAdmin) {
        if (clubInfo.isFollower) {
            actionSheet {
                action {
                    title = getString(R.string.unfollow_club)
                    onClick = { viewModel(UnfollowClub(club.id)) }
                }
            }
        } else {
            val context = requireContext()
            showNominateDialog(
                context,
                getString(R.string.you),
                club.name,
                { handleClubRulesOnJoin(clubInfo, null) },
                { viewModel(FollowClub(clubInfo.club.id)) }
            )
        }
    }

    /**
     * Goes through the same rules-sheet path that the ShowHalfClubRules event uses, so the edit
     * menu and the event behave the same.
     */
    internal fun onAdminHeaderClick(club: ClubWithAdmin) {
        withState(viewModel) { state ->
            showHalfClubRules(club)
        }
    }

    /**
     * Accept sends MigrateClubToHouse. Decline sends DismissClubMigrationPrompt, and so does back
     * or an outside tap, through the cancel listener. The close button only calls dismiss(), which
     * does not fire an OnCancelListener, so closing sends nothing to the view model.
     */
    private fun showClubMigrationShortDetails(clubId: Int) {
        val onMigrate = { viewModel(MigrateClubToHouse(clubId)) }
        val onDismiss = { viewModel(DismissClubMigrationPrompt) }
        val promptBinding = EvneBexPromptMigrateClubToHouseShortBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.Clubhouse_AlertDialog_Rounded_Transparent
        ).apply {
            setView(promptBinding.root)
            setCancelable(true)
            setOnCancelListener { onDismiss() }
        }.create()
        promptBinding.close.setOnClickListener { dialog.dismiss() }
        promptBinding.acceptButton.setOnClickListener {
            onMigrate()
            dialog.dismiss()
        }
        promptBinding.declineButton.setOnClickListener {
            onDismiss()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Four cases. A photo and an admin get a sheet to change or view it. A photo and a non-admin
     * open the viewer directly. An admin with no photo goes straight to the picker. A non-admin
     * with no photo gets nothing.
     */
    fun handlePhotoClick(isAdmin: Boolean, photoUrl: String?) {
        photoUrl?.let {
            if (isAdmin) {
                actionSheet {
                    action {
                        title = getString(R.string.change_photo)
                        onClick = { selectPhoto() }
                    }
                    action {
                        title = getString(R.string.view_photo)
                        onClick = {
                            val args = WrappedBottomSheetArgs(
                                ProfilePhotoFragment::class.java,
                                ProfilePhotoArgs(photoUrl, 0.88F).toArgsBundle()
                            )
                            navigateSafe(ActionClubFragmentToProfilePhotoDialog(args))
                        }
                    }
                }
            } else {
                val args = WrappedBottomSheetArgs(
                    ProfilePhotoFragment::class.java,
                    ProfilePhotoArgs(photoUrl, 0.88F).toArgsBundle()
                )
                navigateSafe(ActionClubFragmentToProfilePhotoDialog(args))
            }
        } ?: run {
            if (isAdmin) {
                selectPhoto()
            }
        }
    }

    /**
     * Admins and leaders may always start rooms. A plain member may start one only when the club
     * flag is exactly true, so a null club or a null flag gives false.
     */
    fun canStartRoom(response: GetClubResponse): Boolean =
        response.isAdmin || response.isLeader ||
            (response.isMember && response.club?.membersCanStartRooms == true)

    /**
     * The plural form is chosen from the raw count, while the number shown is the formatted one. A
     * count of 1 picks the singular form even if formatCount changes how it looks.
     */
    fun memberCountText(club: Club): String {
        val numMembers = club.numMembers
        return resources.getQuantityString(
            R.plurals.num_members,
            numMembers,
            formatCount(numMembers)
        )
    }

    /**
     * Order matters: the load-failure banner and the event collector are set up before the list
     * gets its controller, so a failure during the first load still shows a banner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAsync(ClubViewState::clubAsync, onFail = {
            showNegativeBanner { messageRes(R.string.common_error) }
        })
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again on return, so
            // dialogs and sheets are never opened on a stopped view. The when has no else branch,
            // so any other event type is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ShowHalfClubRules -> showHalfClubRules(event.club)
                        is ShowHalfEvent -> showHalfEvent(event.event)
                        is ShowClubMigrationShortDetails -> showClubMigrationShortDetails(event.clubId)
                        is StartFileDownload -> ShareHelper.openUrl(this@ClubFragment, event.url)
                        // A left club's word, and the move to a house: pending once asked, or why it can't be.
                        is ClubBannerSuccess -> showBanner(ShowBannerLambda(event))
                        is DismissSheet -> AlertDialog.Builder(requireContext()).apply(MigrationPendingAlert(this@ClubFragment)).show()
                        is ShowMigrationErrorDialog -> AlertDialog.Builder(requireContext()).apply(CannotMigrateDialogLambda(this@ClubFragment, event.message)).show()
                    }
                }
            }
        }
        // Each observeFragmentResult key below receives a result from a child screen and passes
        // the payload to the view model as the matching action.
        observeFragmentResult("selected_topics_result") { topics: List<Topic> ->
            viewModel(UpdateClubTopics(topics))
        }

        observeFragmentResult("description") { description: String ->
            viewModel(UpdateClubDescription(description))
        }

        observeFragmentResult("club_rules") { rules: List<ClubRule> ->
            viewModel(UpdateRules(rules))
        }

        // A newly created event opens at once in the half-event sheet, with the current source
        // location. ClubActionNone then clears the pending action.
        observeFragmentResult("event_create_result") { event: EventInClub ->
            navigateSafe(withState(viewModel) { state ->
                ActionClubFragmentToHalfEventDialog(HalfEventArgs(event = event, source = state.sourceLocation))
            })
            // Sent after the navigation call, so the pending action is cleared only once the sheet
            // has been requested.
            viewModel(ClubActionNone)
        }

        // Only the fact that a deletion happened matters here; the Boolean payload is ignored.
        observeFragmentResult("event_deletion_result") { _: Boolean ->
            viewModel(ClubActionNone)
        }

        // A club update triggers a refresh only when the state already has a club id. With a null
        // id nothing is reloaded.
        observeFragmentResult("club_update_result") { _: Boolean ->
            withState(viewModel) {
                it.clubId?.let { id -> viewModel(Refresh(id)) }
            }
        }

        // Same refresh rule as a club update: returning from member search reloads the club only
        // if its id is known.
        observeFragmentResult(ClubMemberSearchFragment.RESULT_KEY) { _: Boolean ->
            withState(viewModel) {
                it.clubId?.let { id -> viewModel(Refresh(id)) }
            }
        }

        // Back is handed to the activity, so the usual back-stack handling closes this screen.
        binding.back.setOnClickListener { requireActivity().onBackPressed() }

        // The list is vertical and not reversed. Setting the item animator to null means rows
        // change without animation each time paging data is resubmitted.
        binding.club.run {
            layoutManager = LinearLayoutManager(this@ClubFragment.context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            setController(dataItemController)
        }
    }

    /**
     * With no rules, joining happens at once, passing the source and the state's source location.
     * Otherwise the rules sheet opens in join mode, with the boolean argument true. The
     * "club_rules_shown" listener is registered first, so its result marks the rules as shown by
     * club id.
     */
    fun handleClubRulesOnJoin(response: GetClubResponse, source: String?) {
        val club = response.club
        if (club.rules.isNullOrEmpty()) {
            withState(viewModel) { state ->
                viewModel(JoinClub(source, state.sourceLocation, null))
            }
        } else {
            observeFragmentResult("club_rules_shown") { shownClub: Club ->
                viewModel(MarkClubRulesShown(shownClub.id))
            }
            withState(viewModel) { state ->
                val args = HalfClubRulesArgs(
                    club,
                    true,
                    source,
                    sourceLocation = state.sourceLocation,
                    loggingContext = state.args?.loggingContext
                )
                navigateSafe(ActionClubFragmentToHalfClubRulesDialog(args))
            }
        }
    }

    /**
     * Opens the rules sheet in non-join mode, with false and no source. The cast requires the
     * caller to pass a ClubWithAdmin; any other Club subtype fails with ClassCastException.
     */
    fun showHalfClubRules(club: Club) {
        withState(viewModel) { state ->
            val args = HalfClubRulesArgs(
                club as ClubWithAdmin,
                false,
                null,
                sourceLocation = state.sourceLocation,
                loggingContext = state.args?.loggingContext
            )
            navigateSafe(ActionClubFragmentToHalfClubRulesDialog(args))
        }
    }

    internal fun showHalfEvent(event: EventInClub) {
        withState(viewModel) { state ->
            navigateSafe(ActionClubFragmentToHalfEventDialog(HalfEventArgs(event = event, source = state.sourceLocation)))
        }
    }

    /**
     * The admin popup has a single "edit club" item. It returns true to mark the click handled and
     * opens the rules sheet for the club.
     */
    private fun bindMenuForAdmin(clubInfo: GetClubResponse) {
        val club = clubInfo.club
        binding.menuAdmin.makeVisible()
        binding.menuAdmin.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                menu.add(R.string.edit_club).setOnMenuItemClickListener {
                    onAdminHeaderClick(club)
                    true
                }
            }.show()
        }
    }

    /**
     * The leader popup has a single item that sends LeaveClub for this club's id.
     */
    private fun bindMenuForLeader(club: ClubWithAdmin) {
        binding.menuLeader.makeVisible()
        binding.menuLeader.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                menu.add(R.string.leave_club).setOnMenuItemClickListener {
                    viewModel(LeaveClub(club.id))
                    true
                }
            }.show()
        }
    }

    /**
     * Runs on every state change, so everything here must be safe to repeat. Listeners are
     * replaced rather than stacked, and the share listener is rebuilt with the latest state
     * snapshot.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisibleOrInvisible(state.clubAsync is Loading)

        // The debounced listener runs in the view's lifecycle scope, so a pending click is dropped
        // when the view is destroyed.
        binding.share.setDebouncedOnClickListener(
            viewLifecycleOwner.lifecycleScope,
            ClubShareClickListener(this, state)
        )

        val clubResponse = state.clubAsync
        // The upsell appears only after both the club and the member list have loaded, and only
        // while its type has not been marked shown. Types other than the three listed fall into
        // the empty else branch and show nothing.
        if (clubResponse is Success && state.memberListResponse is Success) {
            val upsellType = state.migrationUpsell
            if (!upsellType.wasShown) {
                when (upsellType) {
                    is MigrationUpsellType.Leaders,
                    is MigrationUpsellType.MemberApproval,
                    is MigrationUpsellType.MemberRoomStart -> {
                        val club = clubResponse().club
                        val upsellView = layoutInflater.inflate(R.layout.club_migration_upsell, null)
                        val upsellBinding = ClubMigrationUpsellBinding.bind(upsellView)

                        // Title and body texts come from the upsell type. MemberApproval also
                        // picks its body by the read-only flag, so a read-only approval gets its
                        // own read-only body text.
                        upsellBinding.title.text = when (upsellType) {
                            is MigrationUpsellType.Hidden -> null
                            is MigrationUpsellType.Leaders -> resources.getText(R.string.upsell_type_leaders_title)
                            is MigrationUpsellType.MemberApproval -> resources.getText(R.string.upsell_type_member_approval_title)
                            is MigrationUpsellType.MemberRoomStart -> resources.getText(R.string.upsell_type_member_room_start_title)
                        }

                        upsellBinding.body.text = when (upsellType) {
                            is MigrationUpsellType.Hidden -> null
                            is MigrationUpsellType.Leaders -> resources.getText(R.string.upsell_type_leaders_body)
                            is MigrationUpsellType.MemberApproval -> if (upsellType.isReadOnly) {
                                resources.getText(R.string.upsell_type_member_approval_body_read_only)
                            } else {
                                resources.getText(R.string.upsell_type_member_approval_body)
                            }
                            is MigrationUpsellType.MemberRoomStart -> resources.getText(R.string.upsell_type_member_room_start_body)
                        }

                        // The no button has text only for MemberRoomStart and for a non-read-only
                        // MemberApproval. These are the same cases in which setVisibleOrGone at
                        // the next step makes it visible.
                        upsellBinding.noButton.text = when (upsellType) {
                            is MigrationUpsellType.Hidden, is MigrationUpsellType.Leaders -> null
                            is MigrationUpsellType.MemberApproval -> when (upsellType.isReadOnly) {
                                true -> null
                                else -> resources.getText(R.string.upsell_type_member_approval_no)
                            }
                            is MigrationUpsellType.MemberRoomStart -> resources.getText(R.string.upsell_type_member_room_start_no)
                        }

                        // The yes button always has text for the three shown types. A read-only
                        // MemberApproval uses a plain acknowledgement instead of the approval
                        // "yes" text.
                        upsellBinding.yesButton.text = when (upsellType) {
                            is MigrationUpsellType.Hidden -> null
                            is MigrationUpsellType.Leaders -> resources.getText(R.string.club_migration_got_it)
                            is MigrationUpsellType.MemberApproval -> when (upsellType.isReadOnly) {
                                true -> resources.getText(R.string.sounds_good_exclamation)
                                else ->
                                    resources.getText(R.string.upsell_type_member_approval_yes)
                            }
                            is MigrationUpsellType.MemberRoomStart -> resources.getText(R.string.upsell_type_member_room_start_yes)
                        }

                        upsellBinding.noButton.setVisibleOrGone(
                            upsellType is MigrationUpsellType.MemberRoomStart ||
                                (upsellType is MigrationUpsellType.MemberApproval && !upsellType.isReadOnly)
                        )
                        // The FAQ link is shown for both member types but not for Leaders. It
                        // opens the migration FAQ link from resources.
                        upsellBinding.faqButton.setVisibleOrGone(
                            upsellType is MigrationUpsellType.MemberApproval ||
                                upsellType is MigrationUpsellType.MemberRoomStart
                        )

                        // Not cancelable, so back and outside taps are ignored and only the
                        // buttons wired below can close the dialog.
                        val dialog = AlertDialog.Builder(requireContext()).apply {
                            setView(upsellView)
                            setCancelable(false)
                        }.create()
                        // The window is null if the dialog has no window yet; the dim change is
                        // then skipped.
                        dialog.window?.setDimAmount(0.05F)

                        upsellBinding.yesButton.setOnClickListener(
                            MigrationUpsellYesClickListener(upsellType, club, this, dialog)
                        )
                        upsellBinding.noButton.setOnClickListener(
                            MigrationUpsellNoClickListener(upsellType, club, this, dialog)
                        )
                        upsellBinding.faqButton.setOnClickListener {
                            ShareHelper.openUrl(this, getString(R.string.clubhouse_club_migration_faq))
                        }

                        // Sent before show(). Only the wasShown check stops later invalidate
                        // passes from inflating a second dialog, so the view model must set that
                        // flag in response to this action.
                        viewModel(UpdateMigrationUpsellShown(upsellType))
                        dialog.show()
                    }
                    else -> {
                    }
                }
            }
        }

        // submitData suspends, so each pass starts it in the view's lifecycle scope, which is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dataItemController.submitData(state.pagingData)
        }

        // Admin takes priority over leader: an admin gets only the admin menu bound. If neither
        // role applies, or clubInfo is null, both menus are hidden.
        val clubInfo = state.clubInfo
        if (clubInfo?.isAdmin == true) {
            bindMenuForAdmin(clubInfo)
        } else if (clubInfo?.isLeader == true) {
            bindMenuForLeader(clubInfo.club)
        } else {
            binding.menuAdmin.makeGone()
            binding.menuLeader.makeGone()
        }

        // The rules button is hidden when the rule list is empty. If the state has no club yet,
        // the button keeps its previous visibility and listener.
        state.club?.let { club ->
            binding.clubRules.setVisibleOrGone(club.rules.isNotEmpty())
            binding.clubRules.setOnClickListener(ClubInfoClickListener(this, club))
        }

        // The welcome sheet is opened and WelcomeNewClubShown is sent right away, so the flag can
        // be cleared. If the club is still null, the flag stays set and the sheet opens on a later
        // pass.
        if (state.showWelcomeNewClub) {
            state.club?.let { club ->
                navigateSafe(ActionClubFragmentToHalfWelcomeNewClubDialog(HalfWelcomeNewClubArgs(club)))
                viewModel(WelcomeNewClubShown)
            }
        }
    }

    /**
     * A picked image URI goes straight to the view model as a photo update.
     */
    override fun onUriReceived(uri: Uri) {
        viewModel(UpdatePhoto(uri))
    }

    /**
     * Adds the two header models: the replays or members tab, and the member search bar. Each has
     * a fixed id, so it may be added only once per model build. Choosing a tab sends SelectClubTab
     * with the tab that was chosen.
     */
    fun addClubReplayMemberTab(controller: EpoxyController, club: Club) {
        withState(viewModel) { state ->
            ClubReplayMemberTabModel_()
                .id("club_replay_member_tab")
                .club(club)
                .showReplays(state.showReplays)
                .onSelect { replays -> viewModel(SelectClubTab(replays)) }
                .addTo(controller)
            // The member search bar under the tab opens the member search.
            ClubMemberSearchBarModel_().id("club_member_search_bar")
                .onClick { withState(viewModel, NavigateToMemberSearchLambda(this)) }
                .addTo(controller)
        }
    }

    /**
     * Inner class, so it can read the fragment's view model and view and pass the fragment to
     * click listeners.
     */
    inner class ClubDataItemController : PagingDataEpoxyController<PagingItem>() {
        override fun addModels(models: List<EpoxyModel<*>>) {
            // The header is added before the paged models, so it sits above them. It is skipped
            // when the fragment has no view, for example when a build runs after the view is
            // destroyed.
            if (view != null) {
                withState(viewModel) { state ->
                    state.club?.let { addClubReplayMemberTab(this, it) }
                }
            }
            super.addModels(models)
        }

        /**
         * Member rows use the item id, replay rows the channel string, and default rows their
         * position. A null item, such as a paging placeholder, makes requireNotNull throw
         * IllegalArgumentException. Any other item type throws as invalid.
         */
        override fun buildItemModel(currentPosition: Int, item: PagingItem?): EpoxyModel<*> {
            requireNotNull(item)
            return when (item) {
                is ClubMemberItem -> withState(viewModel) { state ->
                    ClubMemberModel_()
                        .id(item.id)
                        .item(item)
                        .sourceLocation(state.sourceLocation)
                        .onClick(ClubInviteClickListener(this@ClubFragment, item, 0))
                }
                is ClubReplayItem -> ClubReplayModel_()
                    .id(item.replay.channel.channel)
                    .replay(item.replay)
                    .onMenuClick(ReplayMenuClickListener(this@ClubFragment, item.replay.channel, item.replay)::onClick)
                    .onClick(View.OnClickListener {
                        // A replay tap asks the activity-scoped navigation model to open that
                        // replay's channel, with CLUB as the source location.
                        navigationViewModel.processAction(NavigationViewModel.Navigate(NavigateToChannel.forReplay(item.replay, SourceLocation.CLUB)))
                    })
                is PagingDataDefault -> withState(viewModel) { state ->
                    PagingDataDefaultModel_()
                        .id(currentPosition)
                        .item(item)
                        .sourceLocation(state.sourceLocation)
                }
                else -> throw Throwable("Invalid item type")
            }
        }
    }
}
