/*
 * Opens the generic text-share flow from the fragment, sharing a fixed migration-details link as
 * the text.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.ShareHelper

class MigrationDetailsLinkAction(
    private val fragment: ClubFragment,
) : () -> Unit {
    override fun invoke() {
        ShareHelper.shareGenericText(
            fragment,
            "https://creators.example/explore/migration"
        )
    }
}
