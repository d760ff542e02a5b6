/*
 * Holds a ranking result as one MyRankingDTO for a single entry plus a list of RankingListDTO
 * entries, each a static nested bean with plain getters and setters. The two nested types share
 * nick_name, study_questions, unionuuid and user_face, but only MyRankingDTO has ranking and
 * share_link, so list entries carry no ranking number of their own.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngRankBean {

    /**
     * Null until setMy_ranking is called, so callers must check it before reading its fields.
     */
    private MyRankingDTO my_ranking;
    /**
     * Entries stay in whatever order they were set; nothing here sorts by study_questions or
     * derives positions from it.
     */
    private List<RankingListDTO> ranking_list;

    public MyRankingDTO getMy_ranking() {
        return my_ranking;
    }

    public List<RankingListDTO> getRanking_list() {
        return ranking_list;
    }

    public void setMy_ranking(MyRankingDTO my_ranking) {
        this.my_ranking = my_ranking;
    }

    public void setRanking_list(List<RankingListDTO> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public static class MyRankingDTO {

        private String nick_name;
        /**
         * Stored as given and not computed from ranking_list, so it can disagree with where a
         * matching unionuuid appears in that list.
         */
        private int ranking;
        private String share_link;
        private int study_questions;
        private String unionuuid;
        private String user_face;

        public String getNick_name() {
            return nick_name;
        }

        public int getRanking() {
            return ranking;
        }

        public String getShare_link() {
            return share_link;
        }

        public int getStudy_questions() {
            return study_questions;
        }

        public String getUnionuuid() {
            return unionuuid;
        }

        public String getUser_face() {
            return user_face;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setStudy_questions(int study_questions) {
            this.study_questions = study_questions;
        }

        public void setUnionuuid(String unionuuid) {
            this.unionuuid = unionuuid;
        }

        public void setUser_face(String user_face) {
            this.user_face = user_face;
        }
    }

    /**
     * Separate from MyRankingDTO with no shared base type, so code handling both must read each
     * type's getters on its own.
     */
    public static class RankingListDTO {

        private String nick_name;
        private int study_questions;
        private String unionuuid;
        private String user_face;

        public String getNick_name() {
            return nick_name;
        }

        public int getStudy_questions() {
            return study_questions;
        }

        public String getUnionuuid() {
            return unionuuid;
        }

        public String getUser_face() {
            return user_face;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setStudy_questions(int study_questions) {
            this.study_questions = study_questions;
        }

        public void setUnionuuid(String unionuuid) {
            this.unionuuid = unionuuid;
        }

        public void setUser_face(String user_face) {
            this.user_face = user_face;
        }
    }
}
