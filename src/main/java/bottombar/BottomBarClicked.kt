package bottombar

/** The room settings sheet's bottom bar was tapped (the bar sends ButtonBarClicked). */
typealias BottomBarClicked = buttonbar.ButtonBarClicked
