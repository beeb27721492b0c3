/*
 * A stateless singleton ProposalDetail; Parcelize restores it as that same object.
 */
package com.lanvitia.android.data.models.local.social_club

import kotlinx.parcelize.Parcelize

@Parcelize
object UnknownProposalDetail : ProposalDetail
