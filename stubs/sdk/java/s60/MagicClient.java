package s60;

import android.content.Context;

import link.magic.android.core.provider.RpcProvider;

/**
 * Stand-in for the Magic wallet SDK's client (the SDK is not served): one local provider ({@code rpcProvider}) that its
 * user module ({@code user}) shares; nothing is sent anywhere.
 */
public final class MagicClient {
    public final RpcProvider rpcProvider = new RpcProvider();
    public final w60.MagicModule user = new w60.MagicModule(rpcProvider);
    public final Context context;
    public final String apiKey;
    public final v60.CustomNodeConfiguration node;

    public MagicClient(Context context, String apiKey, v60.CustomNodeConfiguration node) {
        this.context = context;
        this.apiKey = apiKey;
        this.node = node;
    }
}
