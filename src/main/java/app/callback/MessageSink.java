/*
 * Declares a sink that binds to an Activity and sends string data.
 */
package app.callback;

import android.app.Activity;

public interface MessageSink {
    void bindActivity(Activity activity);

    void send(String data);
}
