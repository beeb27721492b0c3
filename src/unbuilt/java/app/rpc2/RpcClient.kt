/*
 * Adds no members of its own; it only passes the provider to CallbackAdapter.
 */
package app.rpc2

import app.core.callbacks.CallbackAdapter
import link.magic.android.core.provider.RpcProvider

class RpcClient(provider: RpcProvider) : CallbackAdapter(provider)
