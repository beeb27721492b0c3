/*
 * Builds CreateHouseValuePropViewModel from the cast state alone; the factory holds no component
 * and no dependencies.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;

import meldavex.CreateHouseValuePropState;
import meldavex.CreateHouseValuePropViewModel;
import viewmodel.ViewModelFactory;

public final class CreateHouseValuePropViewModelFactory implements ViewModelFactory {
    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type throws ClassCastException.
        CreateHouseValuePropState createHouseValuePropState = (CreateHouseValuePropState) state;
        return new CreateHouseValuePropViewModel(createHouseValuePropState);
    }
}
