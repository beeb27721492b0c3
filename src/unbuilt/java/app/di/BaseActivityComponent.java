/*
 * Abstract activity-level component type that declares no members and only gathers interfaces:
 * Hilt's ActivityComponent and generated-component marker, the fragment-component builder entry
 * point, the default view-model-factory activity entry point, and a set of app entry points for
 * sessions, users, links, features, UI and emoji reactions.
 */
package app.di;

import activityentry.ActivityDependencies;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import activityentry.ActivityServices;
import app.clip.SessionChannelComponent;
import feature.FeatureEntryPoint;
import app.clubhouse.ui.ClubhouseEntryPoint;
import links.LinkEntryPoint;
import emoji.EmojiReactionProviderHolder;
import session.SessionEntryPoint;
import session.SessionHandlerEntryPoint;
import session.SessionComponent;
import instabug.EvneDorRepoProvider;
import ui.UiEntryPoint;
import userrepo.UserRepoProvider;

public abstract class BaseActivityComponent implements ClubhouseEntryPoint, SessionChannelComponent, SessionComponent, ActivityDependencies, ActivityServices, FeatureEntryPoint, EmojiReactionProviderHolder, UserRepoProvider, EvneDorRepoProvider, UiEntryPoint, SessionEntryPoint, SessionHandlerEntryPoint, LinkEntryPoint,
        ActivityComponent, GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
}
