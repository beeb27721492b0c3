/*
 * Singleton Action with no fields; every close request shares one instance.
 */
package app.club.ui

import viewmodel.Action

object CloseSheet : Action
