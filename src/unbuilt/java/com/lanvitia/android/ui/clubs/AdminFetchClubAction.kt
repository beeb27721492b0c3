/*
 * A no-argument action that, when run, passes the fragment and the GetClubResponse it was built
 * with to AppHelpers.d.d1.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.facebook.imageutils.AppHelpers

internal class AdminFetchClubAction(private val fragment: ClubFragment, private val response: GetClubResponse) :
    Function0<Unit> {
    override fun invoke() {
        AppHelpers.d.d1(fragment, response)
    }
}
