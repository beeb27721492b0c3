/*
 * Creates suggested-follow paging sources, forwarding the caller's flag, onboarding state and
 * number unchanged and adding the API from the session module.
 */
package app.di;

import com.lanvitia.android.data.models.remote.request.OnboardingState;
import com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource;

public final class SuggestedFollowPagingSourceFactory implements SuggestedFollowPagingSource.Factory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final SuggestedFollowPagingSource create(final boolean b, final OnboardingState onboardingState, final int n) {
        // The API is requested through SessionModule.provideApi on every create call, once per
        // paging source.
        return new SuggestedFollowPagingSource(b, onboardingState, n, SessionModule.provideApi(this.provider.sessionModule));
    }

    public SuggestedFollowPagingSourceFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
