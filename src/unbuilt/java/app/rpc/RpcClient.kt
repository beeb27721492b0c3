/*
 * Builds an RpcConfig from the API key, callback, device locale and package name, then creates the
 * provider and the service on top of it.
 */
package app.rpc

import android.content.Context
import app.init.Initializer
import app.rpc.config.RpcCallback
import app.rpc.config.RpcConfig
import app.rpc.service.RpcService
import link.magic.android.core.provider.RpcProvider
import java.util.Locale

class RpcClient(context: Context, apiKey: String, callback: RpcCallback) {
    val provider: RpcProvider
    val client: RpcService

    init {
        val config = RpcConfig(apiKey, callback,
            "${Locale.getDefault().language}_${Locale.getDefault().country}", context.packageName)
        provider = RpcProvider(context, config)
        client = RpcService(provider)
        Initializer()
    }
}
