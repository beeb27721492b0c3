/*
 * Returns a lambda that yields the given EvneDorPagingSource instance on each call.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource

private fun evneDorPagingSourceProvider(source: EvneDorPagingSource) = { source }
