/*
 * Callback with two untyped slots, owner and payload, whose types depend on which method is
 * called. In a, owner is a BranchDeepLinkHandler and payload an activity: a link error is logged,
 * otherwise the link is parsed and navigation is posted. In execute, owner is a DataSource and
 * payload is saved as a Record. Each instance must be built with the types its caller's method
 * expects.
 */
package app.clubhouse.ui;

import android.net.Uri;

import core.Unit;

import data.DataSource;

import errors.LinkError;

import events.EventSource;

import io.branch.referral.Branch;

import kotlin.Result;

import app.logging2.Logger;

import models.Record;

import observers.ChangeObserver;

import org.json.JSONObject;

import results.ResultKt;

import runtime.Intrinsics;

import tasks.TaskRunner;

public final class BranchLinkCallback implements Branch.c_2, TaskRunner.Task, EventSource.Callback {
    public final Object owner;
    public final Object payload;

    public final void a(JSONObject object, LinkError error) {
        BranchDeepLinkHandler handler = (BranchDeepLinkHandler) this.owner;
        androidx.fragment.app.p_2 activity = (androidx.fragment.app.p_2) this.payload;
        Intrinsics.checkParameterNotNull(handler, "this$0");
        Intrinsics.checkParameterNotNull(activity, "$activity");
        if (error != null) {
            Logger.forest.logError("Branch error " + error.code + " with message: " + (String) error.message);
        } else {
            Object result;
            try {
                Uri uri = handler.parseBranchLink(object);
                if (uri != null) {
                    // Navigation and tracking run on the UI thread through DeepLinkRunnable. A
                    // null Uri from parseBranchLink skips both without logging anything.
                    activity.runOnUiThread(new DeepLinkRunnable(activity, uri, handler, object));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                // A throw from parsing or posting becomes a failure value instead of escaping, and
                // it is logged below when Result.a returns it as non-null.
                result = ResultKt.failure(e);
            }
            Throwable failure = Result.a(result);
            if (failure != null) {
                Logger.forest.logException(failure);
            }
        }
    }

    public BranchLinkCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object execute() {
        return ((DataSource) this.owner).store.save((Record) this.payload);
    }

    @Override
    public final void invoke(Object obj) {
        ((ChangeObserver) obj).onChanged();
    }
}
