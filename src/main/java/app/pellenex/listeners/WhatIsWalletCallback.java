/*
 * Callback that receives the WhatIsWalletFragment instance through its one method.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment;

public interface WhatIsWalletCallback {
    void onWhatIsWallet(WhatIsWalletFragment whatIsWalletFragment);
}
