/*
 * Action object with no fields, used as a single shared instance.
 */
package app.di2

import viewmodel.Action
object EmptyAction : Action
