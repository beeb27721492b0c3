/*
 * Calls the wrapped key factory again on every invoke, so the key is not cached.
 */
package com.lanvitia.dralerex.ui

class ActivityViewModelDefault3Lambda(
  private val keyFactory: () -> String,
) : Function0<String> {
  override fun invoke() = keyFactory()
}
