/*
 * Action carrying a single MigrationUpsellType value, internal to this module.
 */
package app.club.ui

import upsell.MigrationUpsellType
import viewmodel.Action

internal data class UpdateMigrationUpsellType(val upsellType: MigrationUpsellType) : Action
