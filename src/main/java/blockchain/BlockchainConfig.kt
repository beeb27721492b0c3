package blockchain

/** The chain the user's wallets live on, as the server configures it. */
data class BlockchainConfig(val rpcUrl: String?, val chainId: Int?)
