package com.alvevex.ytvip.ui.order.model;

import com.alvevex.ytvip.ui.order.contract.TransferAccountContract;

/**
 * 转转账信息 请求
 */
public class TransferAccountModel implements TransferAccountContract.Model {



}
