package com.alvevex.ytvip.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.List;

public class AddressBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements LiveEvent {
        private String uuid;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String location;
        private int is_default;

        public String getAllDesc() {
            return getSimpleDesc() + nonNull(location);
        }

        public String getSimpleDesc() {
            return nonNull(province) + nonNull(city) + nonNull(area);
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getUuid() {
            return uuid;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
