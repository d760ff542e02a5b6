package com.alvevex.ytvip.bean;

public class EngPrizeBean {
    private int id;
    private int type;
    private String name;
    private String sub_title;
    private String image;
    private String price_display;
    private boolean has_awarded;
    private DiscountBean coupon_info;
    private MaterialInfoDTO material_info;

    public DiscountBean getCoupon_info() {
        return coupon_info;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public MaterialInfoDTO getMaterial_info() {
        return material_info;
    }

    public String getName() {
        return name;
    }

    public String getPrice_display() {
        return price_display;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getType() {
        return type;
    }

    public boolean isHas_awarded() {
        return has_awarded;
    }

    public static class MaterialInfoDTO {
        private String name;
        private String sub_name;
        private String image;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSub_name() {
            return sub_name;
        }
    }
}
