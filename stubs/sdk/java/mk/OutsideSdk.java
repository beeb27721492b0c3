package mk;

import android.app.Application;

/**
 * Stand-in for an outside SDK's start call that ClubhouseApplication makes with the app's API key;
 * the SDK could not be identified from its compiled name, so this keeps what it is started with.
 */
public final class OutsideSdk {
    public static Application application;
    public static String apiKey;

    public static void start(Application app, String key) {
        application = app;
        apiKey = key;
    }
}
