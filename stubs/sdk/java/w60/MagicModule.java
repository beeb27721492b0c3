package w60;

import link.magic.android.core.provider.RpcProvider;

/** Stand-in for a Magic wallet SDK module (the SDK is not served): the provider it sends through. */
public class MagicModule {
    /** The OpenID Connect extension, made on first use. */
    public static MagicModule oidcExtension;

    public final Object provider;

    public MagicModule(RpcProvider provider) {
        this.provider = provider;
    }
}
