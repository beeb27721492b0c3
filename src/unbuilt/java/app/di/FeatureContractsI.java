/*
 * Abstract class with no body that gathers the startup, context, session, experiment, emoji,
 * club-data and wave entry points into one type. Two of its interfaces share the name
 * SessionComponent but come from different packages.
 */
package app.di;

public abstract class FeatureContractsI implements appstartup.AppStartupEntryPoint, appcontext.ContextEntryPoint,
        session.SessionComponent, app.experiments.ExperimentsManagerProvider, app.experiments.FeatureFlagsProvider,
        backchannelsession.SessionComponent, app.emoji.EmojiReactionProviderOwner,
        evnedor.EvneDorComponent, clubdata.ClubDataEntryPoint, app.session4.SessionComponentProvider,
        sessionprovider.SessionScopeEntryPoint, wave.WaveRepoProvider, component.InjectableComponent {}
