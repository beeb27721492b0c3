/*
 * Declares the operations a controller exposes against an Android Activity. Start, stop, pause and
 * reset take no arguments; the rest take an Activity plus one or two long values, and annotate and
 * postAt also take a String.
 */
package app.callback;

import android.app.Activity;

public interface ActivityController {


    void start();

    void stop();

    void show(Activity activity, long defaultValue);

    void reset();

    void attach(Activity activity);

    void pause();

    /**
     * rescheduleAt takes previous then current, while scheduleAt and cancelAt take current then
     * appStartId.
     */
    public void scheduleAt(Activity activity, long current, long appStartId);

    public void rescheduleAt(Activity button, long previous, long current);

    public void cancelAt(Activity activity, long current, long appStartId);

    void hide(Activity activity, long alarmId);

    void dismiss(Activity activity, long alarmId);

    void refresh(Activity activity, long requestCameraPermissionEvent);

    void bindSession(Activity activity, long delimiter);

    void unbindSession(Activity activity, long value);

    void annotate(Activity activity, long beanName, String signNumbers);

    void collapse(Activity registrationManager, long requestId);

    void postAt(Activity button, String align, long current, long before);

    void expand(Activity registrationHandler, long exception);
}
