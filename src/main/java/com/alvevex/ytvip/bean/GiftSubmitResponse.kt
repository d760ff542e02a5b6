/*
 * Holds the response to a gift submission and selects which of several display styles applies:
 * style 1 uses the header fields and product, style 2 uses the rule config when the A/B test is
 * on, style 3 uses the education choice and style 4 uses the user task page redirect.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle absent values. Serializable lets it travel by
 * Java serialization, which also needs its non-null nested objects to be serializable.
 */
data class GiftSubmitResponse(
    val isReceived: Boolean?,               //是否领取过，true:说明领取过  此处要提示语
    val headerTitle:String?,                //款式1的标题
    val headerSubTitle:String?,             //款式1的副标题
    val centrePic:String?,                  //款式
    val footerBtnTitle:String?,             //未领取的默认按钮名称
    val footerBtnTip:String?,               //领取过的文字提示，底部的文字提示
    val socialSource:String?,
    val abSocial:List<String>?,             //领取方式集合
    val isEnabledAbTest:Boolean?,           //是否开启了a/b test，true:开启，走款式2，false:不走款式2
    val ruleConfig:GiftRuleConfig?,         //款式2配置信息
    val fisherGiftAd:GiftAdConfig?,         //广告1配置
    val fisherGiftAd2:GiftAdConfig?,        //广告2配置
    val jumpToEducationChoice:Boolean?,     //款式3，志愿填报字段
    val educationChoice:GiftEducationChoice?,//款式3，默认展示购买填报填报的详细产品
    val isRedirectToUserTaskPage:Boolean?,  //款式4，增加预约求助入口
    val identify:String?,                   //提示语
    val giftProduct:GiftProductData?,       //款式1[产品样式]
    val schoolPlanReport:GiftSchoolPlanReport?//学校专属礼包的峰会样式
):Serializable
