package com.quavivia.v2.domain.model

/** What a scheduled notification announces; the worker receives the ordinal. */
enum class NotificationType {
    DECLINED_SERVICES,
    SERVICE_RECORDS,
    UPCOMING_APPOINTMENT,
    EXPIRING_SOON_OFFER,
    NEW_OFFERS
}
