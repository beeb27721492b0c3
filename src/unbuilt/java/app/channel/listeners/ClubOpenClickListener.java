/*
 * Click handler that reads the captured channel state. If the channel has a club, it opens the
 * club screen; then, if the channel has an evneBex id, it asks the host view model to show that
 * evneBex. The club screen is reached by building a navigation pending intent on the fragment's
 * context, with R.id.clubFragment as destination and a bundled ClubArgs as arguments, and then
 * sending it. The two steps are independent, so either, both or neither may run. Any throwable is
 * rethrown unchecked.
 */
package app.channel.listeners;

import android.content.Context;
import android.view.View;

import com.lanvitia.android.channels.mvi.ChannelHostViewModel;
import viewmodel.BaseViewModel;
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.app.R;

import app.channel.action.ShowEvneBex;
import app.replay.ChannelState;
import navigation.ArgsBundles;
import sinks.NavBuilder;

public final class ClubOpenClickListener implements View.OnClickListener {
  public final ChannelState state;
  public final ChannelFragment fragment;

  public ClubOpenClickListener(ChannelState channelState, ChannelFragment channelFragment) {
    this.state = channelState;
    this.fragment = channelFragment;
  }

  @Override
  public final void onClick(View view) {
    try {
      LocalWithAccessChannel channel = this.state.channel;
      Long evneBexId = null;
      Club club;
      // A null channel leaves club null, so the navigation step is skipped.
      if (channel != null) {
        club = channel.club;
      } else {
        club = null;
      }
      if (club != null) {
        SourceLocation location = this.state.sourceLocation;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = this.fragment.requireContext();
        NavBuilder builder = new NavBuilder(context);
        builder.setDefaultGraph();
        NavBuilder.setDestination(builder, R.id.clubFragment);
        Integer clubId = club.getId();
        builder.setArguments(ArgsBundles.toArgsBundle(new ClubArgs(clubId, null, null, false, location, null, 94)));
        // PendingIntent.send() declares the checked CanceledException, which the catch below
        // rethrows without wrapping.
        builder.createPendingIntent().send();
      }
      LocalWithAccessChannel currentChannel = this.state.channel;
      if (currentChannel != null) {
        BaseEvneBex evneBex = currentChannel.evneBex;
        if (evneBex != null) {
          evneBexId = evneBex.getEvneBexId();
        }
      }
      if (evneBexId != null) {
        // The host view model value is cast to ChannelHostViewModel and then called through the
        // BaseViewModel type.
        BaseViewModel viewModel = (ChannelHostViewModel) this.fragment.hostViewModel.getValue();
        // Unboxing cannot hit null here because the check above excluded it.
        long longValue = evneBexId;
        viewModel.process(new ShowEvneBex(longValue));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged and
    // the caller need not declare it.
    throw (T) thrown;
  }
}
