package x60;

/** Stand-in for the Magic wallet SDK's OpenID Connect login configuration (the SDK is not served). */
public final class a_2 {
    public final String jwt;
    public final String providerId;

    public a_2(String jwt, String providerId) {
        this.jwt = jwt;
        this.providerId = providerId;
    }
}
