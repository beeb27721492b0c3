package web3

import android.content.Context
import app.experiments.Environment
import blockchain.BlockchainConfig

/** Holds the one Magic wallet client of the app, made for [config] by the first MagicUserRepo that needs it. */
class BlockchainApi(val context: Context, val environment: Environment) {
    var magic: s60.MagicClient? = null
    var config: BlockchainConfig? = null
}
