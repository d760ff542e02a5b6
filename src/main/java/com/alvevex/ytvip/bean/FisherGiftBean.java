/*
 * Holds gift data for two audiences, a student and a parent ProductWithYear, each with product
 * numbers and products grouped by year. It also carries a course code image and number, another
 * image string and coupon groups. getProducts picks the audience from the public tp field, while
 * getProductsForce takes it from its argument. YearProductsBean groups ProductsBean items under a
 * label and year, and FisherGiftStudyBean extends ProductsBean.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class FisherGiftBean {
    private String course_code_image;
    private String course_code_num;
    private String oto_course_image;

    /**
     * Audience selector read by getProducts; as a boxed Integer it can be null, and null is
     * treated like 1.
     */
    public Integer tp;

    /**
     * parent is read only for selector 2 and student for every other value, so a null student
     * makes most calls throw NullPointerException.
     */
    private ProductWithYear parent;
    private ProductWithYear student;


    public List<YearProductsBean> getProducts() {
        // The null test must come first because tp == 1 unboxes tp and would throw on null. Trace:
        // null or 1 gives student, 2 gives parent, and any other value such as 0 or 3 falls back
        // to student.
        if (tp == null || tp == 1) {
            return student.getYear_products();
        } else if (tp == 2) {
            return parent.getYear_products();
        } else {
            return student.getYear_products();
        }
    }

    /**
     * Same mapping as getProducts but ignores tp: 2 gives parent's year products, while 1 and any
     * other int give student's.
     */
    public List<YearProductsBean> getProductsForce(int type) {
        if (type == 1) {
            return student.getYear_products();
        } else if (type == 2) {
            return parent.getYear_products();
        } else {
            return student.getYear_products();
        }
    }

    /**
     * One audience's offer: product numbers as strings and the year groups that both product
     * getters return unchanged.
     */
    public static class ProductWithYear {
        private List<String> product_nums;

        public List<String> getProduct_nums() {
            return product_nums;
        }

        public List<YearProductsBean> getYear_products() {
            return year_products;
        }

        private List<YearProductsBean> year_products;

        public void setProduct_nums(List<String> product_nums) {
            this.product_nums = product_nums;
        }

        public void setYear_products(List<YearProductsBean> year_products) {
            this.year_products = year_products;
        }
    }

    /**
     * Coupons as a list of groups, each inner list holding DiscountBean items; only stored and
     * returned.
     */
    private List<List<DiscountBean>> year_coupons;


    public void setCourse_code_image(String course_code_image) {
        this.course_code_image = course_code_image;
    }

    public void setCourse_code_num(String course_code_num) {
        this.course_code_num = course_code_num;
    }

    public String getCourse_code_image() {
        return course_code_image;
    }

    public String getCourse_code_num() {
        return course_code_num;
    }

    public String getOto_course_image() {
        return oto_course_image;
    }

    public void setOto_course_image(String oto_course_image) {
        this.oto_course_image = oto_course_image;
    }

    public List<List<DiscountBean>> getYear_coupons() {
        return year_coupons;
    }

    public void setYear_coupons(List<List<DiscountBean>> year_coupons) {
        this.year_coupons = year_coupons;
    }


    /**
     * A year group: a label, a year number and the products listed under it.
     */
    public static class YearProductsBean {
        private String label;
        private int year;
        private List<ProductsBean> products;

        public String getLabel() {
            return label;
        }

        public int getYear() {
            return year;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One product entry; count and class_hours read 0 and the has_ flags read false until set.
         */
        public static class ProductsBean {

            private String content;
            private int count;
            private String image;
            private String name;
            private String number;
            private List<String> tips;
            private String title;
            private int class_hours;
            private boolean has_video;
            private boolean has_living;


            /**
             * Uses setOpen and isOpen instead of the setIs_ pattern found on other flags; it
             * starts false and changes only through setOpen.
             */
            private boolean isOpen;

            public int getClass_hours() {
                return class_hours;
            }

            public void setClass_hours(int class_hours) {
                this.class_hours = class_hours;
            }

            public boolean isHas_video() {
                return has_video;
            }

            public void setHas_video(boolean has_video) {
                this.has_video = has_video;
            }

            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            public String getContent() {
                return content;
            }

            public int getCount() {
                return count;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getTips() {
                return tips;
            }

            public void setTips(List<String> tips) {
                this.tips = tips;
            }

            public boolean isHas_living() {
                return has_living;
            }

            public void setHas_living(boolean has_living) {
                this.has_living = has_living;
            }
        }
    }
}
