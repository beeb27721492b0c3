/*
 * Action carrying one MigrationUpsellType value, visible only inside this module.
 */
package app.club.ui

import upsell.MigrationUpsellType
import viewmodel.Action

internal data class UpdateMigrationUpsellShown(val upsellType: MigrationUpsellType) : Action
