package w60;

import link.magic.android.core.provider.RpcProvider;

/** Stand-in for a Magic wallet SDK module (the SDK is not served): the provider it sends through. */
public class a_2 {
    /** The OpenID Connect extension, made on first use. */
    public static a_2 q;

    public final Object d;

    public a_2(RpcProvider provider) {
        this.d = provider;
    }
}
