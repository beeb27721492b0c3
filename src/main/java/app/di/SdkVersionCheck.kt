package app.di

import android.os.Build

/** Platform version guard. */
object SdkVersionCheck {
  /** Whether the device runs API level 30 or later. */
  @JvmField
  val isApi30Plus: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
