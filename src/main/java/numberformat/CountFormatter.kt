package numberformat

object CountFormatter {
    fun formatCount(count: Int): String = numbers.formatCount(count)
}
