package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable

/**
 * Basic interface with no content to represent the different types of proposal details
 */
interface ProposalDetail : Parcelable
