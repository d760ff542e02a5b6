package com.alvevex.ytvip.bean;

public class CourseAgreementBean {
    private AgreementBean agreement;
    private UserBean user;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public UserBean getUser() {
        return user;
    }

    public static class AgreementBean {
        private String uuid;
        private String name;
        private String link;

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }
    }

    public static class UserBean {
        private String name;
        private String mobile;
        private String id_number;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getId_number() {
            return id_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }
}
