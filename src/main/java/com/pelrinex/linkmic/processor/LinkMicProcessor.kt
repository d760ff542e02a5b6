package com.pelrinex.linkmic.processor

/**
 * Runs the link-mic session on one rtc engine.
 */
interface LinkMicProcessor
