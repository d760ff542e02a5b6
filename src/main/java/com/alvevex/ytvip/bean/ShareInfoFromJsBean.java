package com.alvevex.ytvip.bean;

public class ShareInfoFromJsBean {
    private NameValuePairsDTO nameValuePairs;

    public NameValuePairsDTO getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsDTO {
        private String shareTitle;
        private String shareUrl;
        private String shareDescr;
        private String shareImage;

        public String getShareDescr() {
            return shareDescr;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
