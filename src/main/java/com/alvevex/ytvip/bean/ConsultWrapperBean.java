/*
 * Wraps a consultant panel: two flags and an optional record holding a title, subtitle and list of
 * consultants. Each ConsultantsBean carries three redirect pairs, plain, A and B, alongside the
 * outer ab_test_switch flag; the bean itself does not choose between them. Every accessor reads or
 * writes one field with no checks, so all values stay as assigned.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ConsultWrapperBean {
    /**
     * Both flags are primitive booleans and read false when unset.
     */
    private boolean ab_test_switch;
    private boolean is_exist;
    /**
     * Null until setRecord is called or the field is otherwise filled; callers should check it
     * before reading consultants.
     */
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public boolean isAb_test_switch() {
        return ab_test_switch;
    }

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setAb_test_switch(boolean ab_test_switch) {
        this.ab_test_switch = ab_test_switch;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * Header text and consultant list for the panel.
     */
    public static class RecordBean {
        private String sub_title;
        private String title;
        /**
         * Stored as passed to setConsultants; the getter returns that same list, so changes
         * through either reference affect this record.
         */
        private List<ConsultantsBean> consultants;

        public List<ConsultantsBean> getConsultants() {
            return consultants;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setConsultants(List<ConsultantsBean> consultants) {
            this.consultants = consultants;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One consultant card with image, intro, link and redirect targets.
         */
        public static class ConsultantsBean {
            private String img;
            private String intro;
            /**
             * Primitive boolean, so a consultant reads as not enabled unless set true.
             */
            private boolean is_enable;
            private String link;
            private String name;
            /**
             * The A and B variants each pair a String argument with an int type code; the int
             * fields default to 0 when unset.
             */
            private String redirect_args_A;
            private String redirect_args_B;
            private int redirect_tp_A;
            private int redirect_tp_B;
            /**
             * Plain redirect type and argument, kept separately from the A and B pairs and set
             * through their own accessors.
             */
            private int redirect_tp;
            private String redirect_args;

            public String getImg() {
                return img;
            }

            public String getIntro() {
                return intro;
            }

            public String getLink() {
                return link;
            }
            public String getName() {
                return name;
            }
            public String getRedirect_args_A() {
                return redirect_args_A;
            }

            public String getRedirect_args_B() {
                return redirect_args_B;
            }

            public int getRedirect_tp_A() {
                return redirect_tp_A;
            }

            public int getRedirect_tp_B() {
                return redirect_tp_B;
            }

            public boolean isIs_enable() {
                return is_enable;
            }
            public void setImg(String img) {
                this.img = img;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIs_enable(boolean is_enable) {
                this.is_enable = is_enable;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRedirect_args_A(String redirect_args_A) {
                this.redirect_args_A = redirect_args_A;
            }

            public void setRedirect_args_B(String redirect_args_B) {
                this.redirect_args_B = redirect_args_B;
            }

            public void setRedirect_tp_A(int redirect_tp_A) {
                this.redirect_tp_A = redirect_tp_A;
            }

            public void setRedirect_tp_B(int redirect_tp_B) {
                this.redirect_tp_B = redirect_tp_B;
            }

            public int getRedirect_tp() {
                return redirect_tp;
            }

            public String getRedirect_args() {
                return redirect_args;
            }

            public void setRedirect_tp(int redirect_tp) {
                this.redirect_tp = redirect_tp;
            }

            public void setRedirect_args(String redirect_args) {
                this.redirect_args = redirect_args;
            }
        }
    }
}
