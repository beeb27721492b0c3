/*
 * Sealed root type; every subclass must be declared in this package and module.
 */
package com.lanvitia.audio

sealed class UserEvent
