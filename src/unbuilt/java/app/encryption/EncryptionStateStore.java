/*
 * Process-wide EventBus of SdkCoreEvent, created lazily on the first getInstance call.
 */
package app.encryption;

import app.events2.EventBus;

public final class EncryptionStateStore extends EventBus<SdkCoreEvent> {
    public static EncryptionStateStore instance;

    /**
     * The static synchronized modifier and the inner block both lock the class object, so the
     * first caller creates the instance and every later caller gets it back.
     */
    public static synchronized EncryptionStateStore getInstance() {
        EncryptionStateStore encryptionStateStore;
        synchronized (EncryptionStateStore.class) {
            if (instance == null) {
                instance = new EncryptionStateStore();
            }
            encryptionStateStore = instance;
        }
        return encryptionStateStore;
    }
}
