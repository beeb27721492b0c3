/*
 * When the RecyclerView's item animator reports that all animations have finished, posts the
 * stored runnable to the Epoxy view. The runnable then runs on a later main-thread pass rather
 * than inside the animator callback.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import intrinsics.Intrinsics;

public final class AnimationFinishListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    /**
     * Used as a plain Runnable and handed to post unchanged.
     */
    public final PostAnimationRunnable runnable;
    public final EpoxyRecyclerView view;

    public AnimationFinishListener(EpoxyRecyclerView view, PostAnimationRunnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener
    public final void onAnimationsFinished() {
        View view = this.view;
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(view, "$this_executeAfterAllAnimationsAreFinished");
        Intrinsics.checkNotNullParameter(runnable, "this$0");
        view.post(runnable);
    }
}
