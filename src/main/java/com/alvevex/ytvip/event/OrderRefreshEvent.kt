package com.alvevex.ytvip.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Posted after an order is paid, so lists that show buy state reload.
 */
class OrderRefreshEvent : LiveEvent
