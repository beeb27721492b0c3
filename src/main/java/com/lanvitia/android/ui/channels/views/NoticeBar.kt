package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The room screen's notice bar (notice_bar in fragment_channel); nothing in this version fills it. */
class NoticeBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
