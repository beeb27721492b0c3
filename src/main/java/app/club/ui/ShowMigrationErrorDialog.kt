/*
 * BannerEvent carrying the text shown in the migration error dialog.
 */
package app.club.ui

import viewmodel.BannerEvent

data class ShowMigrationErrorDialog(val message: String): BannerEvent
