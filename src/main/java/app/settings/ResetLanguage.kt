/*
 * A singleton Action with no data, so every use shares one instance.
 */
package app.settings

import viewmodel.Action

object ResetLanguage : Action
