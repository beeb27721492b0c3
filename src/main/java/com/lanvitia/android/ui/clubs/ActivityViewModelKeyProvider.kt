/*
 * Forwards each call to the wrapped key function, so the key is computed afresh every time.
 */
package com.lanvitia.android.ui.clubs

class ActivityViewModelKeyProvider(
    private val keyProvider: () -> String
) : () -> String {
    override fun invoke() = keyProvider()
}
