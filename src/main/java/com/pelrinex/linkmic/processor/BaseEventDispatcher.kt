package com.pelrinex.linkmic.processor

abstract class BaseEventDispatcher : LinkMicEventDispatcher
