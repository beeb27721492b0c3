/*
 * Describes the channel topic list row to Epoxy: it names the channel_topic_list layout, makes an
 * empty ChannelTopicListHolder for each new view, and defines equals and hashCode over topics and
 * onTopicClick on top of the EpoxyModel state, so Epoxy's diffing rebinds the row only when one of
 * these changes. Unbind and visibility-state calls go straight to ChannelTopicList, and the other
 * hooks do nothing.
 */
package com.lanvitia.android.ui.channels.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.app.R;

import app.feed.TextHashUtils;

public final class ChannelTopicListModel extends ChannelTopicList implements GeneratedModel<ChannelTopicList.ChannelTopicListHolder> {
  @Override
  public final void unbind(ChannelTopicList.ChannelTopicListHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ChannelTopicListHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ChannelTopicList_{");
    b.append("topics=");
    b.append(this.topics);
    b.append("}");
    // The superclass text goes after the closing brace, so the row's own fields print before the
    // EpoxyModel details.
    b.append(super.toString());
    return b.toString();
  }

  @Override
  public final ChannelTopicListHolder createNewHolder(ViewParent parent) {
    return new ChannelTopicListHolder();
  }

  @Override
  public final void onViewAttachedToWindow(ChannelTopicListHolder holder) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChannelTopicListHolder holder, int position) {
  }

  @Override
  public final void handlePostBind(ChannelTopicListHolder holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelTopicListHolder holder) {
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.channel_topic_list;
  }

  @Override
  public final EpoxyModel<ChannelTopicListHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChannelTopicListModel)) {
      return false;
    }
    // The EpoxyModel part, such as id and layout, must match before the topic fields are compared
    // at all.
    if (!super.equals(o)) {
      return false;
    }
    ChannelTopicListModel that = (ChannelTopicListModel) o;
    if (this.topics != null ? !this.topics.equals(that.topics) : that.topics != null) {
      return false;
    }
    // Unless the listener's type overrides equals, this is an identity check, so passing a newly
    // created listener on each build makes the models differ and forces a rebind.
    if (this.onTopicClick != null ? !this.onTopicClick.equals(that.onTopicClick) : that.onTopicClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is seeded from super.hashCode() through TextHashUtils.mixHash, and the result is
    // (seed + topicsHash) * 31 + clickHash. A null field adds 0, so with both fields null the
    // value is seed * 31.
    int result = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (this.topics != null ? this.topics.hashCode() : 0)) * 31;
    result = result + (this.onTopicClick != null ? this.onTopicClick.hashCode() : 0);
    return result;
  }
}
