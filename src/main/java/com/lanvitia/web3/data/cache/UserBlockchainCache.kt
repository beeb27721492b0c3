package com.lanvitia.web3.data.cache

import blockchain.BlockchainConfig

import com.lanvitia.web3.data.models.local.WalletProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform
import wallet.ConnectedWallet

class UserBlockchainCache {

    private val walletsCache = MutableStateFlow<List<ConnectedWallet>>(emptyList())

    /**
     * Held apart from walletsCache; setting one does not change the other.
     */
    private val walletCache = MutableStateFlow<ConnectedWallet?>(null)

    val walletState: StateFlow<ConnectedWallet?> = walletCache

    val wallets = walletsCache

    /** The paired wallets, as the payment options screen reads them. */
    val walletsFlow: MutableStateFlow<List<ConnectedWallet>> = walletsCache

    val config = MutableStateFlow<BlockchainConfig?>(null)

    // Prefers the first wallet not provided by Magic, falling back to the first wallet
    val primaryWallet: Flow<ConnectedWallet> = walletsCache.transform { wallets ->
        if (wallets.isNotEmpty()) {
            // An empty list emits nothing, so collectors get no primary wallet until at least one
            // is cached.
            emit(
                wallets.find { wallet ->
                    wallet.provider != WalletProvider.MAGIC
                } ?: wallets.first()
            )
        }
    }
}
