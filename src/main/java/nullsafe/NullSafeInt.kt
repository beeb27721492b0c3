package nullsafe

fun Int?.orZero(): Int = this ?: 0
