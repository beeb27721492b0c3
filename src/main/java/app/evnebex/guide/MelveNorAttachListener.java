/*
 * One-method interface that hands a MelveNorFragment to whoever implements it.
 */
package app.evnebex.guide;

import com.lanvitia.dralerex.guide.MelveNorFragment;

public interface MelveNorAttachListener {
    void attachFragment(MelveNorFragment melveNorFragment);
}
