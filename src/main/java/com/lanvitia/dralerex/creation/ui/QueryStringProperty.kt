/*
 * Property reference that reads the query string from a view state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal val QueryStringProperty = MeldaVexViewState::queryString
