package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.remote.request.AddAgeRequest
import com.lanvitia.android.data.models.remote.request.AttestationRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.OnboardingRequest
import com.lanvitia.android.data.models.remote.request.ResendPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartLostAccessAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.SuggestUsernameRequest
import com.lanvitia.android.data.models.remote.request.UpdateNameRequest
import com.lanvitia.android.data.models.remote.request.UpdateUsernameRequest
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.android.data.models.remote.response.StartPhoneNumberAuthResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.safetynet.SafetyNetClient
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pa.ApiResult

/**
 * Sign-in and onboarding calls: phone number and code, then name. A completed sign-in becomes the
 * current user, so the calls after it go out signed in.
 */
class OnboardingRepo(
    private val serverDataSource: ServerDataSource,
    private val userManager: UserManager,
    val session: SafetyNetClient,
) {
    /** The deferred or invite link the app was opened with, kept for after sign-in. */
    var deeplinkUri: String? = null

    /** The server's sign-in flags, as of the last refresh. */
    var authFlags: List<String> = emptyList()
        private set

    suspend fun refresh() {
        (serverDataSource.getAuthFlags() as? ApiResult.Success)?.let { authFlags = it.value.flags.orEmpty() }
    }

    /** Whether the last code check used up the wrong-code attempts; a newly sent code clears it. */
    var attemptLimitExceeded: Boolean = false
        private set

    suspend fun startPhoneNumberAuth(phoneNumber: String, isLostAccess: Boolean): StartPhoneNumberAuthResponse =
        serverDataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phoneNumber, isLostAccess)).getOrThrow()
            .also { if (it.success && !it.isRateLimited) attemptLimitExceeded = false }

    /** Sends the code again; the same call serves a resend by SMS. */
    suspend fun resendCode(phoneNumber: String) =
        serverDataSource.resendPhoneNumberAuth(ResendPhoneNumberAuthRequest(phoneNumber)).getOrThrow() ?: EmptySuccessResponse()

    suspend fun resendCodeViaSms(phoneNumber: String) = resendCode(phoneNumber)

    suspend fun startLostAccessAuth(phoneNumber: String) =
        serverDataSource.startLostAccessAuth(StartLostAccessAuthRequest(phoneNumber)).getOrThrow()

    /** Whether the link the app was opened with is a room to join after sign-in. */
    fun didDecodeGraphQLJoinChannel(): Boolean = deeplinkUri?.contains("/room/") == true

    suspend fun completePhoneNumberAuth(code: String, phoneNumber: String): CompletePhoneNumberAuthResponse {
        val response = serverDataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phoneNumber, code)).getOrThrow()
        attemptLimitExceeded = !response.success && response.attemptCount == 0
        val user = response.user
        val token = response.authToken
        if (response.success && user != null && token != null) {
            val self = UserSelf(user.id, user.name, user.username, user.photoUrl, AccessCredential(user.id, token))
            userManager.setUser(self)
            // A waitlisted account is also kept as the waiting one, which the waitlist screen asks about.
            if (response.isWaitlisted == true) userManager.saveWaitlistedUser(self)
        }
        return response
    }

    /** The account waiting on the waitlist, if any. */
    val waitingUser: UserSelf? get() = userManager.getWaitlistedUser()

    /** Asks whether the waiting account is let in yet (check_waitlist_status); once it is, it waits no more. */
    suspend fun checkWaitlistStatus(): CompletePhoneNumberAuthResponse =
        serverDataSource.checkWaitlistStatus().getOrThrow()
            .also { if (it.isWaitlisted != true) userManager.clearWaitlistedUser() }

    /** Whether the server's flags put the social-accounts step after the age; else the photo step follows. */
    val hasNextStep: Boolean
        get() = SOCIAL_ACCOUNTS_FLAG in authFlags

    suspend fun submitAge(age: Int) = serverDataSource.addAge(AddAgeRequest(age)).getOrThrow()

    suspend fun setName(name: String) {
        serverDataSource.updateName(UpdateNameRequest(name)).getOrThrow()
        userManager.updateUser(null, name, null)
    }

    /** Whether the server's flags ask for the age right after the username. */
    val isDobCollectionRequired: Boolean
        get() = DOB_REQUIRED_FLAG in authFlags

    /** Usernames the server offers for the entered name ([seed]); taken ones are left out. */
    suspend fun suggestUsernames(seed: String?, userId: Int?) =
        serverDataSource.suggestUsername(SuggestUsernameRequest(seed, userId)).getOrThrow()

    /** Claims [username]; a taken one fails with the server's suggestion in its error. */
    suspend fun updateUsername(username: String) {
        serverDataSource.updateUsername(UpdateUsernameRequest(username)).getOrThrow()
        userManager.updateUser(username, null, null)
    }

    /**
     * Uploads [photo] as the user's profile photo (update_photo, one multipart file part); onboarding's
     * add-photo step and the profile's photo editor both send it here. Gives the photo's new URL.
     */
    suspend fun uploadPhoto(photo: RequestBody) =
        serverDataSource.updatePhoto(MultipartBody.Part.createFormData("file", "photo.jpg", photo)).getOrThrow()

    /** The onboarding screens still to come after the contacts step, in order. */
    private val remainingSteps = ArrayDeque(listOf(R.id.onboardingTopicsFragment, R.id.onboardingClubsFragment,
        R.id.followSuggestionsFragment, R.id.onboardingNotificationsFragment, R.id.welcomeRoomFragment))

    /** The next onboarding screen; each call moves on by one, ending at the welcome room. */
    fun nextDestination(source: SourceLocation): NavDirections =
        ActionOnlyNavDirections(remainingSteps.removeFirstOrNull() ?: R.id.welcomeRoomFragment)

    fun nextOnboardingScreen() = nextDestination(SourceLocation.UNKNOWN)

    /** Topics for the new user to pick from (onboarding_get_suggested_topics). */
    suspend fun getSuggestedTopics(numSkipped: Int = 0) =
        serverDataSource.getOnboardingSuggestedTopics(OnboardingRequest(numSkipped)).getOrThrow()

    /** Clubs for the new user to join (onboarding_get_suggested_clubs). */
    suspend fun getSuggestedClubs(numSkipped: Int = 0) =
        serverDataSource.getOnboardingSuggestedClubs(OnboardingRequest(numSkipped)).getOrThrow()

    /** Declines the welcome room the server offered (reject_welcome_channel). */
    /** The attestation a signed-out request carries: the attestation stand-in (SafetyNetClient) fetches no token, so it goes empty. */
    suspend fun getAttestationRequest(): AttestationRequest = AttestationRequest()

    suspend fun rejectWelcomeRoom() = serverDataSource.rejectWelcomeChannel().getOrThrow()

    companion object {
        /** The sign-in flag that asks for the age after the username. */
        const val DOB_REQUIRED_FLAG = "dob_collection_required"

        /** The sign-in flag that asks for the social-accounts step during onboarding. */
        const val SOCIAL_ACCOUNTS_FLAG = "show_social_accounts"
    }
}
