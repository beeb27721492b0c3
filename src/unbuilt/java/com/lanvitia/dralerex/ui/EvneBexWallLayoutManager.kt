/*
 * Subclasses t_2 and makes l always return RecyclerView.NO_POSITION.
 */
package com.lanvitia.dralerex.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t_2

class EvneBexWallLayoutManager(context: Context) : t_2(context) {
  override fun l(): Int = RecyclerView.NO_POSITION
}
