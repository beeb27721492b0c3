/*
 * Singleton action with no data; every use refers to one instance.
 */
package app.club.ui

import viewmodel.Action

public object NoUpdate : Action
