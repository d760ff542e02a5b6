/*
 * Lists study products, each a FisherGiftBean product entry extended with a public list of
 * TeacherInfoBean teachers.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class FisherGiftStudyBean {
    public List<ProductsBean> products;

    public static class ProductsBean extends FisherGiftBean.YearProductsBean.ProductsBean {
        public List<TeacherInfoBean> teachers;
    }
}
