/*
 * Runs a PagingStateHandler for the given load state against the view model's state through
 * CoroutineScopes.withState.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.LoadState
import helpers.CoroutineScopes

fun MeldaVexFragment.handlePagingState(pagingState: LoadState): Unit = CoroutineScopes.withState(viewModel, PagingStateHandler(pagingState, this))
