package spannables

import android.content.Context
import com.lanvitia.app.R
import spans.applyFontToRange

/** This text in the app's bold font: a name that stands out in a row (the room insights' share rows). */
fun CharSequence.styled(context: Context): CharSequence = toString().applyFontToRange(context, 0, length, R.font.nunito_bold)
