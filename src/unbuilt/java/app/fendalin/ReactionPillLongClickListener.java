/*
 * Long-click listener that forwards a long press on a view to the onLongClickListener function
 * held by a ReactionPillItem.
 */
package app.fendalin;

import android.view.View;

import com.lanvitia.dralerex.ui.viewholder.ReactionPillItem;

public final class ReactionPillLongClickListener implements android.view.View.OnLongClickListener {

  public final ReactionPillItem item;

  public ReactionPillLongClickListener(ReactionPillItem reactionPillItem) {
    this.item = reactionPillItem;
  }

  @Override
  public final boolean onLongClick(View view) {
    ReactionPillItem reactionPillItem = this.item;
    reactionPillItem.onLongClickListener.invoke();
    return true;
  }
}
