/*
 * Lists who invited the user: nobody, a club, a person, a person plus a club, or a person plus an
 * evneBex with its id. Photo URLs may be null.
 */
package app.onboarding

sealed interface InvitedBy {
    object NoInviter : InvitedBy
    data class Club(val clubName: String, val clubPhotoUrl: String?) : InvitedBy
    data class User(val inviterName: String, val photoUrl: String?) : InvitedBy
    data class ClubAndUser(val inviterName: String, val clubName: String, val clubPhotoUrl: String?) : InvitedBy
    data class EvneBexAndUser(
        val inviterName: String,
        val clubName: String,
        val clubPhotoUrl: String?,
        val evneBexId: Long
    ) : InvitedBy
}
