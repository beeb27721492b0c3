/*
 * One class plays many roles, chosen by the integer kind fixed at construction. The untyped slots
 * data and extra take a different meaning for each kind, and every method switches on kind and
 * casts them. Kind 1 acts as a value pair, kinds 6, 10, 11, 12, 13 and 14 handle network or
 * capture results, kind 16 resolves class descriptors, and the default int constructor builds a
 * cache map. onFailure and the non-9 path of accept feed onError, while onSuccess hands each
 * result to onRequestCompleted or onStringResult according to kind. Two shared handlers are
 * created lazily: a kind-0 one and a kind-7 one.
 */
package app.survey2;

import app.di.ParcelMapHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.oblanex.CacheTask;
import app.oblanex.ContextProvider;
import oblanex.PackConfig;
import app.oblanex.PackRecord;
import app.oblanex.Producer;

import core.FeatureFlags2;

import com.fasterxml.jackson.databind.JavaType;
import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.i_2;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.model.State;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.RequestParameter;

import structure.JavaClass;

import provider.Provider2;

import id.NavigationUtils;

import rx.EventConsumer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;

import app.callbacks.ApiResponseHandler;

import pairs.Pair;

import app.logs.LogUploader;

import cache.CacheKey;

import network.NetworkRequest;

import config.ConfigSource;

import org.json.JSONException;

import app.capture.ScreenshotManager;

import capture.CaptureTask;

import scopes.MemberScope;

import checks.Intrinsics;

import json.CachedDeserializer;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import names.ClassIdName;

import anr.AnrRecord;
import upload.AnrUploadHandler;
import invocation.InvocationHelper;
import feedback.FeedbackHandler;
import events.ChatEvent;
import app.draft.ReportDraft;
import app.lanvalin.InstabugSdk;
import logging.InstabugLog2;
import app.session2.SessionStore;
import app.session2.StorageUtils;
import app.encryption.SdkCoreEvent;
import concurrent.BackgroundExecutor;
import containers.EmptyContainer;
import app.events.InstabugErrorReporter;

public final class TaskHandler implements Provider2, Producer, NetworkRequest.RequestCallback, PluginPromptOption.b_2, EventConsumer {

    // Selects which of the merged behaviours each method runs.
    public final int kind;

    /**
     * First slot, e.g. the cache HashMap for default kinds, an AnrRecord for kind 6 or the package
     * fragment provider for kind 16; a cast for the wrong kind throws ClassCastException.
     */
    public Object data;

    /**
     * Second slot, e.g. the pair's second value for kind 1, a NetworkManager for kind 7, or a
     * DataOutputStream that writes into data for kind 3.
     */
    public Object extra;


    /**
     * Holds the kind-0 handler made by getInstance, whose data and extra stay null.
     */
    public static TaskHandler instance;

    /**
     * Only kind is stored; parcelMapHelper is ignored and both slots are left null.
     */
    public TaskHandler(int kind, ParcelMapHelper parcelMapHelper) {
        this.kind = kind;
    }

    /**
     * Creates the kind-7 handler on the first call and caches it in networkInstance, so every
     * later call returns that same object.
     */
    public static TaskHandler getNetworkManagerInstance()
    {
        synchronized(TaskHandler.class.getName())
        {
            if (TaskHandler.networkInstance == null)
            {
                TaskHandler.networkInstance = new TaskHandler(7);
            }
            return TaskHandler.networkInstance;
        }
    }

    /**
     * The method is synchronized on the class, so two threads calling it at once can't create two
     * instances.
     */
    public static synchronized TaskHandler getInstance() {
        if (TaskHandler.instance == null) {
            TaskHandler.instance = new  TaskHandler(0, null);
        }
        return TaskHandler.instance;
    }

    /**
     * Builds a POST to the bug's state_logs path. It adds one parameter for each usable state item
     * and one for view_hierarchy when that is set. For example, a q of "abc" gives
     * "/bugs/abc/state_logs".
     */
    public final NetworkRequest buildStateLogsRequest(com.instabug.bug.model.d_2 bug)
    {
        NetworkRequest.RequestBuilder networkRequestBuilder = new NetworkRequest.RequestBuilder();
        networkRequestBuilder.url = "/bugs/:bug_token/state_logs";
        networkRequestBuilder.method = "POST";
        // When q is null the URL keeps the literal ":bug_token" placeholder.
        if (bug.q != null)
        {
            networkRequestBuilder.url = "/bugs/:bug_token/state_logs" .replaceAll(":bug_token" , bug.q);
        }
        State state = bug.c;
        java.util.ArrayList<State.StateItem> logsCopy = null;
        if (state != null)
        {
            logsCopy = state.d();
        }
        if (logsCopy != null)
        {
            for (State.StateItem item : logsCopy)
            {
                // Only items whose c and d are both non-null become parameters, so items with
                // either one missing are dropped silently.
                String s2 = item.c;
                if (s2 != null)
                {
                    Object obj = item.d;
                    if (obj != null)
                    {
                        networkRequestBuilder.addParameter(new RequestParameter<>(s2, obj));
                    }
                }
            }
        }
        // view_hierarchy is added after all state items, and only when F1 is non-null.
        if (bug.F1 != null)
        {
            networkRequestBuilder.addParameter(new RequestParameter<>("view_hierarchy", bug.F1));
        }
        return new NetworkRequest(networkRequestBuilder);
    }

    /**
     * Reads the HashMap in data under this handler's lock, keyed by a CacheKey built with false.
     * The result is null when the key is absent. data must be the map set by the int constructor.
     */
    public final CachedDeserializer findCachedType(JavaType type)
    {
        synchronized (this)
        {
            return (CachedDeserializer) ((HashMap) data).get(new CacheKey(type, false));
        }
    }

    /**
     * Uses the same map and lock as findCachedType, but keys by a raw Class instead of a JavaType.
     */
    public final CachedDeserializer findCachedClass(Class<?> type)
    {
        synchronized (this)
        {
            return (CachedDeserializer) ((HashMap) data).get(new CacheKey(type, false));
        }
    }

    /**
     * Resolves a class recursively. A top-level class is found through the package fragment of its
     * parent name, while a nested class is looked up by name in its outer class's nested scope.
     * data must be the LazyJavaPackageFragmentProvider stored by the kind-16 constructor.
     */
    public final ClassDescriptor findClassDescriptor(JavaClass javaClass)
    {
        ClassIdName fqName = javaClass.getFqName();
        if (fqName != null)
        {
            javaClass.markResolved();
        }
        JavaClass outerClass = javaClass.getOuterClass();
        if (outerClass == null)
        {
            ClassDescriptor descriptor = null;
            // A top-level class with no fully qualified name can't be placed in a package, so the
            // lookup ends with null.
            if (fqName == null)
            {
                return null;
            }
            LazyJavaPackageFragmentProvider provider = (LazyJavaPackageFragmentProvider) this.data;
            ClassIdName parentFqName = fqName.getParent();
            Intrinsics.checkValueNotNull(parentFqName, "fqName.parent()");
            Objects.requireNonNull(provider);
            // If the provider yields no fragment for the parent name, descriptor stays null and
            // null is returned.
            LazyJavaPackageFragment fragment = (LazyJavaPackageFragment) CollectionsKt___CollectionsKt.D1(NavigationUtils.toList(provider.c(parentFqName)));
            if (fragment != null)
            {
                LazyJavaPackageScope packageScope = fragment.G1.d;
                Objects.requireNonNull(packageScope);
                descriptor = packageScope.v(javaClass.getName(), javaClass);
            }
            return descriptor;
        }

        // The outer chain resolves first: for A.B.C, C needs B's descriptor, and B needs A's
        // top-level lookup. A null anywhere along the chain gives null for C.
        ClassDescriptor outerDescriptor = findClassDescriptor(outerClass);
        MemberScope memberScope;
        if (outerDescriptor == null)
        {
            memberScope = null;
        }
        else
        {
            memberScope = outerDescriptor.getNestedScope();
        }
        Descriptor contributed;
        if (memberScope == null)
        {
            contributed = null;
        }
        else
        {
            contributed = memberScope.findClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
        }
        // A missing classifier, or one that is not a class descriptor, yields null.
        if (contributed instanceof ClassDescriptor)
        {
            return (ClassDescriptor) contributed;
        }
        else
        {
            return null;
        }
    }

    /**
     * Kind 9 matches a chat event against the key in data and stores the event's value as chatId.
     * Every other kind treats obj as a Throwable and forwards it to onError.
     */
    @Override
    public void accept(Object obj)
    {
        switch (kind)
        {
            default:
            onError((Throwable)obj);
            return;

            case 9:
            final ChatEvent event = (ChatEvent)obj;
            // The comparison ignores case, so a data value of "chat" matches a key of "CHAT". data
            // must be non-null because the call is made on it.
            if (((String) data) .equalsIgnoreCase(event.key))
            {
                final ScreenshotManager manager = (ScreenshotManager)extra;
                manager.chatId = event.value;
                return;
            }
            break;

        }
    }

    /**
     * Kind 1 equals a Pair whose first matches data and whose second matches extra; every other
     * kind falls back to identity.
     */
    @Override
    public boolean equals(Object obj)
    {
        switch (kind)
        {
            default:
                return super.equals(obj);

            case 1:
            if (obj instanceof Pair)
            {
                Pair pair = (Pair) obj;
                boolean flag;
                boolean flag1;
                // The == test covers the case where both are null; otherwise first.equals(data)
                // decides.
                if (pair.first == data || pair.first != null && pair.first .equals(data))
                {
                    flag = true;
                }
                else
                {
                    flag = false;
                }
                if (flag)
                {
                    if (pair.second == extra || pair.second != null && pair.second .equals(extra))
                    {
                        flag1 = true;
                    }
                    else
                    {
                        flag1 = false;
                    }
                    return flag1;
                }
            }
            return false;
        }
    }

    /**
     * Routes a failure by kind. Depending on kind it is logged, reported, retried, or forwarded to
     * a callback held in a slot.
     */
    public final void onError(Throwable t)
    {
        switch (kind)
        {
        default:
            // The default path stays silent when the LogUploader has no listener.
            final NetworkRequest.RequestCallback requestListener = ((LogUploader) extra).requestListener;
            if (requestListener != null)
            {
                requestListener.onFailure(t);
            }
            return;

        case 6:
            if (t instanceof RateLimitedException)
            {
                RateLimitedException rateLimitedException = (RateLimitedException)t;
                AnrRecord anrRecord = (AnrRecord) data;
                Context context = (Context) extra;
                SessionStore.getInstance().setRateLimit(rateLimitedException.d);
                InstabugLog2.info("IBG-CR",
                        String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
                        "Crashes"));
                // Only the rate-limited case schedules a retry for the ANR; any other error is
                // just logged.
                AnrUploadHandler.scheduleRetry(context, anrRecord);
            }
            else
            {
                InstabugLog2.info("IBG-CR", "Something went wrong while uploading ANR, " + t.getMessage());
            }
            return;

        case 10:
            Intrinsics.checkParameterNotNull(t, "error");
            InstabugLog2.error("FatalHangsSyncManager", "Failed to send Fatal hang logs request", t);
            return;

        case 11:
            InstabugLog2.error("IBG-FR", "Something went wrong while sending featureRequest: " + data, t);
            // After logging, the handler schedules a CacheTask with itself and code 10, while the
            // success path schedules a ConfigSource with code 4.
            BackgroundExecutor.schedule(new CacheTask(this, 10));
            return;

        case 12:
            InstabugLog2.error("IBG-Core", "Something went wrong while do fetching features request", t);
            return;

        case 13:
            InstabugLog2.error("IBG-Core", "Screenshot capture failed", t);
            final CaptureTask currentTask = (CaptureTask) data;
            if (currentTask != null)
            {
                currentTask.setError(t);
            }
            // The task is removed and subscribeNext is called whether or not currentTask was null,
            // so a failure never stops the next capture from being subscribed.
            ScreenshotManager.removeDisposable((ScreenshotManager)extra, currentTask);
            ((ScreenshotManager)extra).subscribeNext();
            return;

        case 14:
            InstabugLog2.error("IBG-Core", "getAppFeatures request got error: " + t.getMessage());
            // The error is logged, reported, and then passed to the callback in data, so the
            // caller always sees this failure.
            InstabugErrorReporter.report(t, "Failed to cache features settings due to: " + t.getMessage(), 0);
            ((NetworkRequest.RequestCallback)data).onFailure(t);
            return;

        }
    }

    /**
     * Every kind funnels into onError, so obj must be a Throwable.
     */
    @Override
    public void onFailure(Object obj)
    {
        onError((Throwable)obj);
    }

    /**
     * Handles a completed request by kind. The default passes the holder's content on to the
     * LogUploader listener, kind 10 marks and hands on a draft, and kind 14 caches the features
     * response.
     */
    public final void onRequestCompleted(RequestResponse response)
    {
        switch (kind)
        {
            default:
                final ScreenshotManager holder = ((NetworkRequest) data).holder;
                if (holder != null)
                {
                    // content is cast to String, so a holder with any other content type throws
                    // here.
                    final String s = (String) holder.content;
                    final NetworkRequest.RequestCallback requestCallback = ((LogUploader) extra).requestListener;
                    if (requestCallback != null)
                    {
                        requestCallback.onSuccess(s);
                    }
                }
                return;

            // sortOrder is set to 3 before the two calls on extra, so both of them receive the
            // updated draft.
            case 10:
                ((ReportDraft) data).sortOrder = 3;
                ((com.instabug.fatalhangs.sync.a_2)extra).b.b(((ReportDraft) data));
                ((com.instabug.fatalhangs.sync.a_2)extra).e((ReportDraft) data);
                return;

            case 14:
                // A null response, or a null from caching, returns without calling the callback,
                // so the caller gets neither success nor failure.
                if (response != null)
                {
                    ApiResponseHandler caching = (ApiResponseHandler) extra;
                    if (ApiResponseHandler.cacheFeaturesResponse(caching, response) != null)
                    {
                        InstabugLog2.info("IBG-Core", "getAppFeatures request completed");
                        InstabugLog2.debug("IBG-Core", "getAppFeatures request completed, response: " + response.getResponseBody());
                        ((NetworkRequest.RequestCallback)data).onSuccess(ApiResponseHandler.cacheFeaturesResponse(caching, response));
                    }
                }
                return;

        }
    }

    /**
     * Kinds 6 and 12 expect a String and go to onStringResult; kind 12 lands in that method's
     * default branch. Kinds 10 and 14 and the default expect a RequestResponse.
     */
    @Override
    public void onSuccess(Object obj)
    {
        switch (kind)
        {
            default:
                onRequestCompleted((RequestResponse)obj);
                return;

            case 6:
                onStringResult((String)obj);
                return;

            case 10:
                onRequestCompleted((RequestResponse)obj);
                return;

            case 11:
                // The Boolean is cast but not read; any success logs and schedules a ConfigSource
                // with code 4.
                Boolean flag = (Boolean)obj;
                InstabugLog2.info("IBG-FR", "featureRequest synced successfully");
                BackgroundExecutor.schedule(new ConfigSource(this, 4));
                return;

            case 12:
                onStringResult((String)obj);
                return;

            case 14:
                onRequestCompleted((RequestResponse)obj);
                return;

        }
    }

    /**
     * The default branch stores fetched features. Kind 6 records a finished ANR upload.
     */
    public final void onStringResult(String s)
    {
        switch (kind)
        {
            default:
                try
                {
                    if (s == null)
                    {
                        InstabugLog2.error("IBG-Core", "Features response is null");
                        // A null response is only logged, and break then ends the method.
                        break;
                    }
                    ((FeatureFlags2)extra).setLastFetchTime(System.currentTimeMillis(), (Context)data);
                    InstabugLog2.info("IBG-Core", "Features fetched successfully");
                    ((FeatureFlags2)extra).setFeatures(s);
                    StorageUtils.post( new SdkCoreEvent("featuresFetched", s));
                    StorageUtils.post(new SdkCoreEvent("features", "fetched"));
                }
                catch (JSONException jsonexception)
                {
                    InstabugLog2.error("IBG-Core", "Something went wrong while parsing fetching features request's response", jsonexception);
                    return;
                }
                return;

        case 6:
            if (s == null)
            {
                InstabugLog2.error("IBG-CR", "null response, aborting...");
            }
            else
            {
                // A null response aborts before any state changes. On success the stored duration
                // is reset to 0 first.
                SessionStore.getInstance().setDuration(0L);
                InstabugLog2.info("IBG-CR", "ANR uploaded successfully");
                ((AnrRecord) data).serverToken = s;
                ((AnrRecord) data).uploadState = 2;
                // The same token and upload state 2 are written to the database row, so the stored
                // record matches the in-memory one.
                ContentValues contentValues = new ContentValues();
                contentValues.put("temporary_server_token", s);
                contentValues.put("anr_upload_state", 2);
                InvocationHelper.updateRow( ((AnrRecord) data).id, contentValues);
                AnrUploadHandler.onUploadSucceeded((AnrRecord) data);
            }
            return;

        }
    }

    /**
     * Starts an "improvement" feedback flow for uri. It resets the current report's tags to
     * "Suggest an Improvement" followed by tags, so tags "a" and "b" give those three in that
     * order. It then opens the dialog and the reporting screen.
     */
    @Override
    public void d(Uri uri, String... tags)
    {
        FeedbackHandler obj = (FeedbackHandler)extra;
        Context context = (Context)data;

        Objects.requireNonNull(obj);
        InvocationHelper.prepare();
        InstabugLog2.debug("IBG-BR", "Handle invocation request new feedback");
        InvocationHelper.attachUri(uri);
        // With no current report, the tags are skipped but both activities still start.
        if (InstabugSdk.getCurrent().report != null)
        {
            InstabugSdk.getCurrent().report.tags = new ArrayList<>();
            InstabugSdk.getCurrent().report.addTag("Suggest an Improvement");

            for (String s1 : tags) {
                InstabugSdk.getCurrent().report.addTag(s1);
            }
        }
        InvocationHelper.finish();
        context.startActivity(InstabugDialogActivity.Z0(context, null, null, null, true));

        final Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 161);
        // NEW_TASK lets the activity start from a Context that is not an Activity; NO_ANIMATION
        // suppresses the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Kind 1 XORs the two slot hashes, counting null as 0: hashes 5 and 3 give 6. Equal hashes
     * cancel to 0.
     */
    @Override
    public int hashCode()
    {
        switch (kind)
        {
            case 1:
            int result = 0;
            int n;
            if (data == null)
            {
                n = 0;
            }
            else
            {
                n = data.hashCode();
            }
            if (extra != null)
            {
                result = extra.hashCode();
            }
            return n ^ result;

            default:
                return super.hashCode();
        }
    }

    /**
     * The default kind keeps, for each name in the list, the PackRecord with the highest index
     * among i2.e's values. Kind 4 builds a new c_2 on every call.
     */
    @Override
    public Object create()
    {
        switch (kind)
        {
            default:
                final i_2 i2 = (i_2) data;
                final List list = (List) extra;

                Objects.requireNonNull(i2);
                HashMap<String, PackRecord> hashM = new HashMap<String, PackRecord>();

                Iterator<PackRecord> iterator = ((Collection<PackRecord>) i2.e.values()).iterator();
                while(iterator.hasNext()) {
                    PackRecord record = iterator.next();
                    String str = record.info.name;
                    // Records whose name is not in the list never reach the map, so those names
                    // are absent from the result.
                    if (list.contains(str)) {
                        // The start value is -1 and the test is strict. A first record with index
                        // 0 wins, a record with index -1 is never stored, and among equal indexes
                        // the first one seen stays.
                        int bestIndex = -1;
                        PackRecord record2 = (PackRecord)(hashM.get(str));
                        if (record2 != null) {
                            bestIndex = record2.index;
                        }
                        if (bestIndex < record.index) {
                            hashM.put(str , record);
                        }
                    }
                }

                return hashM;

            // extra.create() is called again on each call, so every c_2 gets a fresh PackConfig.
            case 4:
                final Context context = ((ContextProvider) (Provider2)data).getContext();
                final PackConfig packConfig = (PackConfig) ((Provider2)extra).create();
                return new c_2(context, packConfig);
        }
    }

    /**
     * Default kinds set up the cache used by findCachedType and findCachedClass. Kind 3 makes
     * extra write into the byte buffer held in data, with 512 bytes to start. Kind 7 leaves data
     * null.
     */
    public TaskHandler(int kind)
    {
        this.kind = kind;
        switch (kind)
        {
            default:
                data = new HashMap(64);
                extra = new AtomicReference();
                return;

            case 3:
                data = new ByteArrayOutputStream(512);
                extra = new DataOutputStream((ByteArrayOutputStream) data);
                return;

            case 7:
                extra = new NetworkManager();
                return;

        }
    }

    /**
     * obj goes to data and obj1 goes to extra.
     */
    public TaskHandler(Object obj, Object obj1, int kind) {
        this.kind = kind;

        data = obj;
        extra = obj1;
    }

    /**
     * The order is the reverse of the three-argument constructor: obj goes to extra and obj1 to
     * data. parcelMapHelper is ignored.
     */
    public TaskHandler(Object obj, Object obj1, int kind, ParcelMapHelper parcelMapHelper) {
        this.kind = kind;

        extra = obj;
        data = obj1;
    }

    /**
     * Fixes kind 16, so findClassDescriptor finds the provider in data.
     */
    public TaskHandler(LazyJavaPackageFragmentProvider provider) {
        EmptyContainer container = EmptyContainer.INSTANCE;
        this.kind = 16;
        data = provider;
        extra = container;
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            default:
                return super.toString();

            // String.valueOf prints a null slot as "null"; for example, data "a" and extra null
            // give "Pair{a null}".
            case 1:
                return (new StringBuilder("Pair{")).append(String.valueOf(data)).append(" ").append(String.valueOf(extra)).append("}").toString();

        }
    }

    /**
     * Starts null and is set once by getNetworkManagerInstance.
     */
    public static TaskHandler networkInstance = null;

}
