package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.ui.ChannelGifReactionView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <p>This class binds the layout file view_gif_reaction.xml; it holds no view references.
 * </p>
 */
public final class ViewGifReactionBinding implements ViewBinding {
  private final ChannelGifReactionView rootView;

    /**
     * Checks only that the root is non-null and a ChannelGifReactionView; the returned binding
     * holds no views.
     */
    public static ViewGifReactionBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Fails early if the root view has an unexpected type.
        ChannelGifReactionView root = (ChannelGifReactionView) view;
        return new ViewGifReactionBinding((ChannelGifReactionView) view);
    }

    public static ViewGifReactionBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the view.
        View root = inflater.inflate(R.layout.view_gif_reaction, null, false);
        return bind(root);
    }

  private ViewGifReactionBinding(ChannelGifReactionView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChannelGifReactionView getRoot() {
    return rootView;
  }
}
