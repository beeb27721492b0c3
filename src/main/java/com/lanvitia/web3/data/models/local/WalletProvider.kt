/*
 * Enumerates wallet providers, each paired with a lowercase string value.
 */
package com.lanvitia.web3.data.models.local

enum class WalletProvider(val value: String) {
    MAGIC("magic"),

    UNKNOWN("unknown")
}
