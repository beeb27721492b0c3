package app.pubsub2

/** A message that arrives over pub-sub; each feature's message types implement it. */
interface PubSubEvent
