/*
 * Fetches profile-setup actions for the EXPLORE source; LoadDataResult stores them raw and wrapped
 * in a0_2.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.SourceLocation

class ProfileSetupBannerSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): ProfileSetupActions = model.userRepo.getProfileSetupActions(SourceLocation.EXPLORE)
}
