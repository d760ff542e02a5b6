package com.alvevex.ytvip.ui.mine.activity

/**
 * 点击事件代理类
 */
interface MineProxyClick {
    //点击头像
    fun clickHead()

    //点击设置
    fun clickSetting()

    //我的消息
    fun clickMessage()

    //点击考研
    fun clickKaoyan()

    //点击学堂
    fun clickXueTang()

    //我的家庭
    fun myFamily()

    //点击学习
    fun mineStudy()

    //点击下载
    fun mineDownload()

    //点击收藏
    fun mineCollection()

    //点击我的订单
    fun mineOrder()

    //点击1对1咨询
    fun mineOneToOne()

    //我的题库明细
    fun mineQuiz()

    /**
     * Unlike its neighbours this entry has no label; its action is defined only by implementers.
     */
    fun mineCode()

    //优惠券
    fun mineCoupon()

    //点击机器人客服
    fun mineService()

    //官方社群
    fun mineGroup()

    //安全设置
    fun mineSafeSetting()

    //邀请
    fun mineInvite()

    //增值售后服务
    fun mineAfterService()

    //问题反馈
    fun mineFeedback()

    //版本更新
    fun mineVersion()

    //收货地址
    fun mineExpress()
}
