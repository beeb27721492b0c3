package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The room screen's call-to-action bar (channel_cta_bar in fragment_channel); nothing in this version fills it. */
class ChannelCtaBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
