/*
 * Holds a signer's name, ID number, mobile and address plus the agreement's name, identifier and
 * link, as public fields.
 */
package com.alvevex.ytvip.bean.body;

public class AgreementBody {

    /**
     * agreement_name : 服务协议合同
     * agreement_uuid : asd
     * agreement_link : https://aa
     */

    public String name;
    public String id_number;
    public String mobile;
    public String address;
    public String agreement_name;
    public String agreement_uuid;
    public String agreement_link;
}
