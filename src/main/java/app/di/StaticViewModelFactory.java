/*
 * Builds the invited-by view model from its state alone, needing no app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;

import app.onboarding.InvitedByState;
import app.onboarding.InvitedByViewModel;
import viewmodel.ViewModelFactory;

public final class StaticViewModelFactory implements ViewModelFactory {
    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Non-InvitedByState input throws on the cast.
        return new InvitedByViewModel((InvitedByState)state);
    }
}
