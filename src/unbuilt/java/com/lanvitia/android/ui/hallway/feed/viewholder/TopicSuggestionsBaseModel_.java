/*
 * Epoxy model for the topic-suggestions row that adapts the generic holder callbacks to the
 * concrete topic-suggestions holder. Each holder-typed overload casts its argument and forwards it
 * to the base model, so a holder of any other type throws a ClassCastException. Equality and
 * hashing cover the title, the topic list, the click function and whether a listener is present,
 * and the two use the same fields so equal models hash alike. Holders are created fresh per call,
 * and several bind-time hooks are left empty.
 */
package com.lanvitia.android.ui.hallway.feed.viewholder;

import functions.Function1;

import strings.Strings;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.topic.Topic;

import java.util.List;
import java.util.Objects;

import hashing.HashUtils;

import holders.BaseHolder;

public final class TopicSuggestionsBaseModel_ extends TopicSuggestionsBaseModel implements GeneratedModel {

    /**
     * Three overloads of this callback and of unbind, for EpoxyHolder, BaseHolder and Object, all
     * narrow the holder to TopicSuggestionsHolder before delegating.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicSuggestionsBaseModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicSuggestionsBaseModel_ topicSuggestionsBaseModel_ = (TopicSuggestionsBaseModel_) obj;
        Objects.requireNonNull(topicSuggestionsBaseModel_);
        String str = this.title;
        // A null-safe comparison: two null titles match, and one null against a non-null title
        // does not.
        if (str == null ? topicSuggestionsBaseModel_.title != null : !str.equals(topicSuggestionsBaseModel_.title)) {
            return false;
        }
        List<? extends Topic> list = this.topics;
        // List equality compares elements in order, so the same topics in a different order make
        // the models unequal.
        if (list == null ? topicSuggestionsBaseModel_.topics != null : !list.equals(topicSuggestionsBaseModel_.topics)) {
            return false;
        }
        Function1<? super Topic, Boolean> function1 = this.onTopicClick;
        if (function1 == null ? topicSuggestionsBaseModel_.onTopicClick != null : !function1.equals(topicSuggestionsBaseModel_.onTopicClick)) {
            return false;
        }
        // Only whether a listener is set takes part in equality.
        return (this.listener == null) == (topicSuggestionsBaseModel_.listener == null);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 onto the HashUtils result H. With title, topics,
        // click and listener all null, the result is H*31*31*31 = H*29791. A set listener adds 1,
        // matching equals, which looks only at whether it is present.
        return ((((((HashUtils.hash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.topics != null ? this.topics.hashCode() : 0)) * 31) + (this.onTopicClick != null ? this.onTopicClick.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only title and topics are printed. The click function and listener are left out, and the
        // base model's text follows.
        return Strings.newBuilderWithString("TopicSuggestions_{title=").append(this.title).append(", topics=").append(this.topics).append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((TopicSuggestionsBaseModel.TopicSuggestionsHolder) holder);
    }

    /**
     * The view parent is ignored. Each call returns a new, unbound holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new TopicSuggestionsBaseModel.TopicSuggestionsHolder();
    }

    /**
     * This hook and the pre-bind, post-bind and visibility-changed hooks below do no work in this
     * model.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
    }

    /**
     * Sets the id on the base model and returns this same instance, so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
    }
}
