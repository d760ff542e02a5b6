/*
 * Live types with numeric codes 1 to 3; the code field is package-private, so PublicLiveJumpArgs
 * reads it directly.
 */
package com.alvevex.ytvip.bean;

public enum PublicLivingType {

    LIVING_ROOM(1),
    LIVING_YEAR(2),
    LIVING_YEAR_MAJOR(3);
    int rd_living_tp;

    PublicLivingType(int type){
        rd_living_tp = type;
    }
}
