/*
 * Click handler that starts photo creation on the AddPhotoFragment it was built with.
 */
package app.onboarding;

import android.view.View;

import com.lanvitia.android.ui.common.PhotoCreationFragment;
import com.lanvitia.android.ui.onboarding.AddPhotoFragment;

import reflect.KProperty;
import runtime.Intrinsics;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final AddPhotoFragment fragment;

    public AddPhotoClickListener(AddPhotoFragment addPhotoFragment) {
        this.fragment = addPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is held as a PhotoCreationFragment, which AddPhotoFragment must extend for
        // this assignment to compile. createPhoto is called through that type.
        PhotoCreationFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = AddPhotoFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.createPhoto();
    }
}
