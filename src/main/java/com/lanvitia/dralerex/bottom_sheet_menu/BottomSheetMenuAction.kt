/*
 * Names the ten actions a message's bottom-sheet menu can represent.
 */
package com.lanvitia.dralerex.bottom_sheet_menu

enum class BottomSheetMenuAction {

    REPLY,

    COPY,

    DELETE,

    REPORT,

    REPORT_SPAM,

    PIN,

    UNPIN,

    ADD_EMOJI_REACTION,

    DELETE_EMOJI_REACTION,

    HIDE_INCIDENT_REPORT
}
