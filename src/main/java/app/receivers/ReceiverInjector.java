/*
 * Lets the generated component inject fields into the share receiver.
 */
package app.receivers;

import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver;

public interface ReceiverInjector {
    void inject(ExternalShareBroadcastReceiver receiver);
}
