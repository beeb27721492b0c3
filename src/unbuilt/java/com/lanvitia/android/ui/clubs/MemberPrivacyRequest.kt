/*
 * Wraps one repository call that sets whether a club's member list is hidden.
 */
package com.lanvitia.android.ui.clubs

class MemberPrivacyRequest(
  private val viewModel: ClubViewModel,
  private val clubId: Int,
  private val isListHidden: Boolean
) {
  suspend operator fun invoke() =
    viewModel.clubRepo.updateMemberPrivacy(clubId, isListHidden)
}
