/*
 * Queues screenshot capture requests keyed by callback and runs them one at a time as reactive
 * streams, and separately adds an encoded video message to a cached chat. An instance built from
 * an Activity keeps an ActivityHolder in first, a ScreenshotProvider in second, pending request
 * streams in third and their subscriptions in fourth. The other constructors put strings, maps or
 * pools into the same four slots. captureScreenshot builds a capture stream, or an error stream,
 * and starts it through subscribeNext when it is the only one pending. removeDisposable drops a
 * callback's request and subscription, and release() clears the shared recording state.
 */
package app.capture;

import text.StringBuilders;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.WindowManager;

import androidx.constraintlayout.core.SolverVariable;

import com.instabug.chat.model.b_2;
import com.instabug.chat.model.d_2;
import com.instabug.chat.model.i_2;
import com.instabug.chat.model.j_2;
import com.instabug.chat.model.k_2;
import com.instabug.library.c_2;

import cache.InMemoryCache;

import callbacks.ScreenshotCallback;

import capture.CaptureListener;

import chats.ChatsCacheManager;

import clock.TimeUtils;

import collections.CompactMap;
import collections.LongKeyMap;

import consumers.CaptureResultConsumer;

import device.DeviceInfo;

import disposal.Subscription;

import emitters.ActivityScreenshotSource;

import errors.CaptureErrorConsumer;

import intents.ChatIntents;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import fragment.lifecycle.ActivityTracker;

import listeners.ListenerHolder;

import app.logging2.Logger;

import mappers.ScreenshotMapper;

import operators.FilterOperator;
import operators.MapOperator;

import pools.ObjectPool;

import predicates.Predicates;

import privacy.PrivacySettings;
import privacy.SecureFlagReporter;

import providers.ScreenshotProvider;

import reactive.EventStream;
import reactive.TaskScheduler;

import recording.RecordingState;

import references.ActivityHolder;

import schedulers.SchedulerPool;

import sync.ChatsSyncManager;

import concurrent.NamedThreadFactory;
import threading.PoolProvider;

import transforms.ActivityTransform;

import ui.UiScheduler;

import user.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ScreenshotManager {

    /**
     * Filled lazily by getInstance under the class lock; later calls reuse it and only swap its
     * activity.
     */
    public static ScreenshotManager instance;
    public static ScreenshotManager sharedInstance;

    // Slots shared by the constructors; what they hold depends on which one created the instance.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * The activity goes into first before the provider is created, because
     * createScreenshotProvider reads it from there.
     */
    public ScreenshotManager(Activity currentActivity) {
        new ThreadPoolExecutor(1, 1,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                new NamedThreadFactory("screenshot-executor"));

        ActivityHolder session = new ActivityHolder(16, null);
        first = session;
        session.setActivity(currentActivity);

        // Null when the holder reports no activity; captureScreenshot tries to create the provider
        // again in that case.
        second = createScreenshotProvider();
        third = new HashMap<>();
        fourth = new HashMap<>();
    }

    /**
     * Later calls only replace the held activity, so the provider, pending requests and
     * subscriptions carry over from one activity to the next.
     */
    public static ScreenshotManager getInstance(Activity activity) {
        synchronized (ScreenshotManager.class) {
            ScreenshotManager current = ScreenshotManager.instance;
            if (current == null) {
                ScreenshotManager.instance = new ScreenshotManager(activity);
            } else {
                ((ActivityHolder) current.first).setActivity(activity);
            }
            return ScreenshotManager.instance;
        }
    }

    // Adds the encoded video to the hanging chat and reopens that chat.
    public static void attachVideoToChat(ScreenshotManager manager, Uri uri) {
        // With a null uri no message is built and the chat screen is only reopened.
        if (uri != null) {
            // Casting first to String means this needs an instance from the four-String
            // constructor; the activity constructor stores an ActivityHolder there.
            String chatId = (String) manager.first;
            b_2 sentState = b_2.SENT;
            k_2 message = new k_2(UserManager.getUserName(), UserManager.getUserEmail(), DeviceInfo.getIdentifier());
            message.d = chatId;
            message.q = "";
            message.D1 = TimeUtils.currentSeconds();
            message.d(TimeUtils.currentSeconds());
            message.a(i_2.INBOUND);
            com.instabug.chat.model.a_2 attachment = new com.instabug.chat.model.a_2();
            attachment.c = uri.getLastPathSegment();
            attachment.d = uri.getPath();
            attachment.x = "extra_video";
            attachment.y = "offline";
            attachment.D1 = false;
            // The new message's c value is kept in second so the loop below can find this message
            // again.
            manager.second = message.c;
            message.J1 = j_2.STAY_OFFLINE;
            message.G1.add(attachment);
            d_2 chat = ChatsCacheManager.getChat(chatId);
            if (chat != null) {
                ArrayList messages = chat.x;
                if (messages != null) {
                    b_2 chatState = chat.y;
                    // WAITING_ATTACHMENT_MESSAGE becomes SENT, SENT stays SENT, and every other
                    // state becomes READY_TO_BE_SENT.
                    if (chatState != b_2.WAITING_ATTACHMENT_MESSAGE) {
                        if (chatState != sentState) {
                            sentState = b_2.READY_TO_BE_SENT;
                            chat.y = sentState;
                        }
                    } else {
                        chat.y = sentState;
                    }
                    // Appended only when the chat exists and its message list is non-null; the
                    // chat is then written back to the cache under chat.d.
                    messages.add(message);
                    InMemoryCache chatsCache = ChatsCacheManager.getCache();
                    if (chatsCache != null) {
                        chatsCache.put(chat.d, chat);
                    }
                }
            }
            // Second lookup by the same id; when the append above succeeded, the loop finds that
            // message through the value kept in second.
            d_2 hangingChat = ChatsCacheManager.getChat((String) manager.first);
            if (hangingChat != null) {
                List chatMessages = hangingChat.x;
                String messageId = (String) manager.second;
                // Each message whose c matches gets its first extra_video attachment set to the
                // uri's last path segment and path with D1 true, and becomes READY_TO_BE_SENT even
                // without such an attachment.
                for (int index = 0; index < chatMessages.size(); index++) {
                    k_2 chatMessage = (k_2) chatMessages.get(index);
                    Logger.debug("IBG-Core", StringBuilders.builder("getting message with ID: ").append(chatMessage.c).toString());
                    if (chatMessage.c.equals(messageId)) {
                        for (com.instabug.chat.model.a_2 messageAttachment : (ArrayList<com.instabug.chat.model.a_2>) chatMessage.G1) {
                            String attachmentType = messageAttachment.x;
                            if (attachmentType == null || !attachmentType.equals("extra_video")) {
                                continue;
                            }
                            Logger.debug("IBG-Core", "Setting attachment type to Video");
                            messageAttachment.c = uri.getLastPathSegment();
                            messageAttachment.d = uri.getPath();
                            messageAttachment.D1 = true;
                            break;
                        }
                        chatMessage.J1 = j_2.READY_TO_BE_SENT;
                    }
                }
                InMemoryCache chatsCache = ChatsCacheManager.getCache();
                if (chatsCache != null) {
                    chatsCache.put(hangingChat.d, hangingChat);
                }
                Logger.debug("IBG-Core", "video is encoded and updated in its message");
                if (c_2.c() != null) {
                    ChatsSyncManager.getInstance().sync();
                }
            } else {
                Logger.warn("IBG-Core", "Hanging Chat is null and can't be updated");
            }
        }
        // Runs for both null and non-null uri, reopening the chat whose id is in first if an
        // activity is currently tracked.
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (activity != null) {
            activity.startActivity(ChatIntents.forChat(activity, (String) manager.first));
        }
    }

    /**
     * Nothing is removed while fourth is empty, even if third still holds a request for the
     * callback. The next pending request is not started here.
     */
    public static void removeDisposable(ScreenshotManager in, ScreenshotCallback callback) {
        if (((Map) in.fourth).size() > 0) {
            Subscription singleDisposable = (Subscription) ((Map) in.fourth).get(callback);
            if (singleDisposable != null) {
                singleDisposable.dispose();
            }
            ((Map) in.fourth).remove(callback);
            ((Map) in.third).remove(callback);
        }
    }

    /**
     * Needs first to be an ActivityHolder; returns null with a warning when no activity is held.
     */
    public final ScreenshotProvider createScreenshotProvider() {
        if (((ActivityHolder) first).getActivity() == null) {
            Logger.warn("IBG-Core", "Is your activity running?");
            return null;
        }

        return new ScreenshotProvider(3);
    }

    /**
     * Failures other than a missing provider are queued as streams that emit an error once
     * subscribed, so they reach the callback through the same error consumer as capture failures.
     */
    public final void captureScreenshot(ScreenshotCallback callback, int... taskIds) {
        // If creating the provider still yields null, the callback is told at once and nothing is
        // queued.
        if (second == null && (second = createScreenshotProvider()) == null) {
            Throwable error = new Throwable("screenshot provider is null");
            ((CaptureListener) callback).onError(error);
            return;
        }
        Map captureRequestsMap = (Map) third;
        Activity activity = ((ActivityHolder) first).getActivity();
        EventStream request;
        if (activity == null) {
            request = EventStream.error(new com.instabug.library.instacapture.exception.a_2());
        } else if (second == null) {
            request = EventStream.error(new com.instabug.library.instacapture.exception.c_2("screenshot provider is null"));
        } else if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            PrivacySettings.getInstance();
            SecureFlagReporter.report();
            request = EventStream.error(new com.instabug.library.instacapture.exception.c_2(StringBuilders.builder("FLAG_SECURE is enabled for activity ")
                    .append(activity.getClass().getName()).append(" . Not capturing screenshot.").toString()));
        } else {
            // The source runs on a background scheduler and its output reaches the UI scheduler,
            // where ScreenshotMapper applies the task ids. The result then returns to the
            // background for ActivityTransform and SCREENSHOT_FILTER, and the final value is
            // delivered on the UI scheduler.
            ActivityScreenshotSource source = new ActivityScreenshotSource(activity, 6);
            EventStream created = RxJavaPlugins.onAssembly(new ObservableCreate(source))
                    .subscribeOn(SchedulerPool.background()).observeOn(UiScheduler.get());
            ScreenshotMapper mapper = new ScreenshotMapper(activity, taskIds, 9);
            EventStream mapped = RxJavaPlugins.onAssembly(new MapOperator(created, mapper)).observeOn(SchedulerPool.background());
            ActivityTransform transform = new ActivityTransform(activity, 17);
            EventStream transformed = RxJavaPlugins.onAssembly(new MapOperator(mapped, transform));
            Predicates filter = Predicates.SCREENSHOT_FILTER;
            EventStream filtered = RxJavaPlugins.onAssembly(new FilterOperator(transformed, filter));
            request = filtered != null
                    ? filtered.observeOn(UiScheduler.get())
                    : EventStream.error(new com.instabug.library.instacapture.exception.b_2());
        }
        captureRequestsMap.put(callback, request);
        // The stream starts here only when it is the sole pending request; any others wait in
        // third until subscribeNext runs again.
        if (((Map) third).size() == 1) {
            subscribeNext();
        }
    }

    /**
     * Takes the first key in the HashMap's iteration order, which is not insertion order. The
     * request stays in third after subscribing, and its subscription goes into fourth under the
     * same callback so removeDisposable can dispose it.
     */
    public final void subscribeNext() {
        if (((Map) third).size() > 0) {
            ScreenshotCallback callback = (ScreenshotCallback) ((Map) third).keySet().toArray()[0];
            Map captureRequestsDisposablesMap = (Map) this.fourth;
            Object pendingRequest = ((Map) third).get(callback);
            Subscription subscription = null;
            if (pendingRequest != null) {
                EventStream request = (EventStream) ((Map) third).get(callback);
                Executor executor = PoolProvider.getExecutor("ibg-capture");
                TaskScheduler defaultScheduler = SchedulerPool.DEFAULT;
                subscription = request.subscribeOn(new ExecutorScheduler(executor))
                        .subscribe(new CaptureResultConsumer(this, callback, 9, null),
                                new CaptureErrorConsumer(this, callback, 13, null));
            }
            captureRequestsDisposablesMap.put(callback, subscription);
        }
    }

    public final void release() {
        // third and fourth are only disposed when they hold subscriptions, not the HashMaps set by
        // the activity constructor.
        Subscription captureRequestsSubscription = third instanceof Subscription ? (Subscription) third : null;
        if (captureRequestsSubscription != null && !captureRequestsSubscription.isDisposed()) {
            ((Subscription) third).dispose();
        }
        Subscription captureRequestsDisposables = this.fourth instanceof Subscription ? (Subscription) this.fourth : null;
        if (captureRequestsDisposables != null && !captureRequestsDisposables.isDisposed()) {
            ((Subscription) this.fourth).dispose();
        }
        // Runs for every kind of instance, marking recording inactive and detaching its listener.
        RecordingState recordingState = RecordingState.getInstance();
        recordingState.active = false;
        ListenerHolder listenerHolder = recordingState.listenerHolder;
        if (listenerHolder != null) {
            listenerHolder.listener = null;
        }
    }

    /**
     * attachVideoToChat reads first as a chat id and overwrites second.
     */
    public ScreenshotManager(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * kind 2 fills the slots with empty maps, kind 3 leaves all four null, and any other value
     * gives three ObjectPool instances and a 32-slot SolverVariable array.
     */
    public ScreenshotManager(int kind) {
        if (kind != 2) {
            if (kind != 3) {
                first = new ObjectPool(256, 0);
                second = new ObjectPool(256, 0);
                third = new ObjectPool(256, 0);
                fourth = new SolverVariable[32];
                return;
            }
            return;
        }
        first = new CompactMap<>();
        second = new SparseArray<>();
        third = new LongKeyMap<>();
        fourth = new CompactMap<>();
    }
}
