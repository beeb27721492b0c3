/*
 * Singleton action sent when the club rules editor is dismissed.
 */
package clubs.rules.edit

import viewmodel.Action

object EditClubRulesDismissed : Action
