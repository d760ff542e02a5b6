package com.pelrinex.linkmic.processor

/**
 * The processor used when the rtc engine of the room is not packed into the app: it runs no session.
 */
class EmptyLinkMicProcessor : LinkMicProcessor
