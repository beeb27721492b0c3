/*
 * Exposes a property reference that reads queryString from MeldaVexViewState.
 */
package com.lanvitia.dralerex.creation.ui

import kotlin.reflect.KProperty1
import meldavex.MeldaVexViewState

internal val QueryStringReference: KProperty1<MeldaVexViewState, String> =
    MeldaVexViewState::queryString
