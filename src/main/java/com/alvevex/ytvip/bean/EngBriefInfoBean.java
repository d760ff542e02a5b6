/*
 * Carries three loose values, two strings and an integer count, each with a getter and setter that
 * store or return it unchanged; issues_count defaults to 0 and the strings stay null until set.
 */
package com.alvevex.ytvip.bean;

public class EngBriefInfoBean {
        private String chicken_soup;
        private String huituoke_code;
        private int issues_count;

        public String getChicken_soup() {
            return chicken_soup;
        }

        public String getHuituoke_code() {
            return huituoke_code;
        }

        public int getIssues_count() {
            return issues_count;
        }

        public void setChicken_soup(String chicken_soup) {
            this.chicken_soup = chicken_soup;
        }

        public void setHuituoke_code(String huituoke_code) {
            this.huituoke_code = huituoke_code;
        }

        public void setIssues_count(int issues_count) {
            this.issues_count = issues_count;
        }
}
