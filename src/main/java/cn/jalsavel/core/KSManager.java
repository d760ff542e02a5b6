package cn.jalsavel.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jalsavel.KSData;
import cn.jalsavel.KSHttp;
import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.callback.SdkGetAppKeysCallback;
import cn.jalsavel.callback.SdkInitBlocCallback;
import cn.jalsavel.callback.SdkLastQueryCallback;
import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkQueryVisitorInfoBatchCallback;
import cn.jalsavel.callback.SdkRobotFormFeedBackCallback;
import cn.jalsavel.callback.SdkRobotToManualCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.callback.SdkServiceEvaluateCallback;
import cn.jalsavel.callback.SdkSyncDialogRecordsCallback;
import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.helper.DBHelper;
import cn.jalsavel.listener.KsInitListener;
import cn.jalsavel.model.KsEcg;
import cn.jalsavel.model.KsEco;
import cn.jalsavel.model.KsEcv;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.model.ModelCompany;
import cn.jalsavel.model.ModelConfig;
import cn.jalsavel.model.ModelCustomerInfo;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Process-wide entry point that routes calls to KSHttp and DBHelper and holds the active company
 * data.
 */
public class KSManager {
    private static volatile KSManager instance;

    // CPU核数 * 2 + 1
    private ExecutorService mExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);

    private Context context;
    private Handler handler;
    private Activity currentActivity;

    private KSData ksData;
    private Map<String, KSData> ksDataMap;
    private DBHelper dbHelper;
    private KSHttp ksHttp;
    private String blocAppKey;

    /**
     * The map is shared with KSHttp, so entries it adds are seen by getKsDataByCompId here.
     */
    private KSManager(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        ksData = new KSData();
        ksDataMap = new HashMap<String, KSData>();
        dbHelper = new DBHelper(this.context);
        ksHttp = new KSHttp(this.context, ksData, ksDataMap);

        initImageLoader(context);
    }

    /**
     * Double-checked lazy creation; the application context is kept so no Activity is held by the
     * singleton.
     */
    public static KSManager getInstance(Context context) {
        if (null == instance) {
            synchronized (KSManager.class) {
                if (instance == null) {
                    instance = new KSManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * 初始化ImageLoader
     */
    private void initImageLoader(Context context) {
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, to keep image memory low.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // 自定义配置类
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                // 线程池内线程的数量
                .threadPoolSize(3)
                // 设置线程的优先级
                .threadPriority(Thread.NORM_PRIORITY - 2)
                // 设置内存缓存（弱引用缓存）
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                // 默认的图片显示配置
                .defaultDisplayImageOptions(defaultOptions)
                .build();// 得到自定义配置类
        ImageLoader.getInstance().init(config);
    }

    /**
     * 检测当前app是否处于后台
     *
     * @param context Context
     * @return true代表后台，false代表前台
     */
    public static boolean isRunBackground(Context context) {
        if (null == context) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == activityManager) {
            return true;
        }
        // If the package is not in the running list, the app counts as foreground and this returns
        // false.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.processName.equals(context.getPackageName())) {
                // Only the IMPORTANCE_BACKGROUND level counts as background; other levels return
                // false.
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
            }
        }
        return false;
    }

    /**
     * 绑定电商会员
     */
    public void bindVip(KsEcv ecv, SdkVipCallback callback) {
        ksHttp.bindVip(ecv, callback);
    }

    public void bindVipBatch(KsEcv ecv, SdkVipCallback callback) {
        ksHttp.bindVipBatch(ecv, callback);
    }

    /**
     * 检测指定企业对应的KSData是否存在
     *
     * @param companyId 企业ID
     * @return true 该企业的KSData存在
     */
    public boolean checkKsDataExist(String companyId) {
        return ksHttp.getKsDataByCompId(companyId) != null;
    }

    /**
     * 关闭对话窗
     */
    public void closeDialog() {
        ksHttp.closeDialog();
    }

    /**
     * 根据访客Id和最后阅读时间查询未读的消息数量
     */
    public Integer countUnReadNumByVisitorIdAndDateTime(String judgeVisitorIdIsEmpty, String toCustomerId) {
        return dbHelper.countUnReadNumByVisitorIdAndDateTime(judgeVisitorIdIsEmpty, toCustomerId);
    }

    /**
     * 根据Id删除历史聊天记录
     */
    public void deleteDialogRecordByLocalId(String historyId) {
        dbHelper.deleteDialogRecordByLocalId(historyId);
    }

    /**
     * 根据visitorId删除所有本地聊天记录
     */
    public void deleteDialogRecordByVisitor(String visitorId) {
        dbHelper.deleteDialogRecordByVisitor(visitorId);
    }

    public void downloadFile(String fileType, String fileUrl, String fileName) {
        ksHttp.downloadFile(fileType, fileUrl, fileName);
    }

    /**
     * 下载文件并抛出进度
     */
    public void downloadFileProgress(String fileType, String fileUrl, String fileName, SdkDownloadFileProgressCallback callback) {
        ksHttp.downloadFileProgress(fileType, fileUrl, fileName, callback);
    }

    /**
     * 判断数据库中是否存在localId该字段值的投递内容
     */
    public Boolean existDialog(String localId) {
        return dbHelper.existDialog(localId);
    }

    /**
     * 查询本地对应的公司信息
     */
    public ModelAppInfo getAppInfo(ModelAppInfo modelAppInfo) {
        return dbHelper.getAppInfo(modelAppInfo);
    }

    public void getAppKeys(String uuid, SdkGetAppKeysCallback callback) {
        ksHttp.getAppKeys(uuid, callback);
    }

    public String getBlocAppKey() {
        return blocAppKey;
    }

    public ModelConfig getConfig() {
        return ksData.getConfig();
    }

    /**
     * 获取当前对话方式
     */
    public String getConversationResult() {
        return ksData.getConversationResult();
    }

    public Integer getCurCsId() {
        return ksData.getCurCsId();
    }

    /**
     * 获取当前客服名称
     */
    public String getCurCsName() {
        return ksData.getCustCurName();
    }

    /**
     * 获取当前对话状态
     */
    public Integer getCurStatus() {
        return ksData.getCurStatus();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 获取当前查看的商品信息
     */
    public void getCurrentViewGoodsInfo(SdkVipCallback callback) {
        ksHttp.getCurrentViewGoodsInfo(String.valueOf(ksData.getRecId()), callback);
    }

    /**
     * 获取客服头像地址
     */
    public String getCustIcon(Integer customerId) {
        // A customer missing from ksData makes getCust fail, and that is turned into an empty
        // string.
        String custIcon = "";
        if (customerId == null) {
            return "";
        }
        try {
            custIcon = StringUtil.getString(ksData.getCust(customerId).getPortrait());
        } catch (Exception e) {
            custIcon = "";
        }
        return custIcon;
    }

    /**
     * 根据Id查询历史聊天记录
     */
    public ModelDialogRecord getDialogRecordByLocalId(String historyId) {
        return dbHelper.getDialogRecordByLocalId(historyId);
    }

    /**
     * 查询指定客服的历史记录
     */
    public List<Map<String, Object>> getDialogRecords(String customerId) {
        // On any error the records read so far are returned rather than nothing.
        List<Map<String, Object>> mapList = new ArrayList<>();
        try {
            String visitorId = ksData.getVisitorId(context);
            String compId = String.valueOf(ksData.getCompId());
            List<ModelDialogRecord> dialogRecords = dbHelper.getDialogRecords(visitorId, customerId, compId);
            Map<String, Object> tempMap;
            for (ModelDialogRecord record : dialogRecords) {
                tempMap = new HashMap<>();
                tempMap.put("recId", record.getRecId());
                tempMap.put("customerId", record.getCustomerId());
                tempMap.put("senderName", record.getSenderName());
                tempMap.put("recType", record.getRecType());
                tempMap.put("recContent", record.getRecContent());
                tempMap.put("addTime", record.getAddTime());
                tempMap.put("localId", record.getLocalId());
                tempMap.put("compId", record.getCompId());
                tempMap.put("belongCustomerId", record.getBelongCustomerId());
                mapList.add(tempMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapList;
    }

    public String getFilePath() {
        return StringUtil.getString(getConfig().getFilePath());
    }

    public KSData getKsData() {
        return ksData;
    }

    /**
     * 根据企业id获取ksData
     */
    public KSData getKsDataByCompId(String compId) {
        return ksDataMap.get(compId);
    }

    public Map<String, KSData> getKsDataMap() {
        return ksDataMap;
    }

    /**
     * 是否不显示logo
     */
    public boolean getNoLog() {
        return ksHttp.getNoLogo();
    }

    public int getOnlineFileNum() {
        return ksData.getOnlineFileNum();
    }

    /**
     * 商品咨询
     */
    public void goodsConsult(KsEcv ecv, KsEcg ecg, SdkVipCallback callback) {
        ksHttp.goodsConsult(ecv, ecg, callback);
    }

    /**
     * 商品浏览轨迹
     */
    public void goodsTrack(KsEcv ecv, KsEcg ecg, SdkVipCallback callback) {
        ksHttp.goodsTrack(ecv, ecg, callback);
    }

    /**
     * 开启聊天窗口
     */
    public void gotoDialog(SdkOpenCallback callback) {
        // The error is only logged; the call still goes on with the current ksData.
        if (null == this.ksData) {
            KSUtil.printError("SDK未初始化");
        }
        ksHttp.gotoDialog(this.ksData, callback);
    }

    /**
     * 初始化bloc（保存blocAppKey）
     */
    public void initBlocInfo(String blocId, String buttonStyle, String conversationResult, SdkInitBlocCallback callback) {
        // The key is saved before the request, so it stays set even if initialisation fails.
        this.setBlocAppKey(blocId);
        ksHttp.initBlocInfo(blocId, buttonStyle, conversationResult, callback);
    }

    public void initSdk(String companyId, String rootUrl, KsInitListener listener) {
        ksHttp.initSdk(companyId, rootUrl, listener);
    }

    public void initSdkBatch(List<ModelCompany> companyList, String rootUrl, KsInitListener listener) {
        ksHttp.initSdkBatch(companyList, rootUrl, listener);
    }

    /**
     * 是否屏蔽
     */
    public boolean isShield() {
        return ksData.isShield();
    }

    /**
     * 开启KSService服务
     */
    public void openKsService() {
        Intent intentService = new Intent(context, KSService.class);
        try {
            // Starting the service can throw, for example while the app is in the background on
            // newer Android versions, so the error is only logged.
            context.startService(intentService);
        } catch (Exception e) {
            Log.e("KSSDK", e.getMessage());
        }
    }

    /**
     * 订单信息推送
     */
    public void placeOrder(KsEcv ecv, KsEco eco, SdkVipCallback callback) {
        ksHttp.placeOrder(ecv, eco, callback);
    }

    /**
     * 根据 limit 和 pageSize 分页分组查询对话记录
     */
    public List queryAllRecordGroupByCompIdLimitPageSize(Integer limit, Integer pageSize) {
        // An empty list is returned when the query fails.
        List<Map<String, Object>> data = new ArrayList<>();
        try {
            data = dbHelper.queryAllRecordGroupByCompIdLimitPageSize(limit, pageSize);
        } catch (Exception e) {
            Log.e("KSManager", "queryAllRecordGroupByCompIdLimitPageSize", e);
        }
        return data;
    }

    /**
     * 根据企业分组查看当前用户所有的聊天信息
     */
    public List<Map<String, Object>> queryDialogRecordGroupByCompId(String userId) {
        return dbHelper.queryAppInfoList(userId);
    }

    /**
     * 根据最晚的对话时间查询信息和记录
     */
    public void queryInfoAndRecord(SdkLastQueryCallback callback) {
        String lastAddTime = dbHelper.getLastRecoreTime(); //获取全局中最晚的对话时间
        // With no local record there is no point to query from, so the callback is never called.
        if (StringUtil.isEmpty(lastAddTime)) {
            return;
        }
        ksHttp.queryInfoAndRecord(lastAddTime, callback);
    }

    /**
     * 查询企业最新的聊天记录
     */
    public void queryLastRecord(String compId, SdkLastQueryCallback callback) {
        // Element 0 is the latest time and element 1 is passed along with it; an empty time skips
        // the request without a callback.
        String[] result = dbHelper.getLastRecoreTimeByCompId(compId);
        KSUtil.print("queryInfoAndRecord:" + result[0] + "," + result[1]);
        if (StringUtil.isEmpty(result[0])) {
            return;
        }
        ksHttp.queryLastRecord(result[0], result[1], callback);
    }

    /**
     * 批量查询访客信息
     */
    public void queryVisitorInfoBatch(Map<String, ModelAppInfo> ksDataList, SdkQueryVisitorInfoBatchCallback callback) {
        ksHttp.queryVisitorInfoBatch(ksDataList, callback);
    }

    public void requestMessage(KSData ksData, KSService.RequestMessageCallback callback) {
        ksHttp.requestMessage(ksData, callback);
    }

    /**
     * 机器人表单反馈
     */
    public void robotFormFeedBack(String serviceId, String stepId, String isUsefull, SdkRobotFormFeedBackCallback callback) {
        ksHttp.robotFormFeedBack(serviceId, stepId, isUsefull, callback);
    }

    /**
     * 机器人表单转人工
     */
    public void robotFormToManualService(SdkRobotToManualCallback callback) {
        ksHttp.robotFormToManualService(callback);
    }

    /**
     * 批量保存客服指定访客的信息
     */
    public void saveCustomerInfo(List<ModelCustomerInfo> list, String compId) {
        dbHelper.saveCustomerInfo(list, compId);
    }

    /**
     * 保存或更新历史记录
     */
    public boolean saveDialogRecord(Map<String, Object> record) {
        // Record, visitor, company and customer ids come from the current ksData, not from the
        // map.
        try {
            ModelDialogRecord modelDialogRecord = new ModelDialogRecord();
            modelDialogRecord.setRecId(this.ksData.getRecId());
            modelDialogRecord.setVisitorId(this.ksData.getVisitorId(context));
            modelDialogRecord.setCompId(this.ksData.getCompId());
            modelDialogRecord.setCustomerId(this.ksData.getCurCsId());
            modelDialogRecord.setSenderName(StringUtil.getString(record.get("senderName")));
            modelDialogRecord.setRecType(StringUtil.getInteger(record.get("recType")));
            modelDialogRecord.setRecContent(StringUtil.getString(record.get("recContent")));
            modelDialogRecord.setAddTime(StringUtil.getString(record.get("addTime")));
            modelDialogRecord.setLocalId(StringUtil.getString(record.get("localId")));
            modelDialogRecord.setBelongCustomerId(StringUtil.getInteger(record.get("belongCustomerId")));

            return dbHelper.saveDialogRecord(modelDialogRecord);
        } catch (Exception e) {
            KSUtil.printError(Log.getStackTraceString(e));
            return false;
        }
    }

    public boolean saveDialogRecords(List<ModelDialogRecord> list) {
        // An empty list returns false without touching the database.
        if (list.size() == 0) {
            return false;
        }
        return dbHelper.saveDialogRecords(list);
    }

    public void saveOrUpdateAppInfo(ModelAppInfo modelAppInfo) {
        dbHelper.saveOrUpdateAppInfo(modelAppInfo);
    }

    /**
     * 批量保存或更新公司应用信息
     */
    public void saveOrUpdateAppInfoBatch(Map<String, ModelAppInfo> ksDataList) {
        // The saves run in parallel, and the loop below waits for all of them so the method
        // returns only once every save is done.
        List<Future> futureList = new ArrayList<>();
        for (String key : ksDataList.keySet()) {
            final ModelAppInfo modelAppInfo = ksDataList.get(key);
            Future<?> future = mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    dbHelper.saveOrUpdateAppInfo(modelAppInfo);
                }
            });
            futureList.add(future);
        }
        for (Future future : futureList) {
            try {
                future.get();
            } catch (ExecutionException | InterruptedException e) {
                // A failed save is logged and the rest still run to completion.
                KSUtil.print("批量保存公司应用信息异常", e);
            }
        }
    }

    /**
     * 提交用户反馈信息
     */
    public void sendFeedback(Map feedbackRecord) {
        ksHttp.sendFeedback(feedbackRecord);
    }

    /**
     * 发送商品浏览记录
     */
    public void sendGoodsInfo(String goodsId, SdkSendMessageCallback callback) {
        ksHttp.sendGoodsInfo(goodsId, callback);
    }

    /**
     * 发送消息
     */
    public void sendMessage(String content, SdkSendMessageCallback callback) {
        ksHttp.sendMessage(content, callback);
    }

    /**
     * 发送智能预测问题
     */
    public void sendPredicte(final String content) {
        // Sending is delayed 500 ms on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ksHttp.sendPredicte(content);
            }
        }, 500);
    }

    /**
     * 发送服务评价
     */
    public void sendServiceEvaluate(String messageId, String score) {
        ksHttp.sendServiceEvaluate(messageId, score, new SdkServiceEvaluateCallback() {
            @Override
            public void onSuccess(ModelDialogRecord modelDialogRecord) {
                // The evaluation record is stored first and then broadcast as a one-element list;
                // failures are ignored.
                dbHelper.saveDialogRecord(modelDialogRecord);

                List<ModelDialogRecord> dialogRecordList = new ArrayList<>();
                dialogRecordList.add(modelDialogRecord);
                KSUtil.sendBroadcast(context, "ksaction.receiveMessages", dialogRecordList);
            }

            @Override
            public void onFail(String errmsg) {
            }
        });
    }

    public void setBlocAppKey(String blocAppKey) {
        this.blocAppKey = blocAppKey;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public void setKsDataByCompId(String compId) {
        // KSHttp switches first; if the company was never initialised a blank KSData is used so
        // later calls do not hit null.
        ksHttp.setKsDataByCompId(compId);
        ksData = ksDataMap.get(compId);
        if (ksData == null) {
            ksData = new KSData();
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
        }
    }

    public void setUrlInsite() {
        ksHttp.setUrlInsite();
    }

    public void setUrlOutsite() {
        ksHttp.setUrlOutsite();
    }

    /**
     * 同步企业的消息记录
     */
    public void syncDialogRecords(Map<String, ModelAppInfo> ksDataList, SdkSyncDialogRecordsCallback callback) {
        ksHttp.syncDialogRecords(ksDataList, callback);
    }

    /**
     * 根据Id更新历史记录
     */
    public boolean upDateDialogRecord(ModelDialogRecord modelDialogRecord, String localId) {
        return dbHelper.upDateDialogRecord(modelDialogRecord, localId);
    }


    public void updateKsDataMap(KSData ksData) {
        ksHttp.updateKsDataMap(ksData);
    }

    public void updateOrderStatus(KsEcv ecv, KsEco eco, SdkVipCallback callback) {
        ksHttp.updateOrderStatus(ecv, eco, callback);
    }

    public void updateOrderStatusBatch(KsEcv ecv, List<KsEco> ecoList, SdkVipCallback callback) {
        ksHttp.updateOrderStatusBatch(ecv, ecoList, callback);
    }

    public void uploadFile(String localPath, String fileType, SdkSendMessageCallback callback) {
        // Files go through uploadFile2, while images and voice use uploadFile with a callback id.
        ksHttp.uploadFile2("file", localPath, fileType, callback);
    }

    public void uploadImage(String callbackId, SdkSendMessageCallback callback) {
        ksHttp.uploadFile("image", callbackId, callback);
    }

    public void uploadVoice(String callbackId, SdkSendMessageCallback callback) {
        ksHttp.uploadFile("voice", callbackId, callback);
    }

    public void bindVip(KsEcv ecv, String companyId, SdkVipCallback callback) {
        ksHttp.bindVip(ecv, companyId, callback);
    }

    public void closeDialog(String companyId) {
        ksHttp.closeDialog(companyId);
    }

    public void goodsConsult(KsEcv ecv, KsEcg ecg, String companyId, SdkVipCallback callback) {
        ksHttp.goodsConsult(ecv, ecg, companyId, callback);
    }

    public void goodsTrack(KsEcv ecv, KsEcg ecg, String companyId, SdkVipCallback callback) {
        ksHttp.goodsTrack(ecv, ecg, companyId, callback);
    }

    public void placeOrder(KsEcv ecv, KsEco eco, String companyId, SdkVipCallback callback) {
        ksHttp.placeOrder(ecv, eco, companyId, callback);
    }

    public void updateOrderStatus(KsEcv ecv, KsEco eco, String companyId, SdkVipCallback callback) {
        ksHttp.updateOrderStatus(ecv, eco, companyId, callback);
    }

    public void queryInfoAndRecord(String companyId, SdkLastQueryCallback callback) {
        // This overload queries by the company's latest time instead of the global one and skips
        // the request when there is none.
        String[] result = dbHelper.getLastRecoreTimeByCompId(companyId);
        KSUtil.print("queryInfoAndRecord:" + result[0] + "," + result[1]);
        if (StringUtil.isEmpty(result[0])) {
            return;
        }
        ksHttp.queryInfoAndRecord(result[0], callback);
    }
}
