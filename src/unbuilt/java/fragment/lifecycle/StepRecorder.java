/*
 * Packs many unrelated callbacks and helpers into one class: each instance has an int kind fixed
 * at construction and an untyped payload, and every method casts payload to whatever type its
 * caller set up. Kind 0 holds recorded user steps capped near 100, kind 6 relays feature-request
 * responses to a wrapped callback, the default request path resolves a country code for surveys,
 * and kind 15 is a big-endian byte writer. Other instances wrap popups, notifications, animations,
 * overlays or a network client. Calling a method on an instance built for another payload fails
 * with ClassCastException, so constructor and method must match.
 */
package fragment.lifecycle;

import app.di.ParcelMapHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import actions.AskQuestionAction;
import animation.AnimatedImage;
import app.drawable.frames.FrameInfo;
import app.events.ErrorReporter;
import app.files.AsyncTask;
import app.network.callbacks2.NetworkResponseHandler;
import app.prefs.SettingsCache;
import app.reporting.ActivityModule;
import app.reporting.ViewTracker;
import caching.TypeCache;
import callback.ResultCallback;
import capture.ScreenCapturer;
import chat.notification.AvatarLoadRunnable;
import chat.notification.NotificationPresenter;
import chat.notification.NotificationUiRunnable;
import checks.ArgumentChecks;
import collection.IndexedMap;
import collectors.ViewHierarchyImageCollector;
import concurrent.BackgroundExecutor;
import decoding.DecodedAnimation;
import defaults.DefaultInstances;
import descriptors.ModuleView;
import deserialization.ComponentsSetup;
import device.AppInfo;
import dispatch.EventTask;
import finders.ClassDataLookup;
import finders.JavaClassLookup;
import location.CountryInfo;
import logging.SdkLogger;
import network.NetworkRequest;
import platform.ClassPartsProvider;
import platform.DeclarationFilter;
import reporting2.ReportDispatcher;
import resolver.CountryCodeCallback;
import responses.ResponseLogFormatter;
import rtc.RtcHelpers;
import serialization.ProtoSettings;
import session.SessionLead;
import sessiondata.DeviceDataProvider;
import sessiondata.UserEventsSerializer;
import sessions2.BugReportAction;
import sessions2.FeatureConfigManager;
import steps.UserStep;
import storage.StorageProvider;
import survey.ui.AppRatingListener;
import survey.ui.SurveyListener;
import survey.ui.SurveyPresenter;
import survey.util.SurveyHelper;
import surveyprefs.SurveyPreferences;
import surveys.SurveysManager;
import types.TypeChecker;
import util.filter.Encodable;
import files.FeatureFlags2;
import app.recording2.DispatchTask;
import app.ixredex.DebugLogger;
import app.ixredex.IxreDexBuffer;
import tasks.TaskActionRunnable;

import com.instabug.library.Feature;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.model.m_2;
import com.instabug.library.model.o;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.models.Survey;

import io.sentry.SentryOptions;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class StepRecorder implements FrameInfo, BitmapUtils.OnBitmapReady, NetworkRequest.RequestCallback, ScreenCapturer.CaptureCallback, AppRatingListener {

    /**
     * Created lazily by getInstance with kind 0, so its payload is the user-step list.
     */
    public static StepRecorder instance;
    public static StepRecorder fallbackInstance;

    /**
     * Synchronized so that concurrent first calls end up sharing a single instance.
     */
    public static synchronized StepRecorder getInstance() {
        if (instance == null) {
            instance = new StepRecorder(0);
        }

        return instance;
    }
    /**
     * Chooses the branch in onNo, onError, onSuccess and handleRequestError, and for the int
     * constructor decides which payload object is created.
     */
    public final int kind;
    /**
     * Its type depends on the constructor used; methods cast it unchecked, so a mismatched kind
     * and method throws ClassCastException.
     */
    public Object payload;

    public StepRecorder() {
        // Kind 3 matches no case in any switch, so this instance takes each default branch, and
        // its payload stays null.
        this.kind = 3;
    }

    @Override
    public final void onNo() {
        switch (kind) {
            case 0:
                // For the step list this trims instead of answering: at 100 or more entries the
                // oldest, at index 0, is dropped. With 100 steps one call leaves 99; with 150 only
                // one entry goes per call.
                if (((ArrayList<UserStep>)payload).size() >= 100) {
                    try {
                        ((ArrayList<UserStep>)payload).remove(0);
                    } catch (Exception e) {
                        // A failed removal is reported, not thrown, so the caller carries on.
                        ErrorReporter.report(e, "Error while removing step from userTracking steps", "IBG-Core");
                    }

                }
                return;
            default:
                // Every other kind treats payload as a popup whose presenter, when present,
                // records the default answer.
                SurveyPresenter surveyPresenter = ((com.instabug.survey.ui.popup.k_2)payload).q;
                if (surveyPresenter != null) {
                    surveyPresenter.answerDefault();
                }
                return;
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height comes from the decoded animation's header, the same source getIntrinsicWidth
        // reads.
        return ((DecodedAnimation)(AnimatedImage)payload).header.getHeight();
    }

    @Override
    public final void onError(Throwable error) {
        // Capture failed: the buffer's stopped flag is cleared exactly as in onCaptureComplete, so
        // success and failure leave the buffer in the same state before logging and notifying the
        // logger.
        DispatchTask task = (DispatchTask)payload;
        ((IxreDexBuffer)task.buffer).stopped = false;
        ParcelMapHelper.logError(error, new StringBuilder("capturing VisualUserStep failed error: "), "IBG-Core");
        DebugLogger.onCaptureFinished(((DebugLogger)task.logger));
    }

    @Override
    public final void onCaptureComplete(Bitmap bitmap) {
        // The stopped flag is cleared before any hand-off; the bitmap, buffer, logger and activity
        // are then processed by NotificationUiRunnable on a background thread, so this callback
        // returns at once.
        DispatchTask task = (DispatchTask)payload;
        ((IxreDexBuffer)task.buffer).stopped = false;
        DebugLogger logger = (DebugLogger)task.logger;
        Activity activity = (Activity)task.activity;
        IxreDexBuffer buffer = (IxreDexBuffer)task.buffer;
        // A task without a logger fails here with NullPointerException, before any background work
        // is scheduled.
        Objects.requireNonNull(logger);
        BackgroundExecutor.runInBackground(new NotificationUiRunnable(logger, buffer, bitmap, activity));
    }

    @Override
    public final int getFrameDurationMs(int index) {
        // Index must lie within frameDurations; an out-of-range frame throws
        // ArrayIndexOutOfBoundsException.
        return ((DecodedAnimation)(AnimatedImage)payload).frameDurations[index];
    }

    @Override
    public final void onError(Object error) {
        // Both branches call handleRequestError, which makes the kind 6 versus default split
        // itself; the error must be a Throwable or the cast fails.
        switch (kind) {
            case 6:
                handleRequestError(((Throwable)error));
                return;
            default:
                handleRequestError(((Throwable)error));
                return;
        }
    }

    @Override
    public final void onBitmapFailedToLoad() {
        // When the avatar bitmap fails to load, a notification already shown only has its view
        // made visible if hidden; one not yet shown is shown now, so the failure never holds back
        // the notification.
        AvatarLoadRunnable controller = (AvatarLoadRunnable)payload;
        if (controller.controller.shown) {
            AvatarLoadRunnable avatarLoadRunnable = (AvatarLoadRunnable)controller;
            if (avatarLoadRunnable.view.getVisibility() != View.VISIBLE) {
                ((AvatarLoadRunnable)payload).view.setVisibility(View.VISIBLE);
            }
        }
        else {
            NotificationPresenter.show(((AvatarLoadRunnable)controller).controller);
        }
    }

    @Override
    public final void onDismiss() {
        // The review prompt appears only if the presenter exists, its weakly held view is still
        // alive and it has a survey; any missing link skips the prompt silently.
        SurveyPresenter surveyPresenter = ((com.instabug.survey.ui.popup.k_2)payload).q;
        if (surveyPresenter != null) {
            SurveyListener surveyListener = (SurveyListener)((WeakReference)surveyPresenter.viewReference).get();
            if (surveyListener != null) {
                Survey survey = surveyPresenter.survey;
                if (survey != null) {
                    surveyListener.showReviewPrompt(survey);
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 6 reports feature-request results to the wrapped callback; every other kind handles
        // the country-code lookup.
        switch (kind) {
            case 6:
                RequestResponse response = (RequestResponse)result;
                SdkLogger.logVerbose("IBG-FR", ResponseLogFormatter.appendResponseDetails(response, new StringBuilder("sendFeatureRequest request Succeeded, Response code: "), "IBG-FR", "Sending feature request Response body: ").append(response.getResponseBody()).toString());
                NetworkRequest.RequestCallback callback = null;
                // Only HTTP 200 with a non-null body counts as success; 200 without a body and
                // every other code deliver false, and no exception is raised for error codes.
                if (response.getResponseCode() == 200) {
                    if (response.getResponseBody() != null) {
                        callback = (NetworkRequest.RequestCallback)payload;
                        callback.onSuccess(true);
                    }
                    else {
                        callback = (NetworkRequest.RequestCallback)payload;
                        callback.onSuccess(false);
                    }
                }
                else {
                    callback = (NetworkRequest.RequestCallback)payload;
                    callback.onSuccess(false);
                }

                return;
            default:
                // A non-null JSON is parsed into CountryInfo and handed to the surveys manager
                // reached through the ViewTracker's listener.
                JSONObject json = (JSONObject)result;
                if (json != null) {
                    SdkLogger.logDebug("IBG-Surveys", "resolveCountryCode succeed");
                    CountryInfo resolvedCountry = new CountryInfo();
                    try {
                        resolvedCountry.fromJson(json.toString());
                        ((SurveysManager)( (CountryCodeCallback)((ViewTracker)payload).listener)).onCountryCodeResolved(resolvedCountry);
                        // After a successful parse, the survey settings and the ask-question
                        // action each get the current time when their instance exists, and are
                        // skipped when it is null.
                        long now = TimeUtils.currentTimeMillis();
                        int settingsState = SurveyPreferences.state;
                        if (SettingsCache.getSurveyInstance() != null) {
                            SettingsCache.getSurveyInstance().setTimestamp(now);
                        }
                        long now2 = TimeUtils.currentTimeMillis();
                        if (AskQuestionAction.getInstance() != null) {
                            AskQuestionAction.getInstance().setLastFetchTime(now2);
                        }
                    }
                    catch (JSONException e) {
                        // A parse failure goes to onCountryCodeError, the same path
                        // handleRequestError uses for request errors.
                        e.printStackTrace();
                        ((SurveysManager)( (CountryCodeCallback)((ViewTracker)payload).listener)).onCountryCodeError(e);
                    }
                }
                else {
                    // A null response is only logged; the listener hears neither success nor
                    // error.
                    SdkLogger.logWarning("IBG-Surveys", "resolveCountryCode succeed: but response is null");
                }
                return;
        }
    }

    @Override
    public final void onYes() {
        // Saying yes moves the presenter on to its second question; with no presenter nothing
        // happens.
        SurveyPresenter surveyPresenter = ((com.instabug.survey.ui.popup.k_2)payload).q;
        if (surveyPresenter != null) {
            surveyPresenter.answerSecondQuestion();
        }
    }

    /**
     * Kind 6 logs the error and forwards it to the wrapped request callback; any other kind
     * reports it as a country-code failure.
     */
    public final void handleRequestError(Throwable error) {
        switch (kind) {
            case 6:
                SdkLogger.logError("IBG-FR", "sendFeatureRequest request got error: ", error);
                ((NetworkRequest.RequestCallback)payload).onError(error);
                return;
            default:
                ((SurveysManager)( (CountryCodeCallback)((ViewTracker)payload).listener)).onCountryCodeError(error);
                return;
        }
    }

    public final void postEvent(String category, String newPropertyValue) {
        // Scheduled on a background executor; the task receives this instance, then the value
        // before the category, the reverse of this method's parameter order.
        BackgroundExecutor.runInBackground(new EventTask(this, newPropertyValue, category, 1));
    }

    public StepRecorder(Object source, Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 14: assembles a ComponentsSetup as payload from the module, descriptor, class finders
     * and type checker.
     */
    public StepRecorder(StorageProvider moduleDescriptor, ModuleView descriptor, JavaClassLookup jvmClassFinder, ClassDataLookup kotlinClassFinder, LazyJavaPackageFragmentProvider source, NotFoundClasses notFoundClasses, TypeChecker typeChecker) {
        DefaultInstances defaults = DefaultInstances.PRIMARY;
        this.kind = 14;
        // Checked first so that a null checker fails under the name kotlinTypeChecker before
        // anything is built.
        ArgumentChecks.requireNonNull(typeChecker, "kotlinTypeChecker");
        kotlin.reflect.jvm.internal.impl.builtins.b_2 builtIns = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2)descriptor).x;
        JvmBuiltInsCustomizer configuration = null;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2 lazy;
        if(builtIns instanceof kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2) {
            lazy = ((kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2)builtIns);
        } else {
            lazy = null;
        }
        ArgumentChecks defaultChecks = ArgumentChecks.DEFAULT;
        EmptyList emptyList = EmptyList.c;
        ClassPartsProvider partsProvider;
        if(lazy == null) {
            partsProvider = null;
        } else {
            partsProvider = lazy.N();
        }
        // Built-ins of the lazy JVM type supply both the parts provider and the declaration
        // filter; any other built-ins fall back to the empty provider and the accept-all filter.
        ClassPartsProvider annotationResolver = partsProvider == null ? ClassPartsProvider.Empty.INSTANCE : partsProvider;
        if(lazy != null) {
            configuration = lazy.N();
        }
        DeclarationFilter configuration2 = configuration == null ? DeclarationFilter.AcceptAll.INSTANCE : configuration;
        ProtoSettings protoSettings = ProtoSettings.INSTANCE;
        kotlin.reflect.jvm.internal.impl.protobuf.d_2 extensionRegistry = ProtoSettings.EXTENSION_REGISTRY;
        // The lookup tracker is built over the same module and empty list that are passed to the
        // setup below.
        TypeCache lookupTracker = new TypeCache(moduleDescriptor, emptyList);
        this.payload = new ComponentsSetup(moduleDescriptor, descriptor, jvmClassFinder, kotlinClassFinder, source, defaults, defaultChecks, emptyList, notFoundClasses, annotationResolver, configuration2, extensionRegistry, typeChecker, lookupTracker, 0x40000);
    }

    public StepRecorder(int kind) {
        super();
        this.kind = kind;
        // Kind 4 gets an IndexedMap, 7 a NetworkManager for fetchFirstSeen, and 15 a byte stream
        // for the write methods.
        switch (kind) {
            case 4:
                this.payload = new IndexedMap();
                return;
            case 7:
                this.payload = new NetworkManager();
                return;
            case 15:
                this.payload = new ByteArrayOutputStream();
                return;
        }

        // Every other kind, including 0 from getInstance, gets a list pre-sized to 100, the limit
        // onNo trims to.
        this.payload = new ArrayList(100);
    }

    public StepRecorder(ViewGroup container) {
        super();
        this.kind = 1;
        // Kind 1 keeps the container's overlay, from which removeOverlayView later removes views.
        this.payload = container.getOverlay();
    }

    public StepRecorder(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 13 only holds the options object.
     */
    public StepRecorder(SentryOptions options) {
        super();
        this.kind = 13;
        this.payload = options;
    }

    /**
     * Builds a session record from global state and hands it to callback.onSuccess on the calling
     * thread; with no application context nothing is built and the callback is never called.
     */
    public final void buildSessionEntity(ResultCallback callback) {
        String userEventsString;
        Context context = com.instabug.library.c_2.c();
        boolean isPrivateApis;
        // The flag both decides whether SDK level, build number, device and OS objects are filled
        // in (null when off) and is stored in the entity.
        if(FeatureFlags2.isPrivateApisEnabled()) {
            isPrivateApis = true;
        }
        else {
            isPrivateApis = false;
        }
        if(context != null) {
            SessionLead sessionLead = (SessionLead) payload;
            String sdkLevel;
            String id = sessionLead.getId();
            if(isPrivateApis) {
                sdkLevel = "SDK Level " + Build.VERSION.SDK_INT;
            } else {
                sdkLevel = null;
            }
            String appBuildNumber;
            if(isPrivateApis) {
                appBuildNumber = AppInfo.getAppBuildNumber();
            } else {
                appBuildNumber = null;
            }
            long duration = FeatureConfigManager.getInstance().getSessionStartedAt();
            // A zero start means no session start is recorded, so duration stays 0; otherwise the
            // start is read as seconds: started at 1000 with now at 1060 s gives 60.
            if(duration == 0) {
                duration = 0;
            } else {
                duration = System.currentTimeMillis() / 1000 - duration;
            }
            long maxEventsForSession = FeatureConfigManager.getInstance().getSessionStartedAt();
            String deviceObject;
            if(isPrivateApis) {
                deviceObject = DeviceDataProvider.getDeviceObject();
            } else {
                deviceObject = null;
            }
            String osObject;
            if(isPrivateApis) {
                osObject = DeviceDataProvider.getOsObject();
            } else {
                osObject = null;
            }
            String appVersionName = AppInfo.getAppVersionName(context);
            try {
                // A copy of the dispatcher's user events is serialized; on JSONException an empty
                // JSON array string is used so the entity is still built.
                userEventsString = UserEventsSerializer.toUserEventsJson(new ArrayList((List) ReportDispatcher.getInstance().userEvents)).toString();
            }
            catch(JSONException e) {
                SdkLogger.logError("IBG-Core", "parsing user events got error: " + e.getMessage(), e);
                userEventsString = "[]";
            }
            HashMap userAttributesMap = SdkLogger.getUserAttributes();
            // Defaults to an empty object and is replaced only when the mapped attributes are
            // non-empty.
            String userString = "{}";
            HashMap userAttr = (HashMap) ((ActivityModule)ViewHierarchyImageCollector.getAttributesMapper()).apply(userAttributesMap);
            if(userAttr != null && userAttr.size() != 0) {
                UserAttributes userAttributesObj = new UserAttributes();
                userAttributesObj.d = userAttr;
                userString = userAttributesObj.toString();
            }
            String userEventsString2 = UserEventsSerializer.toUserEventsSummaryJson(new ArrayList((List) ReportDispatcher.getInstance().userEvents)).toString();
            HashMap userAttributesMap2 = SdkLogger.getUserAttributes();
            // Same attribute mapping again, but serialized with a() and defaulting to an empty
            // array string.
            String userAttrResult = "[]";
            HashMap attrObj2 = (HashMap) ((ActivityModule)ViewHierarchyImageCollector.getAttributesMapper()).apply(userAttributesMap2);
            if(attrObj2 != null && attrObj2.size() != 0) {
                UserAttributes object = new UserAttributes();
                object.d = attrObj2;
                userAttrResult = object.a();
            }
            boolean isCrashReportingEnabled = FeatureFlags2.isFeatureEnabled(Feature.CRASH_REPORTING);
            // Counted as a first session (1) unless both the RtcHelpers instance and the stored
            // preferences exist; then the ib_is_first_session flag decides, defaulting to true.
            int isFirstSession = 1;
            if(RtcHelpers.getInstance() != null) {
                SharedPreferences firstSessionFlag = (SharedPreferences) BugReportAction.getInstance().preferences;
                if(firstSessionFlag != null) {
                    isFirstSession = firstSessionFlag.getBoolean("ib_is_first_session", true) ? 1 : 0;
                }
            }
            String sdkEdition = DeviceDataProvider.getSdkEdition();
            String sessionToken = FeatureConfigManager.getInstance().getSessionToken();
            String sessionDetails = null;
            // Production-usage details are built only when that feature is available; otherwise,
            // or on JSONException, sessionDetails stays null.
            if(FeatureFlags2.isFeatureAvailable(Feature.PRODUCTION_USAGE_DETECTION)) {
                try {
                    JSONObject productionUsageJson = new JSONObject();
                    String storeUrl = SurveyHelper.getStoreUrl(com.instabug.library.c_2.c());
                    if(storeUrl != null) {
                        productionUsageJson.put("store_url", storeUrl);
                    } else {
                        // A null store URL is recorded as other rather than left out.
                        productionUsageJson.put("store_url", "other");
                    }
                    JSONObject features = new JSONObject();
                    JSONObject bugsObj = new JSONObject();
                    bugsObj.put("enabled", FeatureFlags2.isFeatureEnabled(Feature.BUG_REPORTING));
                    features.put("bugs", bugsObj);
                    JSONObject surveysObj = new JSONObject();
                    surveysObj.put("enabled", FeatureFlags2.isFeatureEnabled(Feature.SURVEYS));
                    features.put("surveys", surveysObj);
                    JSONObject frObj = new JSONObject();
                    frObj.put("enabled", FeatureFlags2.isFeatureEnabled(Feature.FEATURE_REQUESTS));
                    features.put("feature_requests", frObj);
                    JSONObject apmObj = new JSONObject();
                    apmObj.put("enabled", FeatureFlags2.isApmEnabled());
                    features.put("apm", apmObj);
                    productionUsageJson.put("features", features);
                    sessionDetails = productionUsageJson.toString();
                }
                catch(JSONException e) {
                    sessionDetails = null;
                }
            }
            boolean isStitched = sessionLead.isStitchedSessionLead();
            callback.onSuccess(new SessionLocalEntity(id, sdkLevel, appBuildNumber, duration, maxEventsForSession, deviceObject, osObject, "11.5.0", appVersionName, userEventsString, userString, userEventsString2, userAttrResult, isCrashReportingEnabled, isFirstSession, sdkEdition, sessionToken, isPrivateApis, sessionDetails, isStitched));
        }
    }

    /**
     * Converts each step in the kind 0 list, in order, into its serializable form and skips null
     * slots; a failure on one step is reported and the loop goes on, so the result can be shorter
     * than the list.
     */
    public final ArrayList buildUserSteps() {
        ArrayList userSteps = new ArrayList();
        for(int i = 0; i < ((ArrayList)payload).size(); ++i) {
            try {
                UserStep userStep = (UserStep)((ArrayList)payload).get(i);
                if(userStep == null) {
                    continue;
                }
                o userStepJSON = new o();
                userStepJSON.d = userStep.bitmap;
                userStepJSON.c = userStep.screenName;
                userStepJSON.a(userStep.appScreenName);
                userStepJSON.x = new m_2(userStepJSON.q, userStep.viewName, userStep.viewLabel, userStep.details);
                userSteps.add(userStepJSON);
            }
            catch(Exception e) {
                ErrorReporter.report(e, "Error while getting user tracking steps: ", "IBG-Core");
            }
        }

        return userSteps;
    }

    /**
     * Sends a GET to /first_seen with the app version as a parameter through the kind 7 network
     * manager; the outcome reaches callback through NetworkResponseHandler, not as a return value.
     */
    public final void fetchFirstSeen(Context context, NetworkRequest.RequestCallback callback) {
        SdkLogger.logDebug("IBG-Core", "fetch first_seen");
        NetworkRequest.RequestBuilder requestBuilder = new NetworkRequest.RequestBuilder();
             requestBuilder.endpoint = "/first_seen";
             requestBuilder.method = "GET";
        requestBuilder.addParameter(new RequestParameter("app-version", AppInfo.getAppVersionName(context)));
        NetworkRequest request = new NetworkRequest(requestBuilder);
        SdkLogger.logDebug("IBG-Core", "First seen request started: " + request);
        ((NetworkManager)payload).doRequest("CORE", 1, request, new NetworkResponseHandler(callback, 3));
    }

    @Override
    public final int getIntrinsicWidth() {
        // Width is read from the decoded animation, matching getIntrinsicHeight.
        return ((DecodedAnimation)(AnimatedImage)payload).getWidth();
    }

    @Override  // com.instabug.library.util.BitmapUtils$OnBitmapReady
    public final void onBitmapReady(Bitmap bitmap) {
        // The bitmap is not used on the calling thread; a TaskActionRunnable carrying it is posted
        // to the main thread.
        BackgroundExecutor.runOnMainThread(new TaskActionRunnable(this, bitmap, 3));
    }

    public final void postAction(String actionName, String method, String uuid) {
        // Scheduled on a background executor with this instance, the uuid, the action name and the
        // method.
        BackgroundExecutor.runInBackground(new ViewModelFactoryBase(this, uuid, actionName, method));
    }

    /**
     * Kind 15 makes payload a ByteArrayOutputStream, so the write methods can be chained and
     * finished with toBytes.
     */
    public static StepRecorder newBuffer() {
        return new StepRecorder(15);
    }

    public final String readString() {
        // Returns the payload task's execute result for a null argument, cast to String; a
        // non-String result throws ClassCastException.
        return (String)((AsyncTask)payload).execute(null);
    }

    public final void removeOverlayView(View view) {
        ((ViewGroupOverlay)payload).remove(view);
    }

    /**
     * Writes four bytes, most significant first (big-endian): 0x01020304 becomes 01 02 03 04. Each
     * write keeps only the low 8 bits, so every shift picks out exactly one byte.
     */
    public final StepRecorder writeInt(int value) {
        ((ByteArrayOutputStream)payload).write((byte)(value >>> 24));
        ((ByteArrayOutputStream)payload).write((byte)(value >>> 16));
        ((ByteArrayOutputStream)payload).write((byte)(value >>> 8));
        ((ByteArrayOutputStream)payload).write((byte)value);
        return this;
    }

    public final Object getTypedOr(String key, Object defaultValue) {
        Object value = ((Map)payload).get(key);
        // The stored value is returned only if the default is an instance of its class: stored 5
        // with default 0 gives 5, stored text with default 0 gives 0. A null default always comes
        // back as null.
        if(value != null && value.getClass().isInstance(defaultValue)) {
            return value;
        }
        return defaultValue;
    }

    public final byte[] toBytes() {
        // Returns a copy of everything written so far; the stream keeps its contents.
        return ((ByteArrayOutputStream)payload).toByteArray();
    }

    /**
     * Checked exceptions from getEncoded or the write are rethrown unchecked with the same
     * message, so chained calls need no try block.
     */
    public final StepRecorder writeEncoded(Encodable value) {
        try {
            ((ByteArrayOutputStream)payload).write(value.getEncoded());
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Uses the same wrapping as writeEncoded; a null array fails inside the try and comes out as a
     * RuntimeException.
     */
    public final StepRecorder writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream)payload).write(bytes);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
