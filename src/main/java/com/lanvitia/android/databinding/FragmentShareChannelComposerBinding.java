/*
 * Wraps a composer layout rooted at a ConstraintLayout that holds a snippet card, text fields, a
 * message box, a share button, a progress bar, an avatar and layout helpers. bind(View) resolves
 * fourteen required children in a fixed order. It throws a NullPointerException that names the
 * first missing id. Otherwise it keeps the root and ten of the children as public fields.
 * inflate(LayoutInflater) inflates the layout without a parent and binds the result, and getRoot
 * returns that same root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShareChannelComposerBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; a root of another type makes bind
   * throw ClassCastException.
   */
  private final ConstraintLayout rootView;

    /**
     * Only these ten views can be reached from outside once binding succeeds.
     */
    public final CardView channelSnippet;
    public final TextView channelTopic;
    public final TextView characterCount;
    public final ImageView close;
    public final TextView clubName;
    public final ProgressBar loading;
    public final EditText message;
    public final Button shareButton;
    public final AvatarView userAvatar;
    public final TextView userName;

    /**
     * Expects the non-null views that bind has already checked; the root is not checked here.
     */
    public FragmentShareChannelComposerBinding(ConstraintLayout rootView, CardView channelSnippet, TextView channelTopic, TextView characterCount, ImageView close, TextView clubName, Barrier controlsBarrier, ProgressBar loading, EditText message, Barrier messageBarrier, NestedScrollView scrollView, Button shareButton, TextView subtitle, AvatarView userAvatar, TextView userName) {
    this.rootView = rootView;
        this.channelSnippet = channelSnippet;
        this.channelTopic = channelTopic;
        this.characterCount = characterCount;
        this.close = close;
        this.clubName = clubName;
        this.loading = loading;
        this.message = message;
        this.shareButton = shareButton;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    public static FragmentShareChannelComposerBinding bind(View view) {
        // i always names the lookup in progress, so the single throw after the nested ifs reports
        // the correct id. For example, a layout missing only the share button leaves i equal to
        // R.id.share_button.
        int i = R.id.channel_snippet;
        CardView channelSnippet = (CardView) view.findViewById(R.id.channel_snippet);
        if (channelSnippet != null) {
            i = R.id.channel_topic;
            TextView channelTopic = (TextView) view.findViewById(R.id.channel_topic);
            if (channelTopic != null) {
                i = R.id.character_count;
                TextView characterCount = (TextView) view.findViewById(R.id.character_count);
                if (characterCount != null) {
                    // close and message use ids from the R class of a different package than the
                    // other lookups; findViewById matches on the integer value alone.
                    i = com.instabug.all.R.id.close;
                    ImageView close = (ImageView) view.findViewById(com.instabug.all.R.id.close);
                    if (close != null) {
                        i = R.id.club_name;
                        TextView clubName = (TextView) view.findViewById(R.id.club_name);
                        if (clubName != null) {
                            i = R.id.controls_barrier;
                            // A Barrier is a ConstraintLayout helper with no visible content, yet
                            // bind still requires it to be present.
                            Barrier controlsBarrier = (Barrier) view.findViewById(R.id.controls_barrier);
                            if (controlsBarrier != null) {
                                i = R.id.loading;
                                ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
                                if (loading != null) {
                                    i = com.instabug.all.R.id.message;
                                    EditText message = (EditText) view.findViewById(com.instabug.all.R.id.message);
                                    if (message != null) {
                                        i = R.id.message_barrier;
                                        Barrier messageBarrier = (Barrier) view.findViewById(R.id.message_barrier);
                                        if (messageBarrier != null) {
                                            i = R.id.scroll_view;
                                            NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scroll_view);
                                            if (scrollView != null) {
                                                i = R.id.share_button;
                                                Button shareButton = (Button) view.findViewById(R.id.share_button);
                                                if (shareButton != null) {
                                                    i = R.id.subtitle;
                                                    TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
                                                    if (subtitle != null) {
                                                        i = R.id.user_avatar;
                                                        AvatarView userAvatar = (AvatarView) view.findViewById(R.id.user_avatar);
                                                        if (userAvatar != null) {
                                                            i = R.id.user_name;
                                                            TextView userName = (TextView) view.findViewById(R.id.user_name);
                                                            if (userName != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // the root cast happens here.
                                                                return new FragmentShareChannelComposerBinding((ConstraintLayout) view, channelSnippet, channelTopic, characterCount, close, clubName, controlsBarrier, loading, message, messageBarrier, scrollView, shareButton, subtitle, userAvatar, userName);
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
        // getResourceName converts the failing id into its full resource name, and throws
        // Resources.NotFoundException if the id is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentShareChannelComposerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the returned root is detached until the caller attaches
        // it.
        return bind(layoutInflater.inflate(R.layout.fragment_share_channel_composer, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view bind received.
    return rootView;
  }
}
