/*
 * Holds a fragment and a club response so that a later no-argument call passes both to
 * AppUtils.openEventEditor.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.remote.response.GetClubResponse
import app.util3.AppUtils

class AdminOpenEventEditor(
    private val fragment: ClubFragment,
    private val clubData: GetClubResponse
) : () -> Unit {
    override fun invoke() {
        AppUtils.openEventEditor(fragment, clubData)
    }
}
