/*
 * Singleton Action with no payload; every dispatch is the same instance.
 */
package app.di2

import viewmodel.Action
object ClearPhotoSelection : Action
