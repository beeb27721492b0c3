/*
 * Adapts a key-provider function to Function0, calling it afresh on every invoke.
 */
package com.lanvitia.dralerex.ui

internal class ActivityViewModelKeyProviderLambda(private val keyProvider: () -> String) :
  Function0<String> {
  override fun invoke(): String {
    return keyProvider.invoke()
  }
}
