/*
 * Runs a task once the item animations of an Epoxy RecyclerView have all finished. When the item
 * animator reports completion, the runnable is posted to the view rather than run inside the
 * animator callback.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationFinishedPoster implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final EpoxyRecyclerView recyclerView;
    public final Runnable runnable;

    public AnimationFinishedPoster(EpoxyRecyclerView _this, Runnable runnable) {
        this.recyclerView = _this;
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationsFinished() {
        View _this = recyclerView;
        Runnable this$0 = runnable;
        Intrinsics.checkNotNullParameter(_this, "$this_executeAfterAllAnimationsAreFinished");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Posting defers the runnable to a later pass of the view's message queue, after this
        // callback has returned.
        _this.post(this$0);
    }
}
