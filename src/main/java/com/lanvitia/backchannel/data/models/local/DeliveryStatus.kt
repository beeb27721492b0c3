package com.lanvitia.backchannel.data.models.local

/** Where a sent message stands: not stored by the server yet, stored, or failed to send. */
enum class DeliveryStatus { SENDING, DELIVERED, ERRORED }
