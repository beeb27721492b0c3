package viewmodel

/**
 * Marker for a one-off event a view model hands its screen (a banner, a navigation).
 */
interface BannerEvent
