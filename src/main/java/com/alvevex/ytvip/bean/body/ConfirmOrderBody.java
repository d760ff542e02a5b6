/*
 * Holds an order confirmation's payment type, address, instalment count and mode, with a nested
 * holder for the customer's name, mobile and age.
 */
package com.alvevex.ytvip.bean.body;

public class ConfirmOrderBody {

    /**
     * pay_type : 1
     * address : 十fsdf
     * customer_info : {"age":18}
     * hb_inst_num : 12
     */

    public String pay_type;
    public String address;
    public CustomerInfo customer_info;
    public String hb_inst_num;
    public String mode;

    public static class CustomerInfo {
        /**
         * age : 18
         */

        public String name;
        public String mobile;
        public int age;
    }
}
