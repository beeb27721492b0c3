/*
 * On perform, queues a token registration task on the push notification token service's named
 * queue.
 */
package app.push;

import app.core.BackgroundTask;
import tasks.TokenRegistrationTask;

public final class PushTokenServiceRegistrar extends BackgroundTask {
    public static PushTokenServiceRegistrar instance;

    @Override
    public final void perform() {
        executeOnQueue("InstabugPushNotificationTokenService", new TokenRegistrationTask(this, 4));
    }
}
