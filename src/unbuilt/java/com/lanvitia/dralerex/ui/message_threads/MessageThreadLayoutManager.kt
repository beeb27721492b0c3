/*
 * Extends r_2, passing the Context straight through and overriding only m().
 */
package com.lanvitia.dralerex.ui.message_threads

import android.content.Context
import androidx.recyclerview.widget.r_2

/*
* Always reports -1 from m().
* */
class MessageThreadLayoutManager(
    context: Context,
) : r_2(context) {
    override fun m() = -1
}
