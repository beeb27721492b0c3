package app.action2

import y4.BannerEvent

/**
 * Stateless singleton where equality is identity, so every reference is equal.
 */
internal object PlainEvent : BannerEvent
