package sb0;

import java.util.List;

import link.magic.android.core.provider.RpcProvider;

/** Stand-in for the Magic wallet SDK's RPC request (the SDK is not served): its parameters and provider. */
public final class RpcRequest {
    public final List<?> params;
    public final RpcProvider provider;

    public RpcRequest(List<?> params, RpcProvider provider) {
        this.params = params;
        this.provider = provider;
    }
}
