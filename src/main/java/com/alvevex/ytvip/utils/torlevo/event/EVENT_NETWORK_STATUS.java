/*
 * Event payload with a single isWifiTo4G flag, false by default.
 */
package com.alvevex.ytvip.utils.torlevo.event;

public class EVENT_NETWORK_STATUS {
    public boolean isWifiTo4G = false;

    public EVENT_NETWORK_STATUS(){

    }
}
