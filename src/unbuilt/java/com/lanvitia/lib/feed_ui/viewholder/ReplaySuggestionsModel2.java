/*
 * Defines a final model over ReplaySuggestionsModel that holds value equality, hashing and a
 * string form over the inherited title, replays and callback fields. Most hook overrides either
 * forward to the superclass or do nothing, E hands out a new holder each call, and l returns the
 * model itself so calls can be chained.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.t_2;

import hashing.HashUtils;

/**
 * Epoxy model for {@link ReplaySuggestionsModel}.
 */
public final class ReplaySuggestionsModel2 extends ReplaySuggestionsModel implements e0_2<ReplaySuggestionsModel.ReplaySuggestionsHolder> {

  /**
   * Forwards straight to the superclass with the same position and holder; nothing is added here.
   */
  @Override
  public void v(int position, ReplaySuggestionsModel.ReplaySuggestionsHolder holder) {
    super.v(position, holder);
  }

  @Override
  public void z(ReplaySuggestionsModel.ReplaySuggestionsHolder holder) {
    super.z(holder);
  }

  /**
   * The parent is ignored: every call builds a new, unbound holder.
   */
  @Override
  public ReplaySuggestionsModel.ReplaySuggestionsHolder E(ViewParent parent) {
    return new ReplaySuggestionsModel.ReplaySuggestionsHolder();
  }

  /**
   * H, a, b and u below have empty bodies, so those calls have no effect for this model.
   */
  @Override
  public void H(ReplaySuggestionsModel.ReplaySuggestionsHolder holder) {
  }

  @Override
  public void a(ReplaySuggestionsModel.ReplaySuggestionsHolder holder, int position) {
  }

  @Override
  public void b(ReplaySuggestionsModel.ReplaySuggestionsHolder holder, int position) {
  }

  @Override
  public t_2 l(long id) {
    // The superclass stores the id; returning this lets callers chain further setters on the same
    // model.
    super.l(id);
    return this;
  }

  @Override
  public void u(float previousWeight, float weight, int visibleHeight, int visibleWidth,
      ReplaySuggestionsModel.ReplaySuggestionsHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Because this class is final, the instanceof check accepts only instances of exactly this
    // class, or null fails it.
    if (!(o instanceof ReplaySuggestionsModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ReplaySuggestionsModel2 that = (ReplaySuggestionsModel2) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((replays != null ? !replays.equals(that.replays) : that.replays != null)) {
      return false;
    }
    if ((onSuggestionClick != null ? !onSuggestionClick.equals(that.onSuggestionClick) : that.onSuggestionClick != null)) {
      return false;
    }
    if ((onSuggestionBind != null ? !onSuggestionBind.equals(that.onSuggestionBind) : that.onSuggestionBind != null)) {
      return false;
    }
    if ((onReplayBound != null ? !onReplayBound.equals(that.onReplayBound) : that.onReplayBound != null)) {
      return false;
    }
    if ((onViewAllClick != null ? !onViewAllClick.equals(that.onViewAllClick) : that.onViewAllClick != null)) {
      return false;
    }
    if ((onSuggestionDismiss != null ? !onSuggestionDismiss.equals(that.onSuggestionDismiss) : that.onSuggestionDismiss != null)) {
      return false;
    }
    // Only whether each side is null is compared, so two different non-null values still count as
    // equal.
    if ((unhashedAttribute == null) != (that.unhashedAttribute == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Each step adds the field's hash and then multiplies by 31, wrapping on int overflow; for
    // example a result of 1 with a title hash of 2 gives 31 × 3 = 93.
    result = 31 * (result + (title != null ? title.hashCode() : 0));
    result = 31 * (result + (replays != null ? replays.hashCode() : 0));
    result = 31 * (result + (onSuggestionClick != null ? onSuggestionClick.hashCode() : 0));
    result = 31 * (result + (onSuggestionBind != null ? onSuggestionBind.hashCode() : 0));
    result = 31 * (result + (onReplayBound != null ? onReplayBound.hashCode() : 0));
    result = 31 * (result + (onViewAllClick != null ? onViewAllClick.hashCode() : 0));
    result = 31 * (result + (onSuggestionDismiss != null ? onSuggestionDismiss.hashCode() : 0));
    // Adds 0 or 1 for presence only, matching the null-only check in equals.
    result = result + ((unhashedAttribute == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only title and replays are printed, followed by the superclass string; the callback fields
    // are left out.
    return "ReplaySuggestions_{"
        + "title=" + title
        + ", "+ "replays=" + replays
        + "}"
        + super.toString();
  }
}
