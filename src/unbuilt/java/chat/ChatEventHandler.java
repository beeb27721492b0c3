/*
 * Reacts to SDK analytics events for chat and also acts as a plugin prompt option. accept works
 * only while in-app messaging is enabled and dispatches on the event type and value. It starts
 * cache loading, syncs and attachment uploads on session, network and login events, and clears the
 * last sync time on logout. c opens the invocation dialog and then the feature requests screen
 * from the stored context.
 */
package chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.Feature;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import java.util.Objects;

import app.oblanex.TaskRunner;
import app.events2.EncryptionStateTask;
import app.util.CoreUtils;
import cache.CacheManager;
import config.ConfigGate;
import events.AnalyticsEvent;
import events.EventConsumer;
import executors.BackgroundExecutor;
import storage.ChatStorage;
import sync.ChatSyncManager;

public final class ChatEventHandler implements EventConsumer, PluginPromptOption.b_2 {
    /**
     * Given at construction; used for both activity starts in c and passed to the cache task on
     * session start.
     */
    public final Context context;

    @Override
    public final void accept(Object obj) {
        // Anything other than an AnalyticsEvent makes this cast throw ClassCastException.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        Context context = this.context;
        if (ConfigGate.getFeatureState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED) {
            String str = analyticsEvent.type;
            // A null type fails here with NullPointerException before reaching the string switch.
            Objects.requireNonNull(str);
            switch (str) {
                case "invocation":
                    if (!analyticsEvent.value.equals("invoked")) {
                        break;
                    }
                    break;
                case "session":
                    if (analyticsEvent.value.equals("started")) {
                        // Session start runs TaskRunner with code 2 on the named chats cache
                        // executor, then requests a sync and re-sends the push token.
                        BackgroundExecutor.getNamedExecutor("chats-cache-executor").execute(new TaskRunner(context, 2));
                        ChatSyncManager.getInstance().triggerSync();
                        CoreUtils.syncPushToken();
                    }
                    // Session end updates chat storage and queues SyncTask action 0, which uploads
                    // pending attachments, before the session-end sync.
                    if (analyticsEvent.value.equals("finished")) {
                        ChatStorage.update();
                        BackgroundExecutor.enqueue(new SyncTask());
                        ChatSyncManager.getInstance().triggerSessionEndSync();
                    }
                    break;
                case "network":
                    // Network activation does the same storage update and attachment upload but
                    // asks for a normal sync.
                    if (analyticsEvent.value.equals("activated")) {
                        ChatStorage.update();
                        BackgroundExecutor.enqueue(new SyncTask());
                        ChatSyncManager.getInstance().triggerSync();
                    }
                    break;
                case "user":
                    if (analyticsEvent.value.equals("logged_in")) {
                        ChatSyncManager.getInstance().triggerSync();
                    }
                    if (analyticsEvent.value.equals("logged_out")) {
                        // Logout only resets the stored last sync time to 0; no sync is started
                        // here.
                        CacheManager.setLastSyncTime(0L);
                        break;
                    }
                    break;
                case "encryption_state":
                    // Runs whatever the event value is, on the general executor rather than the
                    // named one.
                    BackgroundExecutor.getExecutor().execute(new EncryptionStateTask());
                    break;
            }
        }
    }

    @Override
    public final void c(Uri uri, String... strArr) {
        Context context = this.context;
        context.startActivity(InstabugDialogActivity.a1(context, null, null, null, true));
        Intent intent = new Intent(this.context, (Class<?>) FeaturesRequestActivity.class);
        // A non-activity context needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    public ChatEventHandler(Context context) {
        this.context = context;
    }
}
