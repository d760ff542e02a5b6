package com.alvevex.ytvip.bean;

import android.text.TextUtils;

public class ShareBean {
    private String title;
    private String subTitle;
    private String url;
    private String titleUrl;
    private String img;
    private SharePictorial pictorial;

    public static ShareBean generate(PieceGroupDetailBean bean) {
        ShareBean share = new ShareBean();
        share.setTitle(TextUtils.isEmpty(bean.getShare_title()) ? bean.getProduct_name() : bean.getShare_title());
        share.setSubTitle(bean.getShare_content());
        share.setTitleUrl(bean.getMstation_url());
        share.setUrl(bean.getMstation_url());
        share.setImg(TextUtils.isEmpty(bean.getShare_image()) ? bean.getImg_cover() : bean.getShare_image());
        SharePictorial pictorial = new SharePictorial();
        pictorial.setType(1);
        pictorial.setName(bean.getProduct_name());
        pictorial.setSubName(bean.getProduct_sub_title());
        pictorial.setImgCover(bean.getImg_cover());
        pictorial.setPrice(bean.getGroup_price());
        pictorial.setOrigin_price(bean.getOrigin_price());
        pictorial.setCount(bean.getSaled_num());
        pictorial.setQrCode(bean.getMstation_url());
        share.setPictorial(pictorial);
        return share;
    }

    public static ShareBean generate(TeacherLiveBean bean) {
        ShareBean share = new ShareBean();
        share.setTitle(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        share.setSubTitle(TextUtils.isEmpty(bean.getSub_title()) ? "" : bean.getSub_title());
        share.setImg(TextUtils.isEmpty(bean.getImage()) ? "" : bean.getImage());
        return share;
    }

    public String getImg() {
        return img;
    }

    public SharePictorial getPictorial() {
        return pictorial;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPictorial(SharePictorial pictorial) {
        this.pictorial = pictorial;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class SharePictorial {
        private int type;
        private String name;
        private String subName;
        private String imgCover;
        private String qrCode;
        private int price;
        private int origin_price;
        private int count;

        public int getCount() {
            return count;
        }

        public String getImgCover() {
            return imgCover;
        }

        public String getName() {
            return name;
        }

        public int getOrigin_price() {
            return origin_price;
        }

        public int getPrice() {
            return price;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getSubName() {
            return subName;
        }

        public int getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrigin_price(int origin_price) {
            this.origin_price = origin_price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
