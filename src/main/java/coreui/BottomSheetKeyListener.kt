package coreui

import android.content.DialogInterface
import android.view.KeyEvent
import com.lanvitia.android.core.ui.BaseBottomSheetFragment

/** Dismisses the bottom sheet through its fragment when back is released. */
class BottomSheetKeyListener(private val fragment: BaseBottomSheetFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        fragment.dismiss()
        return true
    }
}
