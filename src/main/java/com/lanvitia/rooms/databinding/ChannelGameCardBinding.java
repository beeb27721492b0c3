/*
 * Binds the channel_game_card layout, whose root is a CardView, to five required children: author,
 * description, footer and name text plus a banner image. inflate creates the layout without a
 * parent and hands it to bind, which finds each child or throws.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelGameCardBinding implements ViewBinding {
  /**
   * Only the root is private, and callers reach it through getRoot alone.
   */
  private final CardView rootView;

    public final TextView author;
    public final ImageView bannerImage;
    public final TextView description;
    public final TextView footer;
    public final TextView name;

    public ChannelGameCardBinding(CardView rootView, TextView author, ImageView bannerImage, TextView description, TextView footer, TextView name) {
    this.rootView = rootView;
        this.author = author;
        this.bannerImage = bannerImage;
        this.description = description;
        this.footer = footer;
        this.name = name;
    }

    /**
     * Lookups run in the order author, banner_image, description, footer, name. id always holds
     * the one being searched, so a failure at description produces a message naming description.
     */
    public static ChannelGameCardBinding bind(View rootView) {
        int id = R.id.author;
        TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (author != null) {
            id = R.id.banner_image;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.footer;
                    TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (name != null) {
                            CardView rootView2 = (CardView) rootView;
                            // The root is cast to CardView here. A layout with any other root type
                            // fails with ClassCastException even after all five children were
                            // found.
                            return new ChannelGameCardBinding((CardView) rootView, author, bannerImage, description, footer, name);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failed id and throws
        // NullPointerException. getResourceName itself throws if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChannelGameCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.channel_game_card, null, false);
        return bind(view);
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
