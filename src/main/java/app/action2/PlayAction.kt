/*
 * Singleton Action holding no data; one instance is shared across the program.
 */
package app.action2

import viewmodel.Action

object PlayAction: Action
