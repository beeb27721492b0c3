package app.crypto.oids;

import x70.n_2;

/**
 * OID constants, each built once when the interface is first used.
 */
public interface CertificateOids {
    /**
     * Two runs of three values share one prefix and end in .2, .3 and .4.
     */
    public static final n_2 oidFirst = new n_2("1.2.392.200011.61.1.1.1.2");
    public static final n_2 oidSecond = new n_2("1.2.392.200011.61.1.1.1.3");
    public static final n_2 oidThird = new n_2("1.2.392.200011.61.1.1.1.4");
    public static final n_2 oidFourth = new n_2("1.2.392.200011.61.1.1.3.2");
    public static final n_2 oidFifth = new n_2("1.2.392.200011.61.1.1.3.3");
    public static final n_2 oidSixth = new n_2("1.2.392.200011.61.1.1.3.4");
}
