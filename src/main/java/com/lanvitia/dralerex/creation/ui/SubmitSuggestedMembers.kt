/*
 * Submits the view state's suggested-members paging data to the fragment's paged controller,
 * suspending while submitData runs.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

suspend fun MeldaVexFragment.submitSuggestedMembers(pagingData: MeldaVexViewState): Unit = pagedController.submitData(pagingData.suggestedMembers)
