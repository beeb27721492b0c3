/*
 * Callback told which wrapped bottom sheet fragment has just been shown.
 */
package app.ui.handlers;

import com.lanvitia.android.core.ui.WrappedBottomSheetFragment;

public interface SheetListener {
    void onSheetShown(WrappedBottomSheetFragment wrappedBottomSheetFragment);
}
