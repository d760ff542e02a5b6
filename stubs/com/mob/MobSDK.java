// Stand-in for MobSDK (MobTech): accepts the user's privacy-policy answer; no Mob service is contacted.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
