/*
 * Multi-role callback with a single mutable target field that each group of methods reads as a
 * different type. The a() to e() methods read it as an array of sources, accept() as a
 * LifecycleTracker, and onComplete() as a ReviewRequester. The execute helpers read it as an
 * ErrorReporter, the bitmap-failure path as a LoadAvatarRunnable, getResponseStream() as an
 * HttpURLConnection, and generateKeyPair() as the SecureRandom stored by init(). Each method casts
 * target to its own type, so an instance works only through the role its target was set up for;
 * other calls throw ClassCastException.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.ui.AvatarFallback;
import app.ui.LoadAvatarRunnable;
import app.ui.SetBitmapRunnable;

import chats.ChatStorage;

import checks.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.util.BitmapUtils;

import errors.ErrorReporter;

import events.EventConsumer;

import execution.ExecutionTask;

import features.FeaturesStore;
import features.LifecycleSwitchMap;
import features.LifecycleTracker;

import instabug.internal.InstabugUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.Objects;

import keygen.KeyGenParameters;
import keygen.KeyPairGenerator;

import keypairs.GeneratedKeyPair;

import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;

import review.ReviewRequester;

import surveys.ReviewCallback;

import tagging.Tag;

import tasks.OnCompleteListener;
import tasks.Task2;

import threads.BackgroundExecutor;

public final class CompositeCallback implements com.google.android.exoplayer2.source.q, BitmapUtils.OnBitmapReady,
        EventConsumer, OnCompleteListener, KeyPairGenerator {

    public Object target;

    public CompositeCallback(Object target) {
        this.target = target;
    }

    /**
     * Variant 6 leaves target null; any other value stores a new Intrinsics instance.
     */
    public CompositeCallback(int variant) {
        switch (variant) {
            case 6:
                break;
            default:
                target = new Intrinsics();
        }
    }

    /**
     * Returns the smallest a() among the sources, ignoring any that report Long.MIN_VALUE. If none
     * remain, or the array is empty, it returns Long.MIN_VALUE. Example: 500, MIN_VALUE and 200
     * give 200.
     */
    @Override
    public final long a() {
        com.google.android.exoplayer2.source.q[] sources = (com.google.android.exoplayer2.source.q[]) target;
        long bestPosition = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.q source : sources) {
            long sourcePosition = source.a();
            if (sourcePosition != Long.MIN_VALUE) {
                bestPosition = Math.min(bestPosition, sourcePosition);
            }
        }
        return bestPosition == Long.MAX_VALUE ? Long.MIN_VALUE : bestPosition;
    }

    @Override
    public final void accept(Object eventObj) {
        ActivityLifeCycleEvent event = (ActivityLifeCycleEvent) eventObj;
        // The switch map turns the event's ordinal into a case number. Only cases 1 and 2 change
        // state; every other event returns untouched.
        switch (LifecycleSwitchMap.$SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent[event.ordinal()]) {
            case 1:
                ((LifecycleTracker) target).startedCount++;
                return;
            case 2:
                LifecycleTracker manager = (LifecycleTracker) target;
                Objects.requireNonNull(manager);
                // Features are saved on every case-2 event, before the count is lowered. If there
                // is no context, only an error is logged, and the count still drops.
                Context context = com.instabug.library.c_2.c();
                if (context != null) {
                    FeaturesStore.getInstance().saveFeaturesToSharedPreferences(context);
                } else {
                    InstabugUtils.logError("IBG-Core", "unable to saveFeaturesToSharedPreferences due to null appContext");
                }
                --manager.startedCount;
                // onAllStopped() fires only when all three hold: the count is back to exactly 0,
                // c_2.c() is non-null, and ChatStorage.shouldSync agrees for that context.
                if (manager.startedCount == 0 && com.instabug.library.c_2.c() != null
                        && ChatStorage.shouldSync(com.instabug.library.c_2.c())) {
                    manager.onAllStopped();
                }
            default:
                return;
        }
    }

    // Keeps loading as long as at least one source made progress.
    @Override
    public final boolean b(long positionUs) {
        boolean loaded = false;
        while (true) {
            // Each pass recomputes the minimum through a(). Once every source reports
            // Long.MIN_VALUE, the accumulated result is returned.
            long nextPos = a();
            if (nextPos == Long.MIN_VALUE) {
                return loaded;
            }
            com.google.android.exoplayer2.source.q[] sources = (com.google.android.exoplayer2.source.q[]) target;
            boolean stepLoaded = false;
            for (com.google.android.exoplayer2.source.q source : sources) {
                long srcPos = source.a();
                boolean atTarget = srcPos == nextPos;
                // A source is driven if it sits at that minimum or is at or before positionUs.
                // Example: sources at 100 and 300 with positionUs 200 drive only the first. A
                // source reporting Long.MIN_VALUE is skipped unless the minimum itself is
                // MIN_VALUE.
                if (atTarget || srcPos != Long.MIN_VALUE && srcPos <= positionUs) {
                    boolean sourceLoaded = source.b(positionUs);
                    stepLoaded |= sourceLoaded;
                }
            }
            loaded |= stepLoaded;
            // A pass in which no source returned true ends the loop, so stalled sources cannot
            // keep it spinning.
            if (!stepLoaded) {
                return loaded;
            }
        }
    }

    /**
     * Returns true as soon as one source's c() returns true, without asking the rest. An empty
     * array gives false.
     */
    @Override
    public final boolean c() {
        com.google.android.exoplayer2.source.q[] sources = (com.google.android.exoplayer2.source.q[]) target;
        for (com.google.android.exoplayer2.source.q source : sources) {
            if (source.c()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same minimum rule as a(), but over d(): sources reporting Long.MIN_VALUE are ignored, and if
     * all do, Long.MIN_VALUE is returned. Example: 800 and 450 give 450.
     */
    @Override
    public final long d() {
        com.google.android.exoplayer2.source.q[] sources = (com.google.android.exoplayer2.source.q[]) target;
        long bufferedPositionUs = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.q source : sources) {
            long sourceBufferedUs = source.d();
            if (sourceBufferedUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, sourceBufferedUs);
            }
        }
        if (bufferedPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final void e(long positionUs) {
        com.google.android.exoplayer2.source.q[] sources = (com.google.android.exoplayer2.source.q[]) target;
        for (com.google.android.exoplayer2.source.q source : sources) {
            source.e(positionUs);
        }
    }

    /**
     * Must run before generateKeyPair(), which reads target as the SecureRandom stored here.
     */
    @Override public final void init(KeyGenParameters params) { this.target = params.random; }

    @Override public final void onComplete(Task2 task) {

        // A failed task is logged with its result in the message. Any exception, including one
        // thrown by getResult(), goes to c_2.j with a message prefix instead of propagating.
        try {
            if (task.isSuccessful()) {
                ReviewInfo result = (ReviewInfo) task.getResult();
                ((ReviewCallback) ((ReviewRequester) this.target).callback).reviewInfo = result;
                InstabugUtils.logDebug("IBG-Surveys", "Google Play In-app review task succeeded");
                return;
            }
            InstabugUtils.logErrorWithCause(
                    "IBG-Surveys",
                    "Requesting Google Play In-app review failed",
                    new Exception("GooglePlay in-app review task did not succeed, result: " + task.getResult()));
        } catch (Exception exception) {
            androidx.activity.result.c_2.j(
                    exception,
                    new StringBuilder("Couldn't get GooglePlay in-app review request result"),
                    "IBG-Surveys");
        }
    }

    /**
     * Returns the task's result, or null if execute() throws. In that case the exception is first
     * reported to the target ErrorReporter.
     */
    public final Object executeSafely(ExecutionTask step) {
        Object result = null;
        try {
            result = step.execute();
            return result;
        } catch (Exception e) {
            ((ErrorReporter) target).report(e);
            return result;
        }
    }

    @Override
    public final void onBitmapFailedToLoad() {
        LoadAvatarRunnable runnable = (LoadAvatarRunnable) this.target;
        boolean isVisible = runnable.owner.visible;
        // A hidden owner gets the fallback avatar. Otherwise the view is made visible if it is not
        // already.
        if (!isVisible) {
            AvatarFallback.show(runnable.owner);
            return;
        }
        if (runnable.view.getVisibility() != View.VISIBLE) {
            ((LoadAvatarRunnable) this.target).view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike executeSafely(), a null result is also replaced by defaultValue. A thrown exception
     * is reported before defaultValue is returned.
     */
    public final Object executeOrDefault(ExecutionTask step, Object defaultValue) {
        try {
            Object result = step.execute();
            return result != null ? result : defaultValue;
        } catch (Exception e) {
            ((ErrorReporter) target).report(e);
            return defaultValue;
        }
    }

    /**
     * HttpURLConnection.getInputStream() throws for an error response, so the error stream is
     * returned instead. getErrorStream() may itself return null when there is no body.
     */
    public final InputStream getResponseStream() {
        try {
            return ((HttpURLConnection) this.target).getInputStream();
        }
        catch (IOException ex) {
            return ((HttpURLConnection) this.target).getErrorStream();
        }
    }

    /**
     * Builds a fresh private key from the SecureRandom stored by init() and derives the public key
     * from it. Both are returned as one pair.
     */
    @Override
    public final GeneratedKeyPair generateKeyPair() {
        PrivateKeyParams privateKey = new PrivateKeyParams((SecureRandom) target);
        PublicKeyParams publicKey = privateKey.derivePublicKey();
        return new GeneratedKeyPair(publicKey, privateKey);
    }

    /**
     * The bitmap is not applied on this thread. A SetBitmapRunnable holding this callback and the
     * bitmap is posted to BackgroundExecutor.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        BackgroundExecutor.post(new SetBitmapRunnable(this, bitmap));
    }

    /**
     * Like withTag(), but with the fixed tag "ExceptionHandler". Any previous target is discarded.
     */
    public final CompositeCallback withExceptionHandlerTag() {
        target = new Tag("ExceptionHandler");
        return this;
    }

    /**
     * Replaces target with a new Tag and returns this, so the call can be chained after
     * construction.
     */
    public final CompositeCallback withTag(String tag) {
        target = new Tag(tag);
        return this;
    }
}
