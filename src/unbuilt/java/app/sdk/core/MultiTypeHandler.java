/*
 * One class fills several unrelated roles, chosen by the int kind and by what the Object target
 * holds. It evicts idle connections from a ConnectionPool and handles two kinds of request result:
 * non-fatal sync for any kind other than 3, and chat triggering for kind 3. It also tears down
 * tracking when Instabug becomes DISABLED, bridges WebView provider calls, builds an ArrayList
 * with spread, and receives screen-capture results for a visual user step. Each method casts
 * target to the type its role needs, so one called on an instance built for another role fails
 * with ClassCastException. onResult and onError just forward to handleResponse and handleError,
 * which branch on kind.
 */
package app.sdk.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;

import com.instabug.bug.BugPlugin;
import com.instabug.library.InstabugState;
import com.instabug.library.networkv2.RequestResponse;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import boundary.AppModule;
import executors.BackgroundExecutor;
import functions.EventConsumer;
import instabug.internal.InstabugUtils;
import network.NetworkRequest;
import nonfatals.NonFatalsSyncManager;
import okhttp3.internal.connection.RealConnection;
import plugins.PluginRegistry;
import pool.ConnectionPool;
import settings.SettingsManager;
import settings.SettingsPrefs;
import share.ShareDialogData;
import share.ShareLauncher;
import state.StateCoordinator;
import tasks.TaskScheduler;
import tracking.ActivityTracker;
import util.Closeables;
import ixredex.ActivityResumeRunner;
import ixredex.CaptureStateCallback;
import ixredex.PresenceClickHandler;
import ixredex.VisualUserStepEvent;
import webview.ConverterProvider;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements WebViewProviderBridge, ConverterProvider, EventConsumer, NetworkRequest.RequestListener, ShareLauncher.CaptureCallback {

    // selects the role of this instance; target is cast to match it
    public int kind;

    /**
     * This is the role-specific object that every method casts. Constructors set it, and since it
     * is public and not final it can also be replaced from outside.
     */
    public Object target;

    /**
     * Delegates to the ConnectionPool constructor with a new pool scheduled on
     * TaskScheduler.INSTANCE, so the instance ends with kind 8.
     */
    public MultiTypeHandler(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this(new ConnectionPool(TaskScheduler.INSTANCE));
        kind = 8;

    }

    /**
     * Goes through the three-argument constructor, so target is a new ConnectionPool and kind is
     * 8.
     */
    public MultiTypeHandler() {
        this(5, 5L, TimeUnit.MINUTES);
        kind = 8;
    }

    /**
     * Removes every pooled connection whose o collection is empty, marks its i flag, and closes
     * its socket. Once nothing is left in the pool, it cancels the pool's cleanup queue.
     */
    public final void closeIdleConnections() {
        ConnectionPool connectionPool = (ConnectionPool) target;
        Iterator<RealConnection> i = connectionPool.connections.iterator();
        Socket callToClose = null;
        while (i.hasNext()) {
            RealConnection connection = i.next();
            // The emptiness test, the removal and the flag are done under the connection's lock so
            // they are not interleaved with other code that locks the same connection.
            synchronized (connection) {
                if (connection.o.isEmpty()) {
                    i.remove();
                    connection.i = true;
                    callToClose = connection.c;
                }
            }
            // The socket is closed after leaving the connection's lock. callToClose is reset so
            // that a later connection with work is not closed again by the same reference.
            if (callToClose != null) {
                Closeables.closeQuietly(callToClose);
                callToClose = null;
            }
        }

        // Cleanup tasks are cancelled only when the pool ended up empty; any surviving connection
        // keeps them queued.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll();
        }
    }

    /**
     * The kind 3 branch serves chat triggering; every other kind takes the default branch, which
     * handles non-fatal sync results with target as the NonFatalsSyncManager.
     */
    public final void handleResponse(final RequestResponse response) {
        switch (kind) {
            default: {
                // Only status 200 counts as success. In that case the sync time in milliseconds is
                // stored under ib_non_fatals_last_sync before onSynced is called.
                if (response.getResponseCode() == 200) {
                    InstabugUtils.logDebug("IBG-Core", "Non-fatals synced successfully");
                    final NonFatalsSyncManager syncManager = (NonFatalsSyncManager) target;

                    long currentTime = System.currentTimeMillis();

                    SettingsManager.getInstance();
                    // The timestamp is written only when both the prefs instance and its editor
                    // exist, and apply commits asynchronously. onSynced is called either way.
                    if (SettingsPrefs.getInstance() != null) {
                        SharedPreferences.Editor editor = SettingsPrefs.getInstance().editor;
                        if (editor != null) {
                            editor.putLong("ib_non_fatals_last_sync", currentTime).apply();
                        }
                    }
                    syncManager.onSynced();
                } else { // error
                    // Any other status goes to handleError; for example status 500 yields the
                    // message "Sync non-fatals got error with response code:500". On this branch
                    // handleError only logs it.
                    handleError(new com.instabug.library.diagnostics.nonfatals.networking.a_2(
                            new StringBuilder("Sync non-fatals got error with response code:")
                            .append(response.getResponseCode()).toString()));
                }
                break;
            }

            case 3: {
                final NetworkRequest.RequestListener l = (NetworkRequest.RequestListener) target;
                // A null response produces no log and no callback to the listener.
                if (response != null) {
                    InstabugUtils.logVerbose("IBG-BR",
                            androidx.recyclerview.widget.m_2.e(response,
                            new StringBuilder("triggeringChatRequest Succeeded, Response code: "),
                            "IBG-BR", "triggeringChatRequest Succeeded, Response body: ")
                            .append(response.getResponseBody()).toString());
                    if (response.getResponseCode() == 200) {
                        try {
                            // The listener gets onResult only if the body is present and parses
                            // with a chat_number. A null body leaves it with no callback; a
                            // JSONException is delivered through onError.
                            if (response.getResponseBody() != null) {
                                JSONObject responseJson = new JSONObject((String) response.getResponseBody());
                                final String chatNumber = responseJson.getString("chat_number");
                                l.onResult(chatNumber);
                            }
                        } catch (JSONException parseError) {
                            l.onError(parseError);
                        }
                    } else { // error
                        // A status other than 200 reaches the listener as a plain Throwable naming
                        // the code, for example "Triggering chat got error with response
                        // code:404".
                        final Throwable e = new Throwable(new StringBuilder("Triggering chat got error with response code:")
                                .append(response.getResponseCode()).toString());

                        l.onError(e);
                    }
                }
                break;
            }
        }
    }

    /**
     * For the default kind the failure is only logged. Kind 3 logs it under IBG-BR and also passes
     * it to the listener held in target.
     */
    public final void handleError(Throwable error) {
        switch (kind) {
            default: {
                InstabugUtils.logErrorWithCause("IBG-Core", "Something went wrong while syncing non-fatals", error);
                break;
            }

            case 3: {
                androidx.activity.result.c_2.k(error, new StringBuilder("triggeringChatRequest got error: "),
                        "IBG-BR");
                NetworkRequest.RequestListener l = (NetworkRequest.RequestListener) target;
                l.onError(error);
                break;
            }
        }
    }

    /**
     * Both branches cast arg to RequestResponse and call handleResponse, which does its own
     * branching on kind.
     */
    @Override
    public final void onResult(Object arg) {
        switch (kind) {
            default: {
                RequestResponse response = (RequestResponse) arg;
                handleResponse(response);
                break;
            }

            case 3: {
                RequestResponse response = (RequestResponse) arg;
                handleResponse(response);
                break;
            }
        }
    }

    /**
     * Both branches forward to handleError, so an arg that is not a Throwable fails with
     * ClassCastException.
     */
    @Override
    public final void onError(Object error) {
        switch (kind) {
            default: {
                handleError((Throwable) error);
                break;
            }

            case 3: {
                handleError((Throwable) error);
                break;
            }
        }
    }

    /**
     * Only the DISABLED state triggers work; any other InstabugState is ignored. The teardown
     * stops the activity tracker and drops its listener, resets and clears the share dialog data,
     * and sets BugPlugin to state 0 if that plugin is registered.
     */
    @Override
    public final void accept(Object arg) {
        InstabugState state = (InstabugState) arg;
        if (state == InstabugState.DISABLED) {
            StateCoordinator synchronizationManager = (StateCoordinator) target;
            // All of this runs while holding the StateCoordinator's monitor, so it does not
            // interleave with other code that synchronizes on the same coordinator.
            synchronized (synchronizationManager) {
                ActivityTracker.getInstance().stop();
                ActivityTracker.getInstance().listener = null;

                final ShareDialogData shareHandler = (ShareDialogData) synchronizationManager.dialogData;
                shareHandler.reset();
                shareHandler.clear();

                final BugPlugin bugPlugin = (BugPlugin) PluginRegistry.getPlugin(BugPlugin.class);
                if (bugPlugin != null) {
                    bugPlugin.setState(0);
                }
            }
        }
    }

    /**
     * Kind 3 is the chat-trigger role; results and errors are passed on to this listener.
     */
    public MultiTypeHandler(NetworkRequest.RequestListener listener) {
        kind = 3;
        target = listener;
    }

    /**
     * This is the general constructor; the caller must pair kind with a target of the matching
     * type.
     */
    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 is the list builder used by add, size, toArray and spread, starting with room for
     * capacity elements.
     */
    public MultiTypeHandler(int capacity) {
        kind = 7;
        target = new ArrayList<>(capacity);
    }

    /**
     * Kind 1 keeps the view's overlay, not the view itself.
     */
    public MultiTypeHandler(View view) {
        this.kind = 1;
        this.target = view.getOverlay();
    }

    public MultiTypeHandler(ConnectionPool connectionPool) {
        this.kind = 8;
        this.target = connectionPool;
    }

    /**
     * target must hold a WebViewProviderFactoryBoundaryInterface, which among these constructors
     * only the general one can supply.
     */
    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * The provider's raw converter is passed through AppModule.castTo with the boundary interface
     * class before being returned.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) AppModule.castTo(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * This and the next two methods act on the kind 7 ArrayList.
     */
    public final void add(Object element) {
        ((ArrayList) target).add(element);
    }

    public final int size() {
        return ((ArrayList) target).size();
    }

    public final Object[] toArray(Object[] array) {
        return ((ArrayList) target).toArray(array);
    }

    /**
     * Clears the capturing flag on the runner's capture state, logs the failure under IBG-Core,
     * and discards the pending visual user step.
     */
    @Override
    public final void onCaptureFailed(Throwable error) {
        final ActivityResumeRunner activityResumeRunner = (ActivityResumeRunner) target;
        activityResumeRunner.captureState.capturing = false;
        androidx.activity.result.c_2.k(error, new StringBuilder("capturing VisualUserStep failed error: "),
                "IBG-Core");
        VisualUserStepEvent.discard(activityResumeRunner.step);
    }

    /**
     * Clears the capturing flag, then hands the step, capture state, bitmap and activity to a
     * PresenceClickHandler that runs on BackgroundExecutor.
     */
    @Override
    public final void onBitmapCaptured(Bitmap bitmap) {
        final ActivityResumeRunner activityResumeRunner = (ActivityResumeRunner) target;
        activityResumeRunner.captureState.capturing = false;
        VisualUserStepEvent visualUserStep = activityResumeRunner.step;
        Activity activity = activityResumeRunner.activity;
        CaptureStateCallback captureState = activityResumeRunner.captureState;
        BackgroundExecutor.execute(new PresenceClickHandler(visualUserStep, captureState, bitmap, activity));
    }

    /**
     * Adds the elements of the given array, collection, iterable or iterator to the list.
     */
    public final void spread(final Object args) {

        // A null argument adds nothing.
        if (args == null) {
            return;
        }
        else if (args instanceof Object[]) {
            Object[] arr = (Object[]) args;
            // The list is grown once before copying and empty arrays are skipped; for example, a
            // list of 3 spread with a 4-element array is sized for 7 first.
            if (arr.length > 0) {
                ((ArrayList) target).ensureCapacity(((ArrayList) target).size() + arr.length);
                Collections.addAll(((ArrayList) target), arr);
            }
        }
        else if (args instanceof Collection) {
            ((ArrayList) target).addAll((Collection) args);
        }
        else if (args instanceof Iterable) {
            // Only an Iterable that is not a Collection gets here, because the Collection test
            // above matches first; elements are added one by one.
            Iterator<?> iterator = ((Iterable<?>) args).iterator();
            while (iterator.hasNext()) {
                ((ArrayList) target).add(iterator.next());
            }
        }
        else if (args instanceof Iterator) {
            // The iterator is consumed to its end; it cannot be spread a second time.
            Iterator<?> iterator = (Iterator<?>) args;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ((ArrayList) target).add(item);
            }
        }
        else {
            // Any other type, such as a String, throws UnsupportedOperationException with a
            // message like "Don't know how to spread class java.lang.String".
            throw new UnsupportedOperationException(new StringBuilder("Don't know how to spread ")
                    .append(args.getClass()).toString());
        }
    }
}
