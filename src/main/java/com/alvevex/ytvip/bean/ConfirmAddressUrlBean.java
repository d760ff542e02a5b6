package com.alvevex.ytvip.bean;

public class ConfirmAddressUrlBean {
    private Address address;

    public String url;

    public Address getAddress() {
        return address;
    }

    public static class Address {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String location;

        public String getAllDesc() {
            return nonNull(province) + nonNull(city) + nonNull(district) + nonNull(location);
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
