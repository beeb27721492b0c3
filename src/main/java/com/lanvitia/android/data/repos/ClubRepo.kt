package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import android.content.Context
import android.net.Uri
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.data.models.remote.request.AcceptClubMemberInviteRequest
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.ClubMemberSearchRequest
import androidx.paging.PagingData
import clubitems.ClubMemberItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lanvitia.android.data.models.remote.request.ApproveClubNominationRequest
import com.lanvitia.android.data.models.remote.request.ClubMigrationRequest
import com.lanvitia.android.data.models.remote.request.GetClubNominationsRequest
import com.lanvitia.android.data.models.remote.request.RejectClubNominationRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsMembershipOpenRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsAskToJoinAllowedRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.GetClubsRequest
import com.lanvitia.android.data.models.remote.request.JoinClubRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubDescriptionRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubRulesRequest
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.data.models.remote.response.GetClubsResponse
import com.lanvitia.android.data.models.remote.response.GetCreateClubResponse
import com.lanvitia.android.data.models.remote.response.JoinClubResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.shared.auth.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Clubs: a club and its members, joining and leaving, and what admins change. Each call throws
 * the error that ended it.
 */
class ClubRepo(
    private val context: Context,
    private val serverDataSource: ServerDataSource,
    private val userManager: UserManager,
) {
    /** The club by id; a slug or invite code alone can't be looked up by this API. */
    suspend fun getClub(
        clubId: Int?,
        slug: String? = null,
        inviteCode: String? = null,
        loggingContext: Map<String, Any?>? = null,
        source: SourceLocation? = null,
    ): GetClubResponse =
        serverDataSource.getClub(GetClubRequest(requireNotNull(clubId) { "No club id" })).getOrThrow()

    /** Founds a club with the user as its admin; the photo, if any, goes up with the form. */
    suspend fun createClub(
        name: String,
        description: String,
        topicIds: List<Int>,
        isCommunity: Boolean,
        isMembershipOpen: Boolean,
        isMemberlistPrivate: Boolean,
        isAskToJoinAllowed: Boolean,
        photoUri: Uri?,
    ): GetCreateClubResponse {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("description", description)
            .addFormDataPart("topic_ids", topicIds.joinToString(",", "[", "]"))
            .addFormDataPart("is_community", isCommunity.toString())
            .addFormDataPart("is_membership_open", isMembershipOpen.toString())
            .addFormDataPart("is_membership_private", isMemberlistPrivate.toString())
            .addFormDataPart("is_ask_to_join_allowed", isAskToJoinAllowed.toString())
        photoUri?.let { uri ->
            val bytes = requireNotNull(context.contentResolver.openInputStream(uri)).use { it.readBytes() }
            form.addFormDataPart("file", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }
        return serverDataSource.createClub(form.build()).getOrThrow()
    }

    /** The clubs the user may host events and rooms for. */
    suspend fun getClubs(fast: Boolean = false): GetClubsResponse =
        serverDataSource.getClubs(GetClubsRequest(isStartableOnly = true)).getOrThrow()

    suspend fun getClubMembers(clubId: Int, pageSize: Int = 50): List<UserInClub> =
        serverDataSource.getClubMembers(clubId, "", pageSize).getOrThrow().users

    /** The club's members as one page, for the member search screen. */
    fun getClubMembersPaged(clubId: Int): Flow<PagingData<ClubMemberItem>> =
        flow { emit(PagingData.from(getClubMembers(clubId).map(::ClubMemberItem))) }

    /** The members whose name or username matches the query, as one page (search_club_members). */
    fun searchClubMembers(request: ClubMemberSearchRequest): Flow<PagingData<ClubMemberItem>> = flow {
        val users = serverDataSource.searchClubMembers(request.clubId, request.query).getOrThrow().users
        emit(PagingData.from(users.map(::ClubMemberItem)))
    }

    /** The replays of the club's rooms (get_replays for the club). */
    suspend fun getClubReplays(clubId: Int) =
        serverDataSource.getReplays(clubId, null, null).getOrThrow()?.replays.orEmpty()

    /** Makes a member the club's admin (add_club_admin). */
    suspend fun addAdmin(clubId: Int, userId: Int) {
        serverDataSource.addClubAdmin(ClubUserRequest(clubId, userId)).getOrThrow()
    }

    /** Makes a member a leader of the club (add_club_leader). */
    suspend fun updateRoleToModerator(clubId: Int, userId: Int) {
        serverDataSource.addClubLeader(ClubUserRequest(clubId, userId)).getOrThrow()
    }

    /** Takes the member's admin and leader roles away (remove_club_admin, remove_club_leader). */
    suspend fun updateRoleToMember(clubId: Int, userId: Int) {
        serverDataSource.removeClubAdmin(ClubUserRequest(clubId, userId)).getOrThrow()
        serverDataSource.removeClubLeader(ClubUserRequest(clubId, userId)).getOrThrow()
    }

    suspend fun joinClub(
        clubId: Int,
        source: String? = null,
        sourceLocation: SourceLocation? = null,
        loggingContext: Map<String, Any?>? = null,
    ): JoinClubResponse = serverDataSource.joinClub(JoinClubRequest(clubId, sourceLocation)).getOrThrow()

    suspend fun canCreateClub(): GetCanCreateClubResponse = serverDataSource.canCreateClub().getOrThrow()

    suspend fun acceptClubInvite(clubId: Int) {
        serverDataSource.acceptClubMemberInvite(AcceptClubMemberInviteRequest(clubId)).getOrThrow()
    }

    suspend fun removeMember(clubId: Int, userId: Int) {
        serverDataSource.removeClubMember(ClubUserRequest(clubId, userId)).getOrThrow()
    }

    /** Leaves the club: the current user is removed from its members. */
    suspend fun leaveClub(clubId: Int) = removeMember(clubId, requireNotNull(userManager.userFlow.value?.id) { "Not signed in" })

    suspend fun updateDescription(clubId: Int, description: String) {
        serverDataSource.updateClubDescription(UpdateClubDescriptionRequest(clubId, description)).getOrThrow()
    }

    suspend fun updateRules(clubId: Int, rules: List<ClubRule>) {
        serverDataSource.updateClubRules(UpdateClubRulesRequest(clubId, rules)).getOrThrow()
    }

    /** Adds a user to the club: an admin's add makes a member, a member's makes a nomination for the admins. */
    suspend fun addUserToClub(clubId: Int, userId: Int?, message: String?) {
        serverDataSource.addClubMember(ClubUserRequest(clubId, requireNotNull(userId), message)).getOrThrow()
    }

    suspend fun getClubNominations(clubId: Int) =
        requireNotNull(serverDataSource.getClubNominations(GetClubNominationsRequest(clubId)).getOrThrow())

    suspend fun approveNomination(clubId: Int, userId: Int, nominationId: Int) {
        serverDataSource.approveClubNomination(ApproveClubNominationRequest(clubId, nominationId, userId)).getOrThrow()
    }

    suspend fun rejectNomination(clubId: Int, userId: Int, nominationId: Int) {
        serverDataSource.rejectClubNomination(RejectClubNominationRequest(clubId, nominationId, userId)).getOrThrow()
    }

    suspend fun approveAllNominations(clubId: Int) {
        serverDataSource.approveAllClubNominations(GetClubRequest(clubId)).getOrThrow()
    }

    suspend fun rejectAllNominations(clubId: Int) {
        serverDataSource.rejectAllClubNominations(GetClubRequest(clubId)).getOrThrow()
    }

    suspend fun updateIsMembershipOpen(clubId: Int, open: Boolean) {
        serverDataSource.updateIsMembershipOpen(UpdateIsMembershipOpenRequest(clubId, open)).getOrThrow()
    }

    /** Lets people ask to join a club that approves its members (or stops it); gives the club as it now stands. */
    suspend fun updateAskToJoinAllowed(clubId: Int, allowed: Boolean): GetClubResponse? {
        serverDataSource.updateIsAskToJoinAllowed(UpdateIsAskToJoinAllowedRequest(clubId, allowed)).getOrThrow()
        return getClub(clubId)
    }

    /** Moves the club to a social club; a refusal comes back as the response's error message. */
    suspend fun migrateClubToEvneBex(clubId: Int) =
        requireNotNull(serverDataSource.migrateClubToEvneBex(ClubMigrationRequest(clubId)).getOrThrow())

    /** Uploads the club's new photo (an image the user picked and cropped). */
    suspend fun updatePhoto(clubId: Int, photo: Uri) {
        val bytes = requireNotNull(context.contentResolver.openInputStream(photo)).use { it.readBytes() }
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("club_id", clubId.toString())
            .addFormDataPart("file", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        serverDataSource.updatePhoto(form.build()).getOrThrow()
    }

    /** Deletes the club; delete_club takes the club and the user who asks. */
    suspend fun deleteClub(clubId: Int, userId: Int) {
        serverDataSource.deleteClub(ClubUserRequest(clubId, userId)).getOrThrow()
    }
}
