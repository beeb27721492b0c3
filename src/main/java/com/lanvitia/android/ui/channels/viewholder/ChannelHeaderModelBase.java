package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanvitia.app.R;

import epoxyholders.BaseEpoxyHolder;
import l4.ChannelHeaderState;

/**
 * The room screen's header row (channel_header): the room's title, its club, the overflow ("...")
 * that opens the room's settings, and for its moderators the insights (who shared the room). ChannelHeaderModel is its generated model.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ChannelHeaderModelBase extends EpoxyModelWithHolder {
    public ChannelHeaderState state;
    public View.OnClickListener clubClickListener;
    public View.OnClickListener optionClickListener;
    public View.OnClickListener onInsightsClickListener;
    public Object doNotHashAttribute;

    @Override
    public void bind(EpoxyHolder epoxyHolder) {
        View view = ((ChannelHeaderModelHolder) epoxyHolder).itemView;
        ((TextView) view.findViewById(R.id.channel_name)).setText(state == null ? null : state.getTitle());
        TextView clubName = view.findViewById(R.id.club_name);
        clubName.setText(state == null ? null : state.getClubName());
        clubName.setVisibility(state == null || state.getClubName() == null ? View.GONE : View.VISIBLE);
        clubName.setOnClickListener(clubClickListener);
        View overflow = view.findViewById(R.id.overflow);
        overflow.setVisibility(optionClickListener == null ? View.GONE : View.VISIBLE);
        overflow.setOnClickListener(optionClickListener);
        View insights = view.findViewById(R.id.insights);
        insights.setVisibility(onInsightsClickListener == null ? View.GONE : View.VISIBLE);
        insights.setOnClickListener(onInsightsClickListener);
    }

    /** The header spans the room grid's whole width. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void unbind(EpoxyHolder epoxyHolder) {
        unbind((BaseEpoxyHolder) epoxyHolder);
    }

    /** The generated model's holder-typed calls land here. */
    public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
    }

    public void unbind(BaseEpoxyHolder holder) {
        holder.itemView.findViewById(R.id.overflow).setOnClickListener(null);
        holder.itemView.findViewById(R.id.club_name).setOnClickListener(null);
        holder.itemView.findViewById(R.id.insights).setOnClickListener(null);
    }

    public static class ChannelHeaderModelHolder extends BaseEpoxyHolder {
    }
}
