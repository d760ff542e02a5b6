/*
 * Marker type with no members, usable as a LiveEventBus event.
 */
package com.alvevex.ytvip.ui.order.widget

import com.jeremyliao.liveeventbus.core.LiveEvent

class AgreementEvent : LiveEvent
