package com.lanvitia.android.data.models.remote.request

/** Asks the topics list for the topics the server suggests (no query). */
class SuggestedTopicSearchRequest
