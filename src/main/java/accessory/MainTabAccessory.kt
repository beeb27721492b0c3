package accessory

import social.nav.FragmentHost

/**
 * The main tabs' accessory toolbar as a sheet shows it over its top (MainTabBottomSheetAccessoryToolbarFragment,
 * FragmentName.MAIN_TAB_ACCESSORY): a host whose bar follows the sheet's slide.
 */
typealias MainTabAccessory = FragmentHost
