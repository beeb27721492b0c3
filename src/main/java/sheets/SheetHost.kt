package sheets

/** A sheet whose height the activity reads to keep its content clear of it. */
interface SheetHost {
    /** The sheet's height in pixels, once it has been laid out. */
    suspend fun awaitHeight(): Int
}
