package v60;

/** Stand-in for the Magic wallet SDK's custom node configuration (the SDK is not served). */
public final class a_2 {
    public final String rpcUrl;
    public final String chainId;

    public a_2(String rpcUrl, String chainId) {
        this.rpcUrl = rpcUrl;
        this.chainId = chainId;
    }
}
