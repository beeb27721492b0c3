package actions

/** A sheet's bar button was tapped (the bar sends ButtonBarClicked). */
typealias PrimaryButtonClick = buttonbar.ButtonBarClicked
