/*
 * Static entry point that forwards SDK calls to the KSManager singleton obtained from the given
 * Context. Most methods pass through unchanged, or wrap the caller's callback and forward both
 * outcomes. The goods-consult methods add UI work: when the server answers "success" they open a
 * conversation screen with an isGoodsConsult flag, either in dialog or full-screen form. The
 * compId variants of goodsConsult and goodsConsultDialog first fail fast if the company was never
 * initialized, and select that company's data before the request. Two lazily created controllers
 * are cached in static fields for the process lifetime.
 */
package cn.jalsavel.kssdk;

import android.app.Activity;
import android.content.Context;

import cn.jalsavel.KSData;
import cn.jalsavel.callback.SdkGetAppKeysCallback;
import cn.jalsavel.callback.SdkInitBlocCallback;
import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.activity.KSConversationActivity;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import cn.jalsavel.kssdk.controller.ControllerImpl;
import cn.jalsavel.kssdk.controller.KSController;
import cn.jalsavel.kssdk.controller.KsDialogListController;
import cn.jalsavel.kssdk.controller.KsDialogListControllerImpl;
import cn.jalsavel.listener.KsInitListener;
import cn.jalsavel.model.KsEcg;
import cn.jalsavel.model.KsEco;
import cn.jalsavel.model.KsEcv;
import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.model.ModelCompany;
import cn.jalsavel.util.KSConstant;
import cn.jalsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK入口
 */
public class KSConfig {
    /**
     * Created on first getController call and reused afterwards; never cleared here.
     */
    private static KSController sController = null;
    private static KsDialogListController ksDialogListController = null;


    /**
     * 初始化
     *
     * @param context
     * @param account
     * @param appuuid     SDK应用ID
     * @param ksInitListener
     */
    public static void init(Context context, String account, String appuuid, KsInitListener ksInitListener) {
        // Must run before the compId-based calls, which report a failure for a company whose data
        // is absent.
        KSManager.getInstance(context).initSdk(account, appuuid, ksInitListener);
    }

    /**
     * 批量初始化
     *
     * @param context
     * @param companyList 公司列表
     * @param appuuid     SDK应用ID
     * @param ksInitListener
     */
    public static void initSdkBatch(Context context, List<ModelCompany> companyList, String appuuid, KsInitListener ksInitListener) {
        KSManager.getInstance(context).initSdkBatch(companyList, appuuid, ksInitListener);
    }

    /**
     * 初始化blocId
     *
     * @param account
     * @param appuuid     SDK应用ID
     * @param blocToken
     * @param sdkCallback
     */
    public static void initBlocInfo(Context context, String account, String appuuid, String blocToken, SdkInitBlocCallback sdkCallback) {
        KSManager.getInstance(context).initBlocInfo(account, appuuid, blocToken, sdkCallback);
    }

    /**
     * 绑定会员信息
     *
     * @param context
     * @param compId      数据标识
     * @param sdkCallback
     */
    public static void bindVip(Context context, KsEcv ksEcv, String compId, SdkVipCallback sdkCallback) {
        KSManager.getInstance(context).bindVip(ksEcv, compId, sdkCallback);
    }

    /**
     * 商品咨询
     *
     * @param context
     * @param compId      数据标识
     * @param sdkCallback
     * @param ksEcv       电商会员对象
     * @param ksEcg       电商商品对象
     */
    public static void goodsConsult(Context context, KsEcv ksEcv, KsEcg ksEcg, String compId, SdkVipCallback sdkCallback) {
        // The callback receives onFail immediately with a fixed "not initialized" message, and no
        // request is sent.
        if (!KSManager.getInstance(context).checkKsDataExist(compId)) {
            sdkCallback.onFail("该公司未初始化");
            return;
        }
        // Selects this company's data as current in KSManager so the later getKsData call reads
        // its app style.
        KSManager.getInstance(context).setKsDataByCompId(compId);
        KSManager.getInstance(context).goodsConsult(ksEcv, ksEcg, compId, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                // Only the exact string "success" opens a screen; any other result, including
                // null, is just forwarded.
                if ("success".equals(result)){
                    Map<String,Object> bundle = new HashMap<>();
                    bundle.put("isGoodsConsult",true);
                    KSData ksData = KSManager.getInstance(context).getKsData();
                    Integer way = 0;
                    if(ksData!=null){
                        ModelAppConfigStyle appcfgStyle = ksData.getAppcfgStyle();
                        if(appcfgStyle!=null){
                            // Parses the app style's open mode; for example openModeWay "1" gives
                            // way 1 and the dialog activity, while a null style, null mode or "0"
                            // keeps way 0 and the full-screen activity.
                            way = (appcfgStyle.getOpenModeWay()!=null) ? StringUtil.getInteger(appcfgStyle.getOpenModeWay()) : 0;
                        }
                    }
                    // way is an Integer, so this compares by unboxing, not by reference.
                    if (way == 1) {//打开对话框
                        KSUIUtil.openActivity(context, bundle, KSConversationDialogActivity.class);
                    } else {
                        KSUIUtil.openActivity(context, bundle, KSConversationActivity.class);
                    }
                }
                // Forwarded after any screen has been launched, and for every result, not just
                // success.
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 点单结账
     * @param context
     * @param ksEcv
     * @param ksEco
     * @param compId
     * @param sdkCallback
     */
    public static void placeOrder(Context context, KsEcv ksEcv, KsEco ksEco, String compId,SdkVipCallback sdkCallback){
        // The wrapper adds no behaviour; onFail and onResult are forwarded unchanged.
        KSManager.getInstance(context).placeOrder(ksEcv, ksEco,compId, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * 更新订单状态
     * @param context
     * @param ksEcv
     * @param ksEco
     * @param compId
     * @param sdkCallback
     */
    public static void updateOrderStatus(Context context, KsEcv ksEcv, KsEco ksEco,String compId,SdkVipCallback sdkCallback){
        KSManager.getInstance(context).updateOrderStatus(ksEcv, ksEco,compId, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 记录会员操作行为数据
     *
     * @param context
     * @param ksEcv       电商会员对象
     * @param ksEcg       电商商品对象
     * @param compId      数据标识
     * @param sdkCallback
     */
    public static void goodsTrack(Context context, KsEcv ksEcv, KsEcg ksEcg, String compId, SdkVipCallback sdkCallback) {
        // No existence check on compId here, unlike goodsConsult; KSManager decides how an unknown
        // company is handled.
        KSManager.getInstance(context).goodsTrack(ksEcv, ksEcg, compId, sdkCallback);
    }

    /**
     * 记录会员操作行为数据
     *
     * @param context
     * @param ksEcv
     * @param ksEcg
     * @param sdkCallback
     */
    public static void goodsTrack(Context context, KsEcv ksEcv, KsEcg ksEcg, SdkVipCallback sdkCallback) {
        KSManager.getInstance(context).goodsTrack(ksEcv, ksEcg, sdkCallback);
    }


    public static void initBlocInfo(Context context, String account, String appuuid, SdkInitBlocCallback sdkCallback) {
        // Same as the four-argument overload with KSConstant.ONLINE passed as the bloc token.
        KSManager.getInstance(context).initBlocInfo(account, appuuid, KSConstant.ONLINE, sdkCallback);
    }

    /**
     * 绑定会员信息
     *
     * @param ksEcv       电商会员对象
     * @param sdkCallback
     */
    public static void bindVip(Context context, KsEcv ksEcv, SdkVipCallback sdkCallback) {
        KSManager.getInstance(context).bindVip(ksEcv, sdkCallback);
    }

    /**
     * 批量绑定会员信息
     *
     * @param ksEcv       电商会员对象
     * @param sdkCallback
     */
    public static void bindVipBatch(Context context, KsEcv ksEcv, SdkVipCallback sdkCallback) {
        KSManager.getInstance(context).bindVipBatch(ksEcv, sdkCallback);
    }


    /**
     * 商品咨询
     *
     * @param context
     * @param ksEcv       电商会员对象
     * @param ksEcg       电商商品Model
     * @param sdkCallback
     */
    public static void goodsConsult(Context context, KsEcv ksEcv, KsEcg ksEcg, SdkVipCallback sdkCallback) {
        // Has no compId check or company selection, so the screen style comes from whatever data
        // KSManager currently holds.
        KSManager.getInstance(context).goodsConsult(ksEcv, ksEcg, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                if ("success".equals(result)){
                    Map<String,Object> bundle = new HashMap<>();
                    bundle.put("isGoodsConsult",true);
                    KSData ksData = KSManager.getInstance(context).getKsData();
                    Integer way = 0;
                    if(ksData!=null){
                        ModelAppConfigStyle appcfgStyle = ksData.getAppcfgStyle();
                        if(appcfgStyle!=null){
                            way = (appcfgStyle.getOpenModeWay()!=null) ? StringUtil.getInteger(appcfgStyle.getOpenModeWay()) : 0;
                        }
                    }
                    if (way == 1) {//打开对话框
                        KSUIUtil.openActivity(context, bundle, KSConversationDialogActivity.class);
                    } else {
                        KSUIUtil.openActivity(context, bundle, KSConversationActivity.class);
                    }
                }
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * 商品咨询，以对话框打开
     *
     * @param context
     * @param compId      数据标识
     * @param ksEcv       电商会员对象
     * @param ksEcg       电商商品Model
     * @param sdkCallback
     */
    public static void goodsConsultDialog(Context context, KsEcv ksEcv, KsEcg ksEcg, String compId, SdkVipCallback sdkCallback) {
        // Same fail-fast check as goodsConsult with a compId.
        if (!KSManager.getInstance(context).checkKsDataExist(compId)) {
            sdkCallback.onFail("该公司未初始化");
            return;
        }
        KSManager.getInstance(context).setKsDataByCompId(compId);
        // After selecting the company, this calls the overload without compId, so the request
        // relies on the data set by setKsDataByCompId.
        KSManager.getInstance(context).goodsConsult(ksEcv, ksEcg, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                if ("success".equals(result)){
                    Map<String, Object> bundle = new HashMap<>();
                    bundle.put("isGoodsConsult",true);
                    // Always opens the dialog activity, ignoring the app style's open mode.
                    KSUIUtil.openActivity(context, bundle, KSConversationDialogActivity.class);
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 商品咨询，以对话框打开
     *
     * @param context
     * @param ksEcv       电商会员对象
     * @param ksEcg       电商商品Model
     * @param sdkCallback
     */
    public static void goodsConsultDialog(Context context, KsEcv ksEcv, KsEcg ksEcg, SdkVipCallback sdkCallback) {
        // Unlike the compId overload, this neither checks nor selects a company before requesting.
        KSManager.getInstance(context).goodsConsult(ksEcv, ksEcg, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                if ("success".equals(result)) {
                    Map<String, Object> bundle = new HashMap<>();
                    bundle.put("isGoodsConsult",true);
                    KSUIUtil.openActivity(context, bundle, KSConversationDialogActivity.class);
                }
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * 点单结账
     * @param context
     * @param ksEcv
     * @param ksEco
     * @param sdkCallback
     */
    public static void placeOrder(Context context, KsEcv ksEcv, KsEco ksEco, SdkVipCallback sdkCallback){
        KSManager.getInstance(context).placeOrder(ksEcv, ksEco, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * 更新订单状态
     * @param context
     * @param ksEcv
     * @param ksEco
     * @param sdkCallback
     */
    public static void updateOrderStatus(Context context, KsEcv ksEcv, KsEco ksEco,SdkVipCallback sdkCallback){
        KSManager.getInstance(context).updateOrderStatus(ksEcv, ksEco, new SdkVipCallback() {
            @Override
            public void onFail(String errMsg) {
                sdkCallback.onFail(errMsg);
            }

            @Override
            public void onResult(String result) {
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 获取当前Activity
     *
     * @param context
     */
    public static Activity getActivity(Context context) {
        // May return null; that depends on what KSManager has recorded.
        return KSManager.getInstance(context).getCurrentActivity();
    }

    /**
     * 获取KsController对象
     */
    public static KSController getController(Context context) {
        // Double-checked lock: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both saw null from each creating an instance.
        if (sController == null) {
            synchronized (KSConfig.class) {
                if (sController == null) {
                    // The application context is used so the cached controller does not hold the
                    // caller's Activity alive.
                    sController = new ControllerImpl(context.getApplicationContext());
                }
            }
        }
        return sController;
    }

    /**
     * 获取KsDialogListController对象
     */
    public static KsDialogListController getKsDialogListController(Context context) {
        // Same lazy double-checked creation as getController, guarded by the same class lock.
        if (ksDialogListController == null) {
            synchronized (KSConfig.class) {
                if (ksDialogListController == null) {
                    ksDialogListController = new KsDialogListControllerImpl(context.getApplicationContext());
                }
            }
        }
        return ksDialogListController;
    }


    public static void closeDialog(Context context, String account) {
        // Targets the dialog for the given account; the overload without account leaves the choice
        // to KSManager.
        KSManager.getInstance(context).closeDialog(account);
    }

    public static void closeDialog(Context context) {
        KSManager.getInstance(context).closeDialog();
    }

    /**
     * 是否需要去除logo
     *
     * @param context
     */
    public static boolean getLogo(Context context) {
        // The returned boolean is what KSManager reports; the logo decision is made there.
        return KSManager.getInstance(context).getNoLog();
    }

    public static void setUrlInsite(Context context) {
        KSManager.getInstance(context).setUrlInsite();
    }

    public static void setUrlOutsite(Context context) {
        KSManager.getInstance(context).setUrlOutsite();
    }

    public static List queryAllRecordGroupByCompIdLimitPageSize(Context context, Integer pageNumber, Integer pageSize) {
        // Returns a raw List, so callers must cast its elements; paging values go to KSManager
        // unchecked.
        return KSManager.getInstance(context).queryAllRecordGroupByCompIdLimitPageSize(pageNumber, pageSize);
    }

    public static void getAppKeys(Context context, String account, SdkGetAppKeysCallback sdkCallback) {
        // The result arrives only through sdkCallback; the method returns nothing.
        KSManager.getInstance(context).getAppKeys(account, sdkCallback);
    }

}
