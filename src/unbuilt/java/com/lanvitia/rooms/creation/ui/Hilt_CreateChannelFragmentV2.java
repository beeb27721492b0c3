package com.lanvitia.rooms.creation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import o0.q.m0;

import p0.clubhouse.rooms.creation.ui.CreateChannelFragmentV2ComponentBuilder;

import q0.a.a.c.c.f;
import q0.a.b.b;

public abstract class Hilt_CreateChannelFragmentV2 extends BaseFragment implements b {

    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CreateChannelFragmentV2(int i) {
        super(i);
    }

    @Override
    public final Object S() {
        // Lazily creates the component manager, double-checked under componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.S();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call. Both onAttach overloads call inject, but
            // injection still happens only once.
            this.injected = true;
            ((CreateChannelFragmentV2ComponentBuilder) S()).injectCreateChannelFragmentV2((CreateChannelFragmentV2) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, returns null like a detached fragment instead of
        // wrapping a null context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public m0.b getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to o1, and returns its result.
        return p0.j.e.h1.p.j.o1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment, so inflated views resolve against the
        // fragment rather than only the activity.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity the wrapper was built around. The
        // wrapper is never replaced, so a different activity would leave it on a stale context.
        p0.j.e.h1.p.j.M(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
