/*
 * Binds the channel card layout to typed view references. bind looks up each child by resource ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does it pass all the views to the constructor, whose
 * public fields callers then read directly. inflate inflates the layout without a parent and runs
 * the same bind. getRoot returns the top ConstraintLayout, which is the view that was handed to
 * bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per child view, so a binding keeps the same views for its whole life.
 * A new binding is needed for every inflated copy of the layout.
 */
public final class ViewChannelBinding implements ViewBinding {
    public final TextView additionalInfo;
    public final ImageView closedChannelIcon;
    public final TextView clubName;
    public final CardView container;
    public final AvatarView moderator1;
    public final AvatarView moderator2;
    public final TextView name;
    public final LinearLayout names;
    public final TextView nsfw;
    public final TextView nsfwDelimiter;
    /**
     * These four fields point at the ViewStub placeholders. Inflating a stub removes it from the
     * hierarchy, so a field keeps referring to the stub and not to the view that replaces it.
     */
    public final ViewStub nuxArrowStub;
    public final ViewStub nuxFooterInfo;
    public final ViewStub nuxHighlightStub;
    public final ViewStub nuxTitleStub;
    public final ImageView overflowIcon;
    /**
     * Typed as plain View, so any view class at this ID passes bind without a cast.
     */
    public final View overflowIconClickStub;
    /**
     * Set by bind to the very view it was given, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Button saveOptionButton;
    public final TextView statAll;
    public final TextView statSpeakers;

    /**
     * Stores the references without checking them. Only bind guarantees that none is null, so a
     * binding built here directly can hold null fields.
     */
    public ViewChannelBinding(ConstraintLayout rootView, TextView additionalInfo, ImageView closedChannelIcon, TextView clubName, CardView container, AvatarView moderator1, AvatarView moderator2, FrameLayout moderators, TextView name, LinearLayout names, TextView nsfw, TextView nsfwDelimiter, ViewStub nuxArrowStub, ViewStub nuxFooterInfo, ViewStub nuxHighlightStub, ViewStub nuxTitleStub, ImageView overflowIcon, View overflowIconClickStub, ConstraintLayout root, Button saveOptionButton, TextView statAll, TextView statDelimiter, TextView statSpeakers) {
        this.additionalInfo = additionalInfo;
        this.closedChannelIcon = closedChannelIcon;
        this.clubName = clubName;
        this.container = container;
        this.moderator1 = moderator1;
        this.moderator2 = moderator2;
        this.name = name;
        this.names = names;
        this.nsfw = nsfw;
        this.nsfwDelimiter = nsfwDelimiter;
        this.nuxArrowStub = nuxArrowStub;
        this.nuxFooterInfo = nuxFooterInfo;
        this.nuxHighlightStub = nuxHighlightStub;
        this.nuxTitleStub = nuxTitleStub;
        this.overflowIcon = overflowIcon;
        this.overflowIconClickStub = overflowIconClickStub;
        this.root = root;
        this.saveOptionButton = saveOptionButton;
        this.statAll = statAll;
        this.statSpeakers = statSpeakers;
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the root's layout_ attributes
     * with no parent to apply to. The caller must add getRoot() to a container itself.
     */
    public static ViewChannelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_channel, null, false));
    }

    /**
     * rootView must be non-null, since findViewById is called on it. Each lookup searches rootView
     * and its descendants, and each cast throws ClassCastException if the view at that ID has a
     * different class.
     */
    public static ViewChannelBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error
        int id = R.id.additional_info;
        TextView additionalInfo = (TextView) rootView.findViewById(R.id.additional_info);
        if (additionalInfo != null) {
            // Each step records the next ID before looking it up. With the order swapped, a failed
            // lookup would be reported under the previous view's ID.
            id = R.id.closed_channel_icon;
            ImageView closedChannelIcon = (ImageView) rootView.findViewById(R.id.closed_channel_icon);
            if (closedChannelIcon != null) {
                id = R.id.club_name;
                TextView clubName = (TextView) rootView.findViewById(R.id.club_name);
                if (clubName != null) {
                    id = R.id.container;
                    CardView container = (CardView) rootView.findViewById(R.id.container);
                    if (container != null) {
                        id = R.id.moderator_1;
                        AvatarView moderator1 = (AvatarView) rootView.findViewById(R.id.moderator_1);
                        if (moderator1 != null) {
                            id = R.id.moderator_2;
                            AvatarView moderator2 = (AvatarView) rootView.findViewById(R.id.moderator_2);
                            if (moderator2 != null) {
                                id = R.id.moderators;
                                // moderators and stat_delimiter must be present like every other
                                // ID, so a layout without them fails bind.
                                FrameLayout moderators = (FrameLayout) rootView.findViewById(R.id.moderators);
                                if (moderators != null) {
                                    id = R.id.name;
                                    TextView name = (TextView) rootView.findViewById(R.id.name);
                                    if (name != null) {
                                        id = R.id.names;
                                        LinearLayout names = (LinearLayout) rootView.findViewById(R.id.names);
                                        if (names != null) {
                                            id = R.id.nsfw;
                                            TextView nsfw = (TextView) rootView.findViewById(R.id.nsfw);
                                            if (nsfw != null) {
                                                id = R.id.nsfw_delimiter;
                                                TextView nsfwDelimiter = (TextView) rootView.findViewById(R.id.nsfw_delimiter);
                                                if (nsfwDelimiter != null) {
                                                    id = R.id.nux_arrow_stub;
                                                    ViewStub nuxArrowStub = (ViewStub) rootView.findViewById(R.id.nux_arrow_stub);
                                                    if (nuxArrowStub != null) {
                                                        id = R.id.nux_footer_info;
                                                        ViewStub nuxFooterInfo = (ViewStub) rootView.findViewById(R.id.nux_footer_info);
                                                        if (nuxFooterInfo != null) {
                                                            id = R.id.nux_highlight_stub;
                                                            ViewStub nuxHighlightStub = (ViewStub) rootView.findViewById(R.id.nux_highlight_stub);
                                                            if (nuxHighlightStub != null) {
                                                                id = R.id.nux_title_stub;
                                                                ViewStub nuxTitleStub = (ViewStub) rootView.findViewById(R.id.nux_title_stub);
                                                                if (nuxTitleStub != null) {
                                                                    id = R.id.overflow_icon;
                                                                    ImageView overflowIcon = (ImageView) rootView.findViewById(R.id.overflow_icon);
                                                                    if (overflowIcon != null) {
                                                                        id = R.id.overflow_icon_click_stub;
                                                                        View overflowIconClickStub = rootView.findViewById(R.id.overflow_icon_click_stub);
                                                                        if (overflowIconClickStub != null) {
                                                                            // This cast runs only after the first seventeen
                                                                            // lookups have succeeded. A rootView that is not a
                                                                            // ConstraintLayout therefore gets past those checks
                                                                            // and then fails here with ClassCastException
                                                                            // instead of the missing-view error.
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            id = R.id.save_option_button;
                                                                            Button saveOptionButton = (Button) rootView.findViewById(R.id.save_option_button);
                                                                            if (saveOptionButton != null) {
                                                                                id = R.id.stat_all;
                                                                                TextView statAll = (TextView) rootView.findViewById(R.id.stat_all);
                                                                                if (statAll != null) {
                                                                                    id = R.id.stat_delimiter;
                                                                                    TextView statDelimiter = (TextView) rootView.findViewById(R.id.stat_delimiter);
                                                                                    if (statDelimiter != null) {
                                                                                        id = R.id.stat_speakers;
                                                                                        TextView statSpeakers = (TextView) rootView.findViewById(R.id.stat_speakers);
                                                                                        if (statSpeakers != null) {
                                                                                            // Reached only when all twenty-one lookups have
                                                                                            // returned non-null views. Both the first argument
                                                                                            // and root are the same object.
                                                                                            return new ViewChannelBinding((ConstraintLayout) rootView, additionalInfo, closedChannelIcon, clubName, container, moderator1, moderator2, moderators, name, names, nsfw, nsfwDelimiter, nuxArrowStub, nuxFooterInfo, nuxHighlightStub, nuxTitleStub, overflowIcon, overflowIconClickStub, root, saveOptionButton, statAll, statDelimiter, statSpeakers);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and id then holds that lookup's ID. For example,
        // if name, the eighth lookup, is absent, the first seven lookups succeed and id was set to
        // R.id.name just before. The message is the prefix followed by getResourceName's
        // package:type/entry form of that ID. getResourceName throws Resources.NotFoundException
        // if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /**
   * Returns the root field, which for a bind-built binding is the ConstraintLayout bind received.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
