package com.alvevex.ytvip.utils;

import android.content.Context;

import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.kssdk.KSUIUtil;
import cn.jalsavel.kssdk.activity.KSConversationActivity;
import cn.jalsavel.model.KsEcg;
import cn.jalsavel.model.KsEcv;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.LoginBean;

import java.util.HashMap;

/**
 * Opens the customer-service chat, with the signed-in user as the member.
 */
public class KSUtils {

    /**
     * A plain consultation: the member is bound (when signed in), then the chat opens.
     */
    public static void openNormalConsult(Context context) {
        KsEcv member = currentMember();
        if (member == null) {
            openConversation(context);
            return;
        }
        KSConfig.bindVip(context, member, new SdkVipCallback() {
            @Override
            public void onResult(String result) {
                openConversation(context);
            }

            @Override
            public void onFail(String msg) {
                openConversation(context);
            }
        });
    }

    /**
     * A consultation about one course: the chat opens with the course card (id, name, price,
     * cover and link). A failure is shown as a toast.
     */
    public static void openGoodsConsult(Context context, String goodsId, String goodsName, float price, String imageUrl, String url) {
        KsEcg goods = new KsEcg();
        goods.setGoodsId(goodsId);
        goods.setGoodsName(goodsName);
        goods.setGoodsPrice(String.valueOf(price));
        goods.setGoodsPhoto(imageUrl);
        goods.setGoodsLinks(url);
        goods.setGoodsNum("1");
        KsEcv member = currentMember();
        KSConfig.goodsConsult(context, member != null ? member : new KsEcv(), goods, new SdkVipCallback() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onFail(String msg) {
                ToastUitl.showShort(msg);
            }
        });
    }

    private static void openConversation(Context context) {
        KSUIUtil.openActivity(context, new HashMap<>(), KSConversationActivity.class);
    }

    /**
     * Null when signed out.
     */
    private static KsEcv currentMember() {
        LoginBean.SummaryBean user = AppCache.getInstance().getUserSummaryInfo();
        if (user == null) {
            return null;
        }
        KsEcv member = new KsEcv();
        member.setVipId(String.valueOf(user.getId()));
        member.setVipName(user.getNickname());
        member.setVipPhone(AppCache.getInstance().getMobile());
        member.setVipIcon(user.getFace());
        return member;
    }
}
