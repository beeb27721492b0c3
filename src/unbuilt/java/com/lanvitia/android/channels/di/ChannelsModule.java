/*
 * Static providers for the channels feature. provideApplication resolves the Application from the
 * context held by a ContextModule. provideCoroutineScope builds a new scope per call from a fresh
 * job plus the main dispatcher, and registers a callback holding that scope to run when the given
 * ReleaseCompletable completes.
 */
package com.lanvitia.android.channels.di;

import android.app.Application;

import com.facebook.imageutils.ContextHelpers;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobSupport;

import appcontext.ContextModule;
import coroutines.DispatcherHolder;
import coroutines.ParentJob;
import coroutines.Scope;
import coroutines.UiDispatcher;
import dispatching.MainLoader;
import jobs.JobFactory;
import lifecycle.ReleaseCompletable;
import scheduling.BackgroundScheduler;
import scopes.ScopeFactory;

public final class ChannelsModule {
    public static Application provideApplication(ContextModule holder) {
        Application application = ContextHelpers.getApplication(holder.context);
        // A null result throws NullPointerException with this message instead of being returned to
        // consumers.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public static Scope provideCoroutineScope(ReleaseCompletable releaseCompletable) {
        // Each call makes its own job, so scopes from separate calls do not share a parent.
        ParentJob job = JobFactory.create();
        // read only for loading the dispatcher holder; the value is not used
        BackgroundScheduler scheduler = DispatcherHolder.defaultScheduler;
        UiDispatcher mainDispatcher = MainLoader.dispatcher;
        // The scope's context is the job combined with the main dispatcher, so coroutines launched
        // in it run on the main thread by default.
        Scope scope = ScopeFactory.create(CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, mainDispatcher));
        // The scope's lifetime is linked to releaseCompletable: whatever the callback does with
        // the scope happens when that completion fires.
        releaseCompletable.completion.onComplete(new ChannelProviders$provideCoroutineScope$1$1(scope));
        return scope;
    }
}
