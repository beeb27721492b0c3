package lists

import com.lanvitia.rooms.creation.ui.viewholder.Position

/**
 * Where the row at this index of a three-column grid sits: start, centre or end.
 */
fun listPosition(index: Int): Position = Position.values()[index % Position.values().size]
