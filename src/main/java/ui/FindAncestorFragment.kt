package ui

import androidx.fragment.app.Fragment
import app.events3.EventControl
import fragments.findAncestorFragment as findAncestor

/**
 * The nearest fragment above this one that hosts the screen's button bar (EventControl), or null.
 */
fun Fragment.findAncestorFragment(): EventControl? = findAncestor<EventControl>()
