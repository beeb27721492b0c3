package a70;

/** Stand-in for the Magic wallet SDK's user metadata response (the SDK is not served). */
public final class MetadataResponse {
    public final String publicAddress;

    public MetadataResponse(String publicAddress) {
        this.publicAddress = publicAddress;
    }
}
