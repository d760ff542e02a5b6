/*
 * Models a search response with a top-level redirect target (args plus a type code), a search id,
 * and two optional nested blocks: a guide card and an ads trigger. The outer class and both nested
 * classes implement Serializable, so the whole object can be serialized in one piece. Each nested
 * block keeps its own redirect type and arguments, independent of the top-level ones.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class SearchMoreBean implements Serializable {

    /**
     * args : 公职
     * redirect_tp : 5
     * search_add_wechat_guide : {"category_name":"公职","redirect_args":"465","redirect_tp":3,"sub_title":"扫码领取，直达搜索内容","title":"高中的各种解法你方唱罢我登场，哪个才是你应该学的？"}
     * search_id : 3a615dc5-f9c7-4c0c-8485-de9903ed0999
     * search_trigger_bi_ads : {"redirect_args":"","redirect_tp":4}
     * tp : 1
     */

    private String args;
    /**
     * Three separate redirect_tp fields exist: here, in the guide and in the ads block. The sample
     * gives them 5, 3 and 4, so each must be read from its own object.
     */
    private int redirect_tp;
    /**
     * Nested objects stay null until set, so check them before reading their fields.
     */
    private SearchAddWechatGuide search_add_wechat_guide;
    /**
     * Held as the raw text id from the response, in the sample's UUID form; nothing here parses
     * it.
     */
    private String search_id;
    private SearchTriggerBiAds search_trigger_bi_ads;
    /**
     * tp is a separate int from redirect_tp; the sample holds 1, and an unset value reads 0.
     */
    private int tp;

    public String getArgs() {
        return args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public SearchAddWechatGuide getSearch_add_wechat_guide() {
        return search_add_wechat_guide;
    }

    public String getSearch_id() {
        return search_id;
    }

    public SearchTriggerBiAds getSearch_trigger_bi_ads() {
        return search_trigger_bi_ads;
    }

    public int getTp() {
        return tp;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public void setSearch_add_wechat_guide(SearchAddWechatGuide search_add_wechat_guide) {
        this.search_add_wechat_guide = search_add_wechat_guide;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSearch_trigger_bi_ads(SearchTriggerBiAds search_trigger_bi_ads) {
        this.search_trigger_bi_ads = search_trigger_bi_ads;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    /**
     * Java serialization needs every non-transient field's type to be Serializable, so this class
     * and SearchTriggerBiAds implement it. Without that, serializing the outer object throws
     * NotSerializableException.
     */
    public static class SearchAddWechatGuide implements Serializable {
        /**
         * category_name : 公职
         * redirect_args : 465
         * redirect_tp : 3
         * sub_title : 扫码领取，直达搜索内容
         * title : 高中的各种解法你方唱罢我登场，哪个才是你应该学的？
         */

        private String category_name;
        /**
         * image and mascot_avatar do not appear in the sample above; like any unset String field
         * they are null until assigned.
         */
        private String image;
        private String mascot_avatar;
        /**
         * Kept as a String even when numeric, as in the sample value 465, so callers parse it
         * themselves where a number is needed.
         */
        private String redirect_args;
        private int redirect_tp;
        private String sub_title;
        private String title;

        public String getCategory_name() {
            return category_name;
        }

        public String getImage() {
            return image;
        }

        public String getMascot_avatar() {
            return mascot_avatar;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public int getRedirect_tp() {
            return redirect_tp;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMascot_avatar(String mascot_avatar) {
            this.mascot_avatar = mascot_avatar;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_tp(int redirect_tp) {
            this.redirect_tp = redirect_tp;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SearchTriggerBiAds implements Serializable {
        /**
         * redirect_args :
         * redirect_tp : 4
         */

        private String image;
        /**
         * May be an empty string, as the sample shows, which differs from null; check for both
         * before using it.
         */
        private String redirect_args;
        private int redirect_tp;

        public String getImage() {
            return image;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public int getRedirect_tp() {
            return redirect_tp;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_tp(int redirect_tp) {
            this.redirect_tp = redirect_tp;
        }
    }
}
