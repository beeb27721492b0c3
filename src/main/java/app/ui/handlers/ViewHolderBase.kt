package app.ui.handlers

import app.ui.banner.BaseCoroutineController

/**
 * Base of the app's Epoxy holders: subclasses look up their views in bindView.
 */
abstract class ViewHolderBase : BaseCoroutineController()
