package app.channel.items

/** A room-grid row that moves the room's game on (its advance button): the image row. */
interface AdvanceableModel
