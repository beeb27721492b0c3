package coreui

import android.content.DialogInterface
import android.view.KeyEvent
import com.lanvitia.android.core.ui.BaseBottomSheetFragment

/** Hands back, when released, to the bottom sheet's fragment, which is dismissed unless it handles back itself. */
class BottomSheetKeyListener(private val fragment: BaseBottomSheetFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        if (!fragment.onBackPressed()) fragment.dismiss()
        return true
    }
}
