package widgets

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import com.hbb20.CountryCodePicker

/** The phone number field a server-driven screen shows (React Native's RCTFlagPhoneNumber): a country's flag and code, then the number. */
class FlagPhoneNumberView(context: Context) : LinearLayout(context) {
    private val countryCodePicker = CountryCodePicker(context)
    private val number = EditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE }

    init {
        orientation = HORIZONTAL
        addView(countryCodePicker)
        addView(number, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        countryCodePicker.registerCarrierNumberEditText(number)
    }

    fun setPlaceHolder(placeholder: String?) {
        number.hint = placeholder
    }
}
