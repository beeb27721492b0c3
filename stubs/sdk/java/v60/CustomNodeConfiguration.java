package v60;

/** Stand-in for the Magic wallet SDK's custom node configuration (the SDK is not served). */
public final class CustomNodeConfiguration {
    public final String rpcUrl;
    public final String chainId;

    public CustomNodeConfiguration(String rpcUrl, String chainId) {
        this.rpcUrl = rpcUrl;
        this.chainId = chainId;
    }
}
