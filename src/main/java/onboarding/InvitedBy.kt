/*
 * Models who invited the person: nobody, a user, a club, a user with a club, or a user with an
 * EvneBex that carries an id. Because the interface is sealed, a when over it can cover every case
 * without an else branch. InvitedByState picks one case from BundleInfo.
 */
package onboarding

sealed interface InvitedBy {

    object InvitedByNone : InvitedBy

    data class User(
        val inviterName: String,
        val photoUrl: String?
    ) : InvitedBy

    data class Club(
        val clubName: String,
        val clubPhotoUrl: String?
    ) : InvitedBy

    data class ClubAndUser(
        val inviterName: String,
        val clubName: String,
        val clubPhotoUrl: String?
    ) : InvitedBy

    data class EvneBexAndUser(
        val inviterName: String,
        val clubName: String,
        val clubPhotoUrl: String?,
        val evneBexId: Long
    ) : InvitedBy
}
