package buttonbar

/** The sheet whose bar a screen uses (EventControl under the pin screen's name). */
typealias ButtonBarHost = app.events3.EventControl
