/*
 * Bundles what a sub-category header can show: a banner list, an ad place and a single video, with
 * the two boolean flags is_banner and is_video alongside them. The flags and the content fields
 * are set independently, so a true flag does not guarantee that the matching field is non-null,
 * and callers should check both. VideoDTO describes that one video, with cover and video URLs plus
 * numeric attributes.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class SubCategoryBannerBean {

    private List<BannerBean> banner;
    private GridAdvBean adplace;
    /**
     * Primitive booleans default to false when not supplied, so a missing flag reads the same as
     * an explicit false.
     */
    private boolean is_banner;
    private boolean is_video;
    private VideoDTO video;

    public GridAdvBean getAdplace() {
        return adplace;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public VideoDTO getVideo() {
        return video;
    }

    public boolean isIs_banner() {
        return is_banner;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public void setAdplace(GridAdvBean adplace) {
        this.adplace = adplace;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setIs_banner(boolean is_banner) {
        this.is_banner = is_banner;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setVideo(VideoDTO video) {
        this.video = video;
    }

    public static class VideoDTO {
        /**
         * The int fields (category, id, number, sort, year) default to 0 when absent, which cannot
         * be told apart from a real 0.
         */
        private int category;
        private String cover_url;
        private int id;
        private String name;
        private int number;
        private int sort;
        private String video_url;
        private int year;

        public int getCategory() {
            return category;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public int getSort() {
            return sort;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getYear() {
            return year;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
