package app.action3

import viewmodel.ViewAction

/**
 * A singleton with no data; every dispatch shares one instance.
 */
public object EmptyAction : ViewAction
