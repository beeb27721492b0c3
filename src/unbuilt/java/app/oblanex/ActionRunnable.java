/*
 * Packs one of several small UI or state actions into a Runnable so it can be posted to a handler
 * or executor. The kind field picks the branch in run, and owner and target are cast to whatever
 * that branch needs. A mismatched kind and object pair therefore fails with a ClassCastException
 * only when run executes. Kind 0 forwards an asset pack state to a PackManager. Kind 1 refreshes a
 * features view, kind 2 places a floating button's hint view, and every other kind shows a survey
 * fragment.
 */
package app.oblanex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.assetpacks.AssetPackState;

import features.FeaturesPresenter;
import floatingbutton.FloatingButtonController;
import surveyui.SurveyActivity;

import java.util.ArrayList;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 or 2, with any other value falling through to the survey
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Generic form used for kinds 1, 2 and above. The caller must pass objects whose types match
     * what that kind casts them to.
     */
    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Kind 0 casts target to PackManager and owner to AssetPackState, so this constructor stores
     * the two arguments in those fields.
     */
    public ActionRunnable(PackManager packManager, AssetPackState assetPackState) {
        this.kind = 0;
        this.target = packManager;
        this.owner = assetPackState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0:
                ((PackManager) this.target).onPackState((AssetPackState) this.owner);
                return;
            case 1:
                // A null view means there is no view attached, so the model is dropped and nothing
                // is shown.
                if (((FeaturesPresenter) this.owner).view != null) {
                    ArrayList items = ((com.instabug.featuresrequest.models.j_2) this.target).d;
                    // With i at 0, this test catches a null or empty list and shows the empty
                    // state; any item at all shows the list.
                    if (items == null || items.size() <= i) {
                        ((FeaturesPresenter) this.owner).view.showEmptyState();
                        return;
                    } else {
                        ((FeaturesPresenter) this.owner).view.setFeatures((com.instabug.featuresrequest.models.j_2) this.target);
                        ((FeaturesPresenter) this.owner).view.showFeaturesList();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                FloatingButtonController controller = (FloatingButtonController) this.owner;
                View view = controller.hintView;
                // Puts the hint just left of the button and vertically centred on it. Example:
                // button leftMargin 300, hint width 120, screenWidth 1080, topMargin 500, height
                // 100, buttonSize 60 and hint height 40 give leftMargin 180, rightMargin 780 and
                // topMargin 500 + ((160/2) - 40)/2 = 520, using integer division.
                if (view != null && controller.layoutParams != null) {
                    ((FrameLayout.LayoutParams) this.target).leftMargin = controller.layoutParams.leftMargin - view.getWidth();
                    ((FrameLayout.LayoutParams) this.target).rightMargin = ((FloatingButtonController) this.owner).screenWidth - ((FloatingButtonController) this.owner).layoutParams.leftMargin;
                    ((FrameLayout.LayoutParams) this.target).topMargin = ((FloatingButtonController) this.owner).layoutParams.topMargin + (((((FloatingButtonController) this.owner).layoutParams.height + ((FloatingButtonController) this.owner).buttonSize) / 2) - ((FloatingButtonController) this.owner).hintView.getHeight()) / 2;
                    ((FloatingButtonController) this.owner).hintView.setLayoutParams((FrameLayout.LayoutParams) this.target);
                    return;
                }
                return;
            default:
                // If showing the fragment throws, the activity is finished and the exception is
                // logged under "IBG-Surveys" rather than rethrown.
                try {
                    SurveyActivity surveyActivity = (SurveyActivity) this.owner;
                    int containerId = SurveyActivity.containerId;
                    surveyActivity.showFragment((Fragment) this.target);
                    return;
                } catch (Exception e) {
                    ((SurveyActivity) this.owner).getSupportFragmentManager().Z();
                    ((SurveyActivity) this.owner).finish();
                    androidx.activity.result.c_2.j(e, new StringBuilder("Fragment couldn't save it's state due to: "), "IBG-Surveys");
                    return;
                }
        }
    }
}
