/*
 * Carries public fields for a jump to a live page; getType turns the numeric rd_living_tp into a
 * PublicLivingType constant.
 */
package com.alvevex.ytvip.bean;

public class PublicLiveJumpArgs {
    public String url;
    public String[] major;
    public int rd_living_tp;
    public int year;

    public PublicLivingType getType() {
        if (rd_living_tp == PublicLivingType.LIVING_ROOM.rd_living_tp) {
            return PublicLivingType.LIVING_ROOM;
        } else if (rd_living_tp == PublicLivingType.LIVING_YEAR.rd_living_tp) {
            return PublicLivingType.LIVING_YEAR;
        } else if (rd_living_tp == PublicLivingType.LIVING_YEAR_MAJOR.rd_living_tp){
            return PublicLivingType.LIVING_YEAR_MAJOR;
        }else {
            // Any code other than 1, 2 or 3, such as the default 0, gives null, so callers must
            // check the result.
            return null;
        }
    }
}
