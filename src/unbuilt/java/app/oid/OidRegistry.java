package app.oid;

import x70.n_2;

public final class OidRegistry {
    // 1.3.6.1.4.1.3029.1.5.1
    public static final n_2 rootOid = new n_2(new n_2(new n_2(new n_2("1.3.6.1.4.1.3029"), "1"), "5"), "1");
}
