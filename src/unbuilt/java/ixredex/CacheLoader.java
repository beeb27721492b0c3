/*
 * Runnable that resolves the storage directory for the held context and wraps a FileCleanupTask on
 * it in an observable, subscribed on the io scheduler with an SdkLogger built from this loader.
 */
package ixredex;

import android.annotation.SuppressLint;
import android.content.Context;

import accessibility.FileCleanupTask;
import logging.SdkLogger;
import modules.AppModule;
import reactive.ObservableFactory;
import schedulers.SchedulerProvider;

import java.io.File;

public final class CacheLoader implements Runnable {

    public final Context context;

    public CacheLoader(Context context) {
        this.context = context;
    }
    /**
     * The suppression covers the subscription handle that run drops.
     */
    @SuppressLint("RV_RETURN_VALUE_IGNORED")
    @Override
    public void run() {
        File directory = AppModule.getStorageDirectory(context);
        ObservableFactory.fromCallable(new FileCleanupTask(directory))
                .subscribeOn(SchedulerProvider.io())
                .subscribe(new SdkLogger(this));
    }


}
