package com.alvevex.ytvip.bean;

public class LiveInfoBean {
    private LivingBean living;

    public LivingBean getLiving() {
        return living;
    }

    public void setLiving(LivingBean living) {
        this.living = living;
    }

    public static class LivingBean {
        private String channel;
        private int classroom;
        private int status;
        private int live_mode;
        private int mold;

        public String getChannel() {
            return channel;
        }

        public int getClassroom() {
            return classroom;
        }

        public int getLive_mode() {
            return live_mode;
        }

        public int getMold() {
            return mold;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setClassroom(int classroom) {
            this.classroom = classroom;
        }

        public void setLive_mode(int live_mode) {
            this.live_mode = live_mode;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
