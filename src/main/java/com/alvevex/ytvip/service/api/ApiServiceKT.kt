package com.alvevex.ytvip.service.api

/**
 * Shared top-level constant, so every caller sends the same practice knowledge version value, 2.
 */
const val PRACTICE_KNOWLEDGE_VERSION: Int = 2
