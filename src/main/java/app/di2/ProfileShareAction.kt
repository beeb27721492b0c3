/*
 * Singleton action with no data; every reference is one instance.
 */
package app.di2

import viewmodel.Action
object ProfileShareAction : Action
