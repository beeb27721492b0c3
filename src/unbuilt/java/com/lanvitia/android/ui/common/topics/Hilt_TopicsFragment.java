package com.lanvitia.android.ui.common.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import o0.q.m0;

import p0.clubhouse.android.ui.common.topics.TopicsFragmentComponentBuilder;

import q0.a.a.c.c.f;
import q0.a.b.b;

public abstract class Hilt_TopicsFragment extends BaseFragment implements b {

    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TopicsFragment(int i) {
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
        // Created once; the first context captured is kept for the fragment's lifetime.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the two onAttach overloads together inject only
            // once.
            this.injected = true;
            ((TopicsFragmentComponentBuilder) S()).injectTopicsFragment((TopicsFragment) this);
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
        // Re-wraps the inflater's context with this fragment, so inflated views resolve against
        // the fragment and not just the activity.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity the existing wrapper was built on. The
        // wrapper is never rebuilt, so a different activity would leave it holding a stale
        // context.
        p0.j.e.h1.p.j.M(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
