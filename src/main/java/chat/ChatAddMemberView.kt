/*
 * LinearLayout that inflates the chat_add_member layout into itself and lets callers set one click
 * listener on the whole view.
 */
package chat

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.lanvitia.app.R

class ChatAddMemberView(
  context: Context
) : LinearLayout(context, null, 0) {

  init {
    inflate(context, R.layout.chat_add_member, this)
  }

  fun setClickListener(listener: View.OnClickListener?) {
    setOnClickListener(listener)
  }

}
