/*
 * Returns a lambda that calls recommendationsPagingSourceFactory.create(sourceLocation) each time
 * it runs.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.user.SourceLocation

private fun EvneDorRepo.evneBexRecommendationsProvider(sourceLocation: SourceLocation) =
    { recommendationsPagingSourceFactory.create(sourceLocation) }
