/*
 * Folds the result of an invite-link request into InviteEvneBexViewState. Success posts a success
 * banner and stores the returned link and invite count. Fail posts an error banner. Both clear
 * isLoading.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import id.InviteEvneBexViewState
import s3.b0_2 as Success
import s3.b_2 as Async
import s3.c_2 as Fail
import s3.e_2
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class ResetEvneBexLinkReducer(private val viewModel: InviteEvneBexViewModel): (InviteEvneBexViewState, Async<EvneBexLinkResponse>) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState, asyncResp: Async<EvneBexLinkResponse>): InviteEvneBexViewState {
        return when(asyncResp) {
            is Success -> {
                // The banner is set as a side effect during reduction, so it is posted every time
                // this reducer is invoked with a Success.
                viewModel.setBanner(ClubBannerSuccess(viewModel.resources.getString(R.string.share_invites_admin_link_reset_success_msg)))

                prevState.copy(
                    isLoading = false,
                    evneBexLink = asyncResp().link,
                    invitesRemaining = asyncResp().numInvites
                )
            }
            is Fail -> {
                viewModel.setBanner(ErrorMessage(viewModel.errorMessageFactory.toMessage(error = asyncResp.error)))

                prevState.copy(
                    isLoading = false
                )
            }
            else -> {
                // Any other response sets isLoading true only when it is an e_2.
                prevState.copy(
                    isLoading = asyncResp is e_2
                )
            }
        }
    }
}
