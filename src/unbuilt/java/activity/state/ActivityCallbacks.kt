/*
 * One object implements four unrelated listener interfaces, and each callback casts the shared
 * owner to the type it expects. Owner must therefore match whichever callback fires, or the cast
 * throws. A refresh sends Refresh to the fragment's view model, and a validity change emits a
 * React Native topChange event. apply feeds each cursor row to the store. b turns a check on value
 * into 1 or 0, or into -1 when DecoderQueryException is thrown.
 */
package activity.state

import android.database.Cursor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvitia.activity.ActivityFragment
import com.lanvitia.activity.ActivityViewModel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.n_2
import com.hbb20.CountryCodePicker
import phoneinput.FlagPhoneNumberView
import el.c0_2

class ActivityCallbacks(val owner: Any) : SwipeRefreshLayout.OnRefreshListener,
    CountryCodePicker.PhoneNumberValidityChangeListener, c0_2.a_2<Any?, Any?>, MediaCodecUtil.e_2<Any?> {
    override fun onRefresh() {
        val viewModel = (owner as ActivityFragment).viewModel
        viewModel.processIntent(ActivityViewModel.Refresh)
    }

    override fun onValidityChanged(isValid: Boolean) {
        val view = (owner as FlagPhoneNumberView)
        val phoneNumber = view.binding.countryCodePicker.fullNumberWithPlus

        // The map gets the validity and the full number with its plus prefix, and is then sent to
        // JS under this view's id.
        Arguments.createMap().apply {
            putBoolean("isValid", isValid)
            putString("formattedNumber", phoneNumber)
            val reactContext = view.context as ReactContext
            reactContext.getJSModule(RCTEventEmitter::class.java)
                .receiveEvent(view.id, "topChange", this)
        }
    }

    override fun apply(value: Any?): Any? {
        val store = (owner as c0_2)
        val cursor = (value as Cursor)

        // Column 0 is read as an int and column 1 as a string; an empty cursor makes no store
        // calls.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val name = cursor.getString(1)
            store.k(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name)
        }
        return null
    }

    override fun b(value: Any?): Int {
        val player = owner as n_2
        val info = value as com.google.android.exoplayer2.mediacodec.d_2
        return try {
            if (info.e(player)) {
                1
            } else {
                0
            }
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }
}
