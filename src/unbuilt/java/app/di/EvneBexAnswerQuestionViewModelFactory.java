/*
 * Backs the Mavericks factory interface with EvneBexAnswerQuestionViewModel, reading the user repo
 * and the error message factory from the app component reached through the view-model component's
 * dependencies.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.question.EvneBexAnswerQuestionViewModel;

import clubquestion.EvneBexAnswerQuestionState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexAnswerQuestionViewModel. The state must be a EvneBexAnswerQuestionState, or
 * the cast throws ClassCastException.
 */
public final class EvneBexAnswerQuestionViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public EvneBexAnswerQuestionViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        EvneBexAnswerQuestionState evneBexAnswerQuestionState = (EvneBexAnswerQuestionState) state;
        // Both dependencies are fetched from providers on each call, so the view model gets the
        // instances those providers return at that moment.
        return new EvneBexAnswerQuestionViewModel(evneBexAnswerQuestionState, this.component.appComponent.userRepo.get(), this.component.appComponent.errorMessageFactory.get());
    }
}
