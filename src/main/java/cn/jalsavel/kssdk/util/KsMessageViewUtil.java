/*
 * Fills the views of one chat row from a BaseMessage, by content type, inside a conversation list.
 * The public entry points either draw a header and then call renderContentView, or fill a single
 * TextView for time, evaluation and system rows. renderContentView picks a private renderer for
 * each content type. Each renderer looks up its views by resource name in the host package and
 * makes them visible. It then fills them and attaches click listeners that call back into
 * KSChatAdapter, KSManager or the KSConversationActivity the context is cast to, so that activity
 * must be the context for those paths.
 */
package cn.jalsavel.kssdk.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalsavel.KSData;
import cn.jalsavel.callback.SdkRobotFormFeedBackCallback;
import cn.jalsavel.callback.SdkRobotToManualCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.KSUIUtil;
import cn.jalsavel.kssdk.KSViewHolder;
import cn.jalsavel.kssdk.OpenFileUtil;
import cn.jalsavel.kssdk.activity.KSConversationActivity;
import cn.jalsavel.kssdk.activity.KSShowPhotoActivity;
import cn.jalsavel.kssdk.adapter.KSChatAdapter;
import cn.jalsavel.kssdk.callback.OnDownloadFileProgressCallback;
import cn.jalsavel.kssdk.callback.OnSendMessageCallback;
import cn.jalsavel.kssdk.model.BaseMessage;
import cn.jalsavel.kssdk.model.FileMessage;
import cn.jalsavel.kssdk.model.ImageMessage;
import cn.jalsavel.kssdk.model.TextMessage;
import cn.jalsavel.kssdk.model.VideoMessage;
import cn.jalsavel.kssdk.model.VoiceMessage;
import cn.jalsavel.kssdk.task.KSDownLoadFileProgressTask;
import cn.jalsavel.kssdk.task.KSDownLoadFileTask;
import cn.jalsavel.kssdk.widget.CircularProgressView;
import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.model.ModelCustomerInfo;
import cn.jalsavel.model.ModelVcaInfo;
import cn.jalsavel.model.ModelVisitorInfo;
import cn.jalsavel.util.FileUtil;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields of its own. The state it reads and changes lives in
 * KSData from KSManager, in the message objects and in the KSChatAdapter passed in by the caller.
 */
public class KsMessageViewUtil {

    /**
     * Dispatches on the message's content type string and passes all arguments through unchanged.
     * A Java switch on a String throws NullPointerException when the value is null, so the content
     * type must be set before this is called. The renderers for file, image, video and voice cast
     * the message to their own subclass, so the content type and the message class have to agree.
     */
    private static void renderContentView(final Context context, final View parent, final BaseMessage message, final int position, final KSChatAdapter ksChatAdapter){
        String contentType = message.getContentType();
        switch (contentType){
            case "file" :
                renderFile(context, parent, message, position, ksChatAdapter);
                break;
            case "text" :
                renderText(context, parent, message, position, ksChatAdapter);
                break;
            case "goods" :
                renderGoods(context, parent, message, position, ksChatAdapter);
                break;
            case "order" :
                renderOrder(context, parent, message, position, ksChatAdapter);
                break;
            case "image" :
                renderImage(context, parent, message, position, ksChatAdapter);
                break;
            case "robotForm" :
                renderRobotForm(context, parent, message, position, ksChatAdapter);
                break;
            case "video" :
                renderVideo(context, parent, message, position, ksChatAdapter);
                break;
            case  "voice" :
                renderVoice(context, parent, message, position, ksChatAdapter);
                break;
            // An unrecognised content type falls through here, so no content view is made visible
            // or filled for that row.
            default:break;
        }
    }

    /**
     * Sets the agent header of a row, its nickname and portrait, and then renders the body. When
     * the app turns on unified external information, one app-wide nickname and avatar are shown
     * for every agent. Otherwise the values come from a customer record that KSData looks up by
     * id. Both strings start empty, and an empty portrait leaves the icon as it was.
     */
    public static void renderCustomerMessage(final Context context, final View parent, final BaseMessage message, final int position, final KSChatAdapter ksChatAdapter){
        KSData ksData = KSManager.getInstance(context).getKsData();
        String nickName = "";
        String portrait = "";
        // StringUtil.getBoolean returns a boxed Boolean, and both results here are checked for
        // null first. A null setting counts as false, which means the per-agent lookup in the else
        // branch is used.
        Boolean unifiedExternalInformationEnable = StringUtil.getBoolean(ksData.getAppInfo().getUnifiedExternalInformationEnable());
        if (unifiedExternalInformationEnable != null && unifiedExternalInformationEnable) {
            nickName = StringUtil.getString(ksData.getAppInfo().getUnifiedExternalNickname());
            portrait = StringUtil.getString(ksData.getAppInfo().getUnifiedExternalAvatar()) ;
        } else {
            // Read here because it can override the record chosen just below.
            Boolean hideMonitorNicknameEnable = StringUtil.getBoolean(ksData.getAppInfo().getHideMonitorNicknameEnable());
            ModelCustomerInfo modelCustomerInfo;
            // The belong-customer id is used only when it is non-null, VCA info exists, and the id
            // differs from the robot id. For example, belongCustomerId "a" with robotId "r" looks
            // up "a". If belongCustomerId equals the robot id, or is null, the record comes from
            // the message's own customer id. Inside this branch the ternary always takes the
            // belong id, because it was checked to be non-null.
            if (message.getBelongCustomerId() != null && ksData.getVcaInfo() != null && !StringUtil.getString(message.getBelongCustomerId()).equals(StringUtil.getString(ksData.getVcaInfo().getRobotId()))){
                modelCustomerInfo = ksData.getCust(message.getBelongCustomerId()!=null ? message.getBelongCustomerId() : message.getCustomerId());
            } else {
                modelCustomerInfo = ksData.getCust(message.getCustomerId());
            }
            // When monitor nicknames are hidden, this replaces the choice above with the
            // belong-customer record. If that lookup returns null, it falls back to the current
            // agent id held in KSData.
            if (hideMonitorNicknameEnable != null && hideMonitorNicknameEnable){
                modelCustomerInfo = ksData.getCust(message.getBelongCustomerId());
                if (modelCustomerInfo == null){
                    modelCustomerInfo = ksData.getCust(ksData.getCurCsId());
                }
            }
            // If no record is found in any branch, nickname and portrait stay empty. The name view
            // then shows an empty string.
            if (modelCustomerInfo != null) {
                nickName = StringUtil.getString(modelCustomerInfo.getNickName());
                portrait = StringUtil.getString(modelCustomerInfo.getPortrait());
            }
        }

        // Views are found by name through getIdentifier in the app's own package, so the row
        // layout must declare these ids. The name view is null-checked. The icon view is passed
        // straight to the image loader below.
        TextView customerServiceName = (TextView) KSViewHolder.get(parent, context.getResources().getIdentifier("customerServiceName", "id", context.getPackageName()));
        if (customerServiceName != null) {
            customerServiceName.setText(nickName);
        }
        ImageView customerServiceIcon = (ImageView) KSViewHolder.get(parent, context.getResources().getIdentifier("imageIcon", "id", context.getPackageName()));
        // The circular display options take the chaticon_client drawable as their default image,
        // resolved by name like the view ids.
        if (StringUtil.isNotEmpty(portrait)) {
            ImageLoader.getInstance().displayImage(portrait, customerServiceIcon, KSUIUtil.getDisplayImageOptionsByCircular(context.getResources().getIdentifier("chaticon_client", "drawable", context.getPackageName())));
        }
        // The body is drawn after the header, through the same dispatcher that visitor rows use.
        renderContentView(context,parent,message,position,ksChatAdapter);
    }

    /**
     * Visitor rows have no name or avatar to fill, so only the body is rendered.
     */
    public static void renderVisitorMessage(final Context context, final View parent, final BaseMessage message, final int position, final KSChatAdapter ksChatAdapter){
        renderContentView(context,parent,message,position,ksChatAdapter);
    }

    /**
     * Strips HTML from the content, shows the plain text and makes the view visible. A null view
     * is ignored, and the context argument is not used.
     */
    public static void renderTimeMessage(final Context context, final TextView parent, final BaseMessage message){
        if(parent!=null){
            parent.setText(StringUtil.Html2Text(message.getContent()));
            parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the evaluation prompt. Every character after the first full-width comma is colored
     * blue and carries a ServiceEvaluateClick span, so only that tail responds to taps. If there
     * is no full-width comma, indexOf returns -1, the start becomes 0, and the whole text is
     * styled and clickable.
     */
    public static void renderEvaluateMessage(final Context context, final TextView parent, final BaseMessage message){
        if(parent!=null){
            String content = KSUIUtil.getSystemContent(StringUtil.Html2Text(message.getContent()));
            int startIndex = 0;
            // Worked example: with a 10-character text whose full-width comma is at index 3,
            // startIndex is 4 and endIndex is 10. The span then covers characters 4 through 9.
            startIndex = content.indexOf("，")+1;
            int endIndex = content.length();

            SpannableStringBuilder spannable = new SpannableStringBuilder(content);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
            spannable.setSpan(blueSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            KSChatAdapter.ServiceEvaluateClick myClickable = new KSChatAdapter.ServiceEvaluateClick(context);
            spannable.setSpan(myClickable,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod passes touches on the text to clickable spans. Without it, a
            // clickable span set above would not react to taps.
            parent.setMovementMethod(LinkMovementMethod.getInstance());
            parent.setText(spannable);
            parent.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same as the time row, except the HTML-stripped content also goes through
     * KSUIUtil.getSystemContent before it is shown.
     */
    public static void renderSystemMessage(final Context context, final TextView parent, final BaseMessage message){
        if(parent!=null){
            parent.setText(KSUIUtil.getSystemContent(StringUtil.Html2Text(message.getContent())));
            parent.setVisibility(View.VISIBLE);
        }
    }

    //图片
    private static void renderImage(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter adapterAdapter){
        // Chooses the image source in three steps. First, the URL is tried as a local file path.
        // Next, a copy in the cache directory is tried, named by the URL's last path segment.
        // Last, the remote URL is loaded and a KSDownLoadFileTask is started into the cache
        // directory. Both local cases decode through KSUIUtil.getSmallBitmap with 500 by 500
        // bounds.
        ImageMessage imageMessage = (ImageMessage)message;
        ImageView imageView = (ImageView) KSViewHolder.get(parent, context.getResources().getIdentifier("imageContent", "id", context.getPackageName()));
        if(imageView==null){
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        final String imageUrl = imageMessage.getImageUrl();
        //图片在本地或者已经缓存
        File imageFile = new File(imageUrl);
        if(imageFile.exists()){
            String imgUrl = "file://"+imageFile.getPath();
            ImageLoader.getInstance().displayImage(imgUrl, imageView, KSUIUtil.getDisplayImageOptions(context.getResources().getIdentifier("placeholder_image", "drawable", context.getPackageName()),
                    image -> KSUIUtil.getSmallBitmap(imageFile.getPath(), 500, 500)));
        }else{
            String file_path = FileUtil.getCachePath(context);
            String file_name = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
            String filePath = file_path + file_name;
            File file = new File(filePath);
            if(file.exists()){
                String imgUrl = "file://"+file.getPath();
                ImageLoader.getInstance().displayImage(imgUrl, imageView, KSUIUtil.getDisplayImageOptions(context.getResources().getIdentifier("placeholder_image", "drawable", context.getPackageName()),
                        image -> KSUIUtil.getSmallBitmap(file.getPath(), 500, 500)));
            }else{
                // On a cache miss, the image is displayed from the network with the placeholder
                // while the same URL is downloaded into the cache folder. A later render of this
                // message can then take the local-file branch above.
                ImageLoader.getInstance().displayImage(imageUrl, imageView, KSUIUtil.getDisplayImageOptions(context.getResources().getIdentifier("placeholder_image", "drawable", context.getPackageName())));
                new KSDownLoadFileTask(context, imageUrl, file_path).execute();
            }
        }
        // Opens the photo viewer on the adapter's full picture list, starting at this message's
        // image. The list and the start index are passed as the "content" and "curIndex" params.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                List<String[]> picList = adapterAdapter.getPicList();
                int curIndex = 0;
                // curIndex counts the entries before the first one whose URL equals this image.
                // For URLs [u0, u1, u2] and imageUrl u1 the index is 1. If nothing matches, the
                // loop runs to the end and curIndex equals the list size, 3 in that example.
                for (String[] array : picList) {
                    // Only the first element of each String[] entry is compared with the image
                    // URL.
                    String url = StringUtil.getString(array[0]);
                    if (imageUrl.equals(url)) {
                        break;
                    }
                    curIndex++;
                }
                Map<String,Object> params = new HashMap<>();
                params.put("content", picList);
                params.put("curIndex", curIndex);
                KSUIUtil.openActivity(context, params, KSShowPhotoActivity.class);
                // Click tracking is reported after the viewer has been opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //商品
    private static void renderGoods(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Renders a product card from a two-level JSON payload. The message content is a JSON
        // object whose "content" field is itself a JSON string holding goodsPhoto, goodsPrice,
        // goodsName and goodsLinks. The card is made visible before the emptiness check, so an
        // empty message still shows the card with its old contents.
        LinearLayout goodsContent = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("goodsContent", "id", context.getPackageName()));
        if(goodsContent==null){
            return;
        }
        goodsContent.setVisibility(View.VISIBLE);
        String content = StringUtil.Html2Text(message.getContent());
        // The emptiness test runs on HTML-stripped text, but the JSON parse below uses the raw
        // content.
        if(StringUtil.isEmpty(content)){
            return;
        }
        try {
            JSONObject tempJSON = JSON.parseObject(message.getContent());
            // Second parse, for example content
            // {"content":"{\"goodsName\":\"Cup\",\"goodsPrice\":\"9.9\"}"}. The inner string is
            // parsed again to reach the product fields.
            tempJSON = JSON.parseObject(tempJSON.getString("content"));
            final String goodsPhoto = tempJSON.getString("goodsPhoto");
            String goodsPrice = tempJSON.getString("goodsPrice");
            String goodsName = tempJSON.getString("goodsName");
            final String goodsLinks = tempJSON.getString("goodsLinks");
            int goodsPhotoId = context.getResources().getIdentifier("goodsPhoto", "id", context.getPackageName());
            int goodsPriceId = context.getResources().getIdentifier("goodsPrice", "id", context.getPackageName());
            int goodsNameId = context.getResources().getIdentifier("goodsName", "id", context.getPackageName());

            ksChatAdapter.showImage(goodsPhoto, (ImageView)KSViewHolder.get(parent, goodsPhotoId));
            TextView goodsPriceView = (TextView) KSViewHolder.get(parent, goodsPriceId);
            final int rmbId = context.getResources().getIdentifier("ks_rmb", "string", context.getPackageName());
            // The price is passed as the format argument of the ks_rmb string resource, so that
            // resource controls the currency mark and layout.
            goodsPriceView.setText(context.getResources().getString(rmbId, goodsPrice));

            ((TextView) KSViewHolder.get(parent, goodsNameId)).setText(goodsName);

            // What a tap does depends on the commodity card jump type in the app style config.
            // Type 1 opens goodsLinks in a browser chooser, and type 2 broadcasts the link to the
            // host app. Any other value, or a missing style config, does nothing beyond click
            // tracking.
            goodsContent.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    KSData ksData = KSManager.getInstance(context).getKsData();
                    ModelAppConfigStyle appCfgStyle = ksData.getAppcfgStyle();
                    if (appCfgStyle != null) {
                        Long cardJumpType = StringUtil.getLong(appCfgStyle.getCommodityCardJumpEventType());
                        // StringUtil.getLong returns a boxed Long, which is unboxed for each
                        // comparison with 1 and 2.
                        if (cardJumpType == 1) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            if (goodsLinks != null) {
                                Uri content_url = Uri.parse(goodsLinks);
                                intent.setData(content_url);
                                // The chooser is started only when some activity can handle the
                                // VIEW intent for the link. This avoids ActivityNotFoundException
                                // when nothing on the device can open it.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                }
                            }
                        } else if (cardJumpType == 2) {
                            ksChatAdapter.sendBroadcast("ksaction_clickGoodsMessageNotification", goodsLinks);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (com.alibaba.fastjson.JSONException e) {
            // Only fastjson's JSONException is caught and logged. Views filled before the failing
            // parse step keep their new values.
            KSUtil.print("JSON异常", e);
        }
    }

    /**
     * Renders the standalone goods panel, which has a send button, and does nothing unless the
     * content type is "goods". It parses the same two-level payload as the card renderer but reads
     * goodsId instead of goodsLinks. The button color comes from the window skin, and a tap asks
     * the activity to send this product.
     */
    public static void renderGoodsMessage(final Context context,final View parent,final BaseMessage message,final KSChatAdapter ksChatAdapter){
        String contentType = message.getContentType();
        String content = StringUtil.Html2Text(message.getContent());
        if ("goods".equals(contentType)) {
            if(StringUtil.isEmpty(content)){
                return;
            }
            try {
                JSONObject tempJSON = JSON.parseObject(message.getContent());
                tempJSON = JSON.parseObject(tempJSON.getString("content"));
                String goodsPhoto = tempJSON.getString("goodsPhoto");
                String goodsPrice = tempJSON.getString("goodsPrice");
                String goodsName = tempJSON.getString("goodsName");
                final String goodsId = tempJSON.getString("goodsId");
                int goodsPhotoId = context.getResources().getIdentifier("goodsPhoto", "id", context.getPackageName());
                int goodsPriceId = context.getResources().getIdentifier("goodsPrice", "id", context.getPackageName());
                int goodsNameId = context.getResources().getIdentifier("goodsName", "id", context.getPackageName());
                int sendGoodId = context.getResources().getIdentifier("sendGood", "id", context.getPackageName());

                ksChatAdapter.showImage(goodsPhoto, (ImageView)KSViewHolder.get(parent, goodsPhotoId));
                TextView goodsPriceView = (TextView) KSViewHolder.get(parent, goodsPriceId);
                int rmbId = context.getResources().getIdentifier("ks_rmb", "string", context.getPackageName());
                goodsPriceView.setText(context.getResources().getString(rmbId, goodsPrice));

                ((TextView) KSViewHolder.get(parent, goodsNameId)).setText(goodsName);

                TextView sendGood = (TextView) KSViewHolder.get(parent, sendGoodId);
                KSData ksData = KSManager.getInstance(context).getKsData();
                if (ksData != null && sendGood != null) {
                    ModelAppConfigStyle appCfgStyle = ksData.getAppcfgStyle();
                    if (appCfgStyle != null) {
                        // The skin value is converted to a string and split into parts by
                        // KSUIUtil. Only a 4-part result is applied. The first three parts are
                        // used as red, green and blue, and alpha is forced to 255. For example,
                        // parts ["44","138","245","0.5"] give Color.argb(255, 44, 138, 245), and
                        // the fourth part is ignored. The first three parts must be integer text
                        // for Integer.valueOf.
                        String[] rgba = KSUIUtil.getRgbaByString(String.valueOf(appCfgStyle.getWindownSkin()));
                        if (rgba.length == 4) {
                            sendGood.setBackgroundColor(Color.argb(255, Integer.valueOf(rgba[0]), Integer.valueOf(rgba[1]), Integer.valueOf(rgba[2])));
                        }
                    }
                }
                if (sendGood != null) {
                    // A tap calls sendGoods on the hosting KSConversationActivity with the product
                    // id, so the context must be that activity. Only the success path does
                    // anything more. On failure the panel stays as it is and nothing is shown.
                    sendGood.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            OnSendMessageCallback sendCallback = new OnSendMessageCallback() {
                                @Override
                                public void onSuccess(Map<String, Object> params) {
                                    // On success, the centered goods prompt is first removed from
                                    // the adapter. Then the params returned by sendGoods are
                                    // handed to sendGoodsMessage to post the product into the
                                    // chat.
                                    ksChatAdapter.removeGoodsCenterKSMessage();
                                    ((KSConversationActivity) context).sendGoodsMessage(params);
                                }

                                @Override
                                public void onFail(String error) {
                                }
                            };
                            ((KSConversationActivity) context).sendGoods(goodsId, sendCallback);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } catch (com.alibaba.fastjson.JSONException e) {
                KSUtil.print("KSChatAdapter", e);
            }
        }
    }

    //订单
    private static void renderOrder(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Renders an order card from a two-level payload like the goods card. The inner JSON has
        // an ecOrderMaster object with receiver name, phone and address, and an orderDetails array
        // with one entry per product. Unlike the goods card, the view is made visible only after
        // the content is known to be non-empty.
        LinearLayout orderContent = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("orderContent", "id", context.getPackageName()));
        if(orderContent==null){
            return;
        }
        String content = StringUtil.Html2Text(message.getContent());
        if(StringUtil.isEmpty(content)){
            return;
        }
        try {
            orderContent.setVisibility(View.VISIBLE);
            JSONObject tempJSON = JSON.parseObject(message.getContent());
            tempJSON = JSON.parseObject(tempJSON.getString("content"));
            JSONObject ecOrderMaster = tempJSON.getJSONObject("ecOrderMaster");
            // StringUtil.getString is applied to each receiver field before it is placed into a
            // format string below.
            String recName = StringUtil.getString(ecOrderMaster.getString("recName"));
            String recPhone = StringUtil.getString(ecOrderMaster.getString("recPhone"));
            String recAddress = StringUtil.getString(ecOrderMaster.getString("recAddress"));

            JSONArray orderDetailsArr = tempJSON.getJSONArray("orderDetails");

            LinearLayout goodsList = (LinearLayout) KSViewHolder.get(orderContent, context.getResources().getIdentifier("goodsList", "id", context.getPackageName()));
            if (goodsList != null) {
                // Clears product rows left in this container by an earlier render before new ones
                // are added. Without this, every render would add to the rows already there.
                goodsList.removeAllViews();
                // Inflates one ks_item_goods row per entry in orderDetails, in array order. Each
                // row gets the product name, price, count and photo.
                for (int i = 0; i < orderDetailsArr.size(); i++) {
                    String photo = orderDetailsArr.getJSONObject(i).getString("goodsPhoto");
                    String goodsPrice = orderDetailsArr.getJSONObject(i).getString("goodsPrice");
                    String goodsName = orderDetailsArr.getJSONObject(i).getString("goodsName");
                    String goodsNum = orderDetailsArr.getJSONObject(i).getString("goodsNum");

                    int ks_item_goodsId = context.getResources().getIdentifier("ks_item_goods", "layout", context.getPackageName());
                    // The row is inflated with a null root, so it gets no layout params from a
                    // parent. That is why LayoutParams are built and set on it before it is added.
                    LinearLayout ks_item_goodsLayout = (LinearLayout) LayoutInflater.from(context).inflate(ks_item_goodsId, null);

                    TextView goodsNameText = (TextView) KSViewHolder.get(ks_item_goodsLayout, context.getResources().getIdentifier("goodsName", "id", context.getPackageName()));
                    goodsNameText.setText(goodsName);

                    int goodsPhotoId = context.getResources().getIdentifier("goodsPhoto", "id", context.getPackageName());
                    int goodsPriceId = context.getResources().getIdentifier("goodsPrice", "id", context.getPackageName());
                    int goodsNumId = context.getResources().getIdentifier("goodsNum", "id", context.getPackageName());

                    final TextView goodsPriceView = (TextView) KSViewHolder.get(ks_item_goodsLayout, goodsPriceId);
                    int currencyId = context.getResources().getIdentifier("ks_currency_rmb", "string", context.getPackageName());
                    // The price uses the ks_currency_rmb format, which is a different resource
                    // from the ks_rmb format the goods card uses.
                    goodsPriceView.setText(context.getResources().getString(currencyId, goodsPrice));

                    final TextView goodsNumView = (TextView) KSViewHolder.get(ks_item_goodsLayout, goodsNumId);
                    int numPlaceholderId = context.getResources().getIdentifier("ks_number_placeholder", "string", context.getPackageName());
                    // The count is passed to ks_number_placeholder with a comma appended. For
                    // example, goodsNum "2" becomes the argument "2,".
                    goodsNumView.setText(context.getResources().getString(numPlaceholderId, goodsNum + ","));

                    ksChatAdapter.showImage(photo, (ImageView)KSViewHolder.get(ks_item_goodsLayout, goodsPhotoId));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, so each row gets 5 px on every side whatever
                    // the screen density.
                    lp.setMargins(5, 5, 5, 5);
                    ks_item_goodsLayout.setLayoutParams(lp);

                    goodsList.addView(ks_item_goodsLayout);
                }
                // Shows the container's divider between product rows only, not before the first
                // row or after the last.
                goodsList.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                // The receiver lines are rebuilt only inside the goodsList branch. If goodsList is
                // missing, attrsList is not touched. Name, phone and address are added in that
                // order as gray TextViews, each filled through its own placeholder string.
                final LinearLayout attrsList = (LinearLayout) KSViewHolder.get(orderContent, context.getResources().getIdentifier("attrsList", "id", context.getPackageName()));
                attrsList.removeAllViews();
                int gray = Color.parseColor("#7C7979");

                TextView recNameText = new TextView(context);
                recNameText.setTextColor(gray);
                int namePlaceholderId = context.getResources().getIdentifier("ks_name_placeholder", "string", context.getPackageName());
                recNameText.setText(context.getResources().getString(namePlaceholderId, recName));

                TextView recPhoneText = new TextView(context);
                int phonePlaceholderId = context.getResources().getIdentifier("ks_phone_placeholder", "string", context.getPackageName());
                recPhoneText.setText(context.getResources().getString(phonePlaceholderId, recPhone));
                recPhoneText.setTextColor(gray);

                TextView recAddressText = new TextView(context);
                int addressPlaceholderId = context.getResources().getIdentifier("ks_address_placeholder", "string", context.getPackageName());
                recAddressText.setText(context.getResources().getString(addressPlaceholderId, recAddress));
                recAddressText.setTextColor(gray);

                attrsList.addView(recNameText);
                attrsList.addView(recPhoneText);
                attrsList.addView(recAddressText);
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            KSUtil.print("KSChatAdapter", e);
        }
    }

    //文件
    private static void renderFile(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Draws a file card and handles taps on it. The button label comes from the message
        // direction and status. A tap downloads the file when no local copy is recorded, and
        // otherwise opens the local copy. A finished download stores the local path on the message
        // so that later taps open it.
        LinearLayout fileContent = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("fileContent", "id", context.getPackageName()));
        if(fileContent==null){
            return;
        }
        fileContent.setVisibility(View.VISIBLE);
        final FileMessage fileMessage = (FileMessage) message;

        int fileNameId = context.getResources().getIdentifier("fileName", "id", context.getPackageName());
        int fileSizeId = context.getResources().getIdentifier("fileSize", "id", context.getPackageName());
        int fileDownloadButtonId = context.getResources().getIdentifier("fileDownloadButton", "id", context.getPackageName());
        int progress_barId = context.getResources().getIdentifier("progress_bar", "id", context.getPackageName());

        final TextView fileDownloadButton = (TextView) KSViewHolder.get(parent, fileDownloadButtonId);
        // The label color is reset to blue on each render. Otherwise the red set for a failed
        // upload further down would stay when this view is reused for another message.
        fileDownloadButton.setTextColor(Color.parseColor("#1ba7f0"));
        final CircularProgressView progress_bar = (CircularProgressView) KSViewHolder.get(parent, progress_barId);
        TextView fileName = (TextView) KSViewHolder.get(parent, fileNameId);
        TextView fileSize = (TextView) KSViewHolder.get(parent, fileSizeId);
        // A non-empty original file name is preferred over the stored file name for display.
        if (fileMessage.getOriginalFilename()!=null && !"".equals(fileMessage.getOriginalFilename())) {
            fileName.setText(fileMessage.getOriginalFilename());
        } else {
            fileName.setText(fileMessage.getFileName());
        }
        // A null size hides the size view instead of showing stale text.
        if(fileMessage.getFileSize()!=null){
            fileSize.setText(fileMessage.getFileSize());
            fileSize.setVisibility(View.VISIBLE);
        }else{
            fileSize.setVisibility(View.GONE);
        }
        // For messageType 1 the label shows whether a local copy exists, with an empty or null
        // local URL meaning none. For any other type the label follows the upload status.
        // "uploading" and "fail" have their own labels, and any other status reads as openable.
        if(1==fileMessage.getMessageType()){
            if("".equals(fileMessage.getLocalUrl()) || fileMessage.getLocalUrl()==null){
                fileDownloadButton.setText("下载");
            }else{
                fileDownloadButton.setText("打开");
            }
        } else {
            if("uploading".equals(fileMessage.getStatus())){
                fileDownloadButton.setText("上传中");
            } else if("fail".equals(fileMessage.getStatus())) {
                fileDownloadButton.setText("上传失败");
                fileDownloadButton.setTextColor(Color.parseColor("#ff5c5e"));
            } else {
                fileDownloadButton.setText("打开");
            }
        }
        fileContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tap with no local copy starts a download only if a non-empty file URL exists.
                // If both are empty, the tap does nothing except record the click.
                if("".equals(fileMessage.getLocalUrl()) || fileMessage.getLocalUrl()==null){
                    if(!"".equals(fileMessage.getFileUrl()) &&  fileMessage.getFileUrl()!=null){
                        progress_bar.setVisibility(View.VISIBLE);
                        fileDownloadButton.setVisibility(View.GONE);
                        // The progress view replaces the button while the task runs. Files are
                        // saved under FileUtil.getFilePath, and the callback's downloadSize is
                        // drawn as a percent value.
                        new KSDownLoadFileProgressTask(context, fileMessage.getFileUrl(), FileUtil.getFilePath(context), new OnDownloadFileProgressCallback() {
                            @Override
                            public void update(int downloadSize) {
                                progress_bar.setProgress(downloadSize);
                                progress_bar.setText(downloadSize+"%");
                                // At 100 or more, the local URL is set to the download folder plus
                                // "/" plus the stored file name. For example, "/files" and "a.pdf"
                                // give "/files/a.pdf". The progress view is swapped back on the UI
                                // thread, and the adapter is asked to refresh this message.
                                if(downloadSize >= 100){
                                    fileMessage.setLocalUrl(FileUtil.getFilePath(context) + "/" + ((FileMessage) message).getFileName());
                                    if(context!=null){
                                        ((KSConversationActivity)context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progress_bar.setVisibility(View.GONE);
                                                fileDownloadButton.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                    ksChatAdapter.refreshDataAfterDownload(message);
                                }
                            }
                            @Override
                            public void fail() {
                                // On failure the button comes back so the user can tap again, and
                                // a long toast reports the error.
                                progress_bar.setVisibility(View.GONE);
                                fileDownloadButton.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_LONG).show();
                            }
                        }).execute();
                    }
                }else{
                    // OpenFileUtil.openFile is called once to check for a non-null intent and
                    // again to get the intent to start. If it returns null, nothing is launched,
                    // but the button is still made visible.
                    if(OpenFileUtil.openFile(context, fileMessage.getLocalUrl())!=null){
                        context.startActivity(OpenFileUtil.openFile(context, fileMessage.getLocalUrl()));
                    }
                    fileDownloadButton.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //视频
    private static void renderVideo(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Video messages reuse the file card layout and the same view ids. Labels, download and
        // open work exactly as in renderFile, except that the data comes from the VideoMessage.
        LinearLayout fileContent = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("fileContent", "id", context.getPackageName()));
        if(fileContent==null){
            return;
        }
        fileContent.setVisibility(View.VISIBLE);
        final VideoMessage videoMessage = (VideoMessage) message;

        int fileNameId = context.getResources().getIdentifier("fileName", "id", context.getPackageName());
        int fileSizeId = context.getResources().getIdentifier("fileSize", "id", context.getPackageName());
        int fileDownloadButtonId = context.getResources().getIdentifier("fileDownloadButton", "id", context.getPackageName());
        int progress_barId = context.getResources().getIdentifier("progress_bar", "id", context.getPackageName());

        final TextView fileDownloadButton = (TextView) KSViewHolder.get(parent, fileDownloadButtonId);
        // Resets the blue label color for the same reason as in the file card, since a failed
        // upload turns it red.
        fileDownloadButton.setTextColor(Color.parseColor("#1ba7f0"));
        final CircularProgressView progress_bar = (CircularProgressView) KSViewHolder.get(parent, progress_barId);
        TextView fileName = (TextView) KSViewHolder.get(parent, fileNameId);
        TextView fileSize = (TextView) KSViewHolder.get(parent, fileSizeId);
        if (videoMessage.getOriginalFilename()!=null && !"".equals(videoMessage.getOriginalFilename())) {
            fileName.setText(videoMessage.getOriginalFilename());
        } else {
            fileName.setText(videoMessage.getFileName());
        }
        if(videoMessage.getFileSize()!=null){
            fileSize.setText(videoMessage.getFileSize());
            fileSize.setVisibility(View.VISIBLE);
        }else{
            fileSize.setVisibility(View.GONE);
        }
        // The label follows the same rules as files. Type 1 checks the local URL, and other types
        // show the upload status.
        if(1==videoMessage.getMessageType()){
            if("".equals(videoMessage.getLocalUrl()) || videoMessage.getLocalUrl()==null){
                fileDownloadButton.setText("下载");
            }else{
                fileDownloadButton.setText("打开");
            }
        } else {
            if("uploading".equals(videoMessage.getStatus())){
                fileDownloadButton.setText("上传中");
            } else if("fail".equals(videoMessage.getStatus())) {
                fileDownloadButton.setText("上传失败");
                fileDownloadButton.setTextColor(Color.parseColor("#ff5c5e"));
            } else {
                fileDownloadButton.setText("打开");
            }
        }
        fileContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if("".equals(videoMessage.getLocalUrl()) || videoMessage.getLocalUrl()==null){
                    if(!"".equals(videoMessage.getFileUrl()) &&  videoMessage.getFileUrl()!=null){
                        progress_bar.setVisibility(View.VISIBLE);
                        fileDownloadButton.setVisibility(View.GONE);
                        new KSDownLoadFileProgressTask(context, videoMessage.getFileUrl(), FileUtil.getFilePath(context), new OnDownloadFileProgressCallback() {
                            @Override
                            public void update(int downloadSize) {
                                progress_bar.setProgress(downloadSize);
                                progress_bar.setText(downloadSize+"%");
                                if(downloadSize >= 100){
                                    // The local path is built the same way as for files, from the
                                    // download folder, a "/" and the video's stored file name.
                                    videoMessage.setLocalUrl(FileUtil.getFilePath(context) + "/" + ((VideoMessage) message).getFileName());
                                    if(context!=null){
                                        ((KSConversationActivity)context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progress_bar.setVisibility(View.GONE);
                                                fileDownloadButton.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                    ksChatAdapter.refreshDataAfterDownload(message);
                                }
                            }
                            @Override
                            public void fail() {
                                progress_bar.setVisibility(View.GONE);
                                fileDownloadButton.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_LONG).show();
                            }
                        }).execute();
                    }
                }else{
                    if(OpenFileUtil.openFile(context, videoMessage.getLocalUrl())!=null){
                        context.startActivity(OpenFileUtil.openFile(context, videoMessage.getLocalUrl()));
                    }
                    fileDownloadButton.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //文本
    private static void renderText(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Shows text content with emoticons. For messageType 1 it adds more: black text, a click
        // broadcast, spark marking on the newest row, and optional contact shortcuts. For other
        // types only the text is set.
        int textContentId = context.getResources().getIdentifier("textContent", "id", context.getPackageName());
        int messageType = message.getMessageType();
        //文本消息
        final TextView textContent = (TextView) KSViewHolder.get(parent, textContentId);
        if(textContent==null){
            return;
        }
        textContent.setVisibility(View.VISIBLE);
        final String msgContent = StringUtil.Html2Text(message.getContent());
        // Empty text after HTML stripping sets nothing, so the view keeps whatever text it had
        // before.
        if("".equals(msgContent)){
        }else{
            // The plain text is passed through KSEmotionUtil.getEmotionText with a size argument
            // of 20 before it is shown.
            textContent.setText(KSEmotionUtil.getEmotionText(context, msgContent, 20));
        }
        if(messageType==1){
            textContent.setTextColor(Color.parseColor("#000000"));
            textContent.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A tap broadcasts the HTML-stripped text under the
                    // ksaction_clickMessageNotification action through the adapter.
                    ksChatAdapter.sendBroadcast("ksaction_clickMessageNotification", msgContent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only the newest row is handed to setSparkTextView. With 10 items, that is the row at
            // position 9.
            if (position==ksChatAdapter.getDataSize()-1) {
                ksChatAdapter.setSparkTextView(textContent);
            }
            KSData ksData = KSManager.getInstance(context).getKsData();
            Boolean copyContractDetailEnable = StringUtil.getBoolean(ksData.getAppInfo().getCopyContractDetailEnable());
            // Contact shortcuts appear only when the app setting is on and at least one of phone,
            // QQ or WeChat id is found in the text. isEmpty is called on each result directly, so
            // the KSUIUtil extractors must return non-null strings.
            if (copyContractDetailEnable != null && copyContractDetailEnable) {
                final String phone = KSUIUtil.getPhone(msgContent);
                final String qq = KSUIUtil.getQQ(msgContent);
                final String wx = KSUIUtil.getWX(msgContent);
                if(!phone.isEmpty() || !qq.isEmpty() || !wx.isEmpty()){
                    LinearLayout contactCopyPanel = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("contactCopyPanel", "id", context.getPackageName()));
                    if (contactCopyPanel != null) {
                        contactCopyPanel.setVisibility(View.VISIBLE);
                        int callPhoneId = context.getResources().getIdentifier("callPhone", "id", context.getPackageName());
                        int copyQQId = context.getResources().getIdentifier("copyQQ", "id", context.getPackageName());
                        int copyWXId = context.getResources().getIdentifier("copyWX", "id", context.getPackageName());
                        TextView callPhone = (TextView) KSViewHolder.get(contactCopyPanel, callPhoneId);
                        TextView copyQQ = (TextView) KSViewHolder.get(contactCopyPanel, copyQQId);
                        TextView copyWX = (TextView) KSViewHolder.get(contactCopyPanel, copyWXId);
                        // Each shortcut is hidden, with its listener cleared, when its value is
                        // empty, and shown with a fresh listener otherwise. This keeps a reused
                        // panel from keeping a button or action from an earlier message.
                        if (phone.isEmpty()) {
                            callPhone.setVisibility(View.GONE);
                            callPhone.setOnClickListener(null);
                        } else {
                            callPhone.setVisibility(View.VISIBLE);
                            callPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    // ACTION_DIAL opens the dialer with the number filled in. It
                                    // does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    context.startActivity(intent);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        if (qq.isEmpty()) {
                            copyQQ.setVisibility(View.GONE);
                            copyQQ.setOnClickListener(null);
                        } else {
                            copyQQ.setVisibility(View.VISIBLE);
                            copyQQ.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    // Copies the extracted QQ id to the clipboard through
                                    // KSUIUtil, with the given label text.
                                    KSUIUtil.copyToClipboard(context, qq, "复制QQ号");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        if (wx.isEmpty()) {
                            copyWX.setVisibility(View.GONE);
                            copyWX.setOnClickListener(null);
                        } else {
                            copyWX.setVisibility(View.VISIBLE);
                            copyWX.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    KSUIUtil.copyToClipboard(context, wx, "复制微信号");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    //语音
    private static void renderVoice(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Draws a voice bubble. For messageType 1 it also shows or hides the unread dot, depending
        // on whether the audio file is already on the device. A tap hides the dot and hands
        // playback to the adapter.
        final ImageView imageContent = (ImageView) KSViewHolder.get(parent, context.getResources().getIdentifier("imageContent", "id", context.getPackageName()));
        if(imageContent==null){
            return;
        }
        imageContent.setVisibility(View.VISIBLE);
        final ImageButton imagePoint = (ImageButton) KSViewHolder.get(parent, context.getResources().getIdentifier("imagePoint", "id", context.getPackageName()));
        final VoiceMessage voiceMessage = (VoiceMessage)message;
        final String voiceUrl = voiceMessage.getVoiceUrl();
        final int msgType = voiceMessage.getMessageType();
        if(msgType == 1){
            String file_name = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
            String videoFilePath = FileUtil.getVideoPath(context)+file_name;
            File videoFile = new File(videoFilePath);
            if(imagePoint!=null){
                if(!videoFile.exists()) {
                    imagePoint.setVisibility(View.VISIBLE);
                }else{
                    imagePoint.setVisibility(View.GONE);
                }
            }
        }
        // The adapter resets the bubble's icon for this type and position before the click
        // listener is attached.
        ksChatAdapter.resetVoiceImage(imageContent, msgType, position);
        // imageContent is known to be non-null here because the method returns earlier when it is
        // missing.
        if(imageContent!=null){
            imageContent.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (imagePoint!=null){
                        imagePoint.setVisibility(View.GONE);
                    }
                    // Position, URL, bubble view and type are all passed on, and the adapter
                    // decides what the tap does.
                    ksChatAdapter.voiceClickEvent(position,voiceUrl,imageContent,msgType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    //机器人表单
    private static void renderRobotForm(final Context context,final View parent,final BaseMessage message,final int position,final KSChatAdapter ksChatAdapter){
        // Builds a robot answer panel entirely in code. It holds the answer text and images, an
        // optional block with title, related questions and description, optional solved and
        // unsolved feedback, and an optional transfer-to-agent link. The content is a JSON object
        // with fields content, tipTitle, tipDescLong, faqId, isFeedBack, relateList and
        // isArtificial.
        String msgContent = StringUtil.Html2Text(message.getContent());
        LinearLayout robotForm = (LinearLayout) KSViewHolder.get(parent, context.getResources().getIdentifier("robotForm", "id", context.getPackageName()));
        if (robotForm != null) {
            robotForm.setVisibility(View.VISIBLE);
            // Every view in the panel is created in this method, so earlier children are removed
            // first. Without this, each render would append a second copy of the panel.
            robotForm.removeAllViews();
        } else {
            return;
        }
        if(StringUtil.isEmpty(msgContent)){
            return;
        }
        try {
            JSONObject object = JSON.parseObject(message.getContent());
            String content = StringUtil.getString(object.get("content"));
            List<String> imageUrls = new ArrayList<>();
            String reg = "(?:<|&lt;)\\s*(?:img|IMG)\\s+(?:src|SRC)\\s*=\\s*(?:\"|&quot;)((?:http|HTTP|file|FILE|https|HTTPS)://.+?)(?:\"|&quot;).*/{0,1}(?:>|&gt;)";
            Pattern p = Pattern.compile(reg, Pattern.MULTILINE);
            Matcher m = p.matcher(content);
            while (m.find()) {
                imageUrls.add(m.group(1));
            }
            // Cleans the text for display. Newlines become spaces, then each "<br/>" becomes a
            // newline, then every tag of the form <...> is removed. For example,
            // "a\nb<br/><b>c</b>" becomes "a b\nc". Tag removal runs after the image URLs are
            // extracted, so the images are kept as separate views.
            content = content.replace("\n", " ").replace("<br/>", "\n").replaceAll("<[.[^>]]*>", "");
            String tipTitle = StringUtil.getString(object.get("tipTitle")); //title
            String tipDescLong = StringUtil.getString(object.get("tipDescLong")); //描述
            String faqId = StringUtil.getString(object.get("faqId"));
            String isFeedBack = StringUtil.getString(object.get("isFeedBack")); //isFeedBack
            JSONArray relateList;
            // A missing relateList is treated as an empty array, so the size checks below never
            // see null.
            if(object.getJSONArray("relateList") == null){
                relateList = new JSONArray();
            } else {
                relateList = object.getJSONArray("relateList");
            }
            boolean isArtificial;
            if(object.getBoolean("isArtificial") == null || !object.getBoolean("isArtificial")) {
                isArtificial = false;
            } else {
                isArtificial = true;
            }
            boolean isFeedBackBool;
            // The string form of isFeedBack must be non-empty, together with faqId, for the
            // feedback row to appear at all. The boolean form decides what the row shows: a done
            // label when it is true, and solved and unsolved buttons otherwise. A missing or null
            // value counts as false.
            if(object.getBoolean("isFeedBack") == null || !object.getBoolean("isFeedBack")) {
                isFeedBackBool = false;
            } else {
                isFeedBackBool = true;
            }
            // The message's local id is passed with each feedback request and used to update that
            // message's feedback status in the adapter.
            final String midId = message.getLocalId();
            LinearLayout table = new LinearLayout(context);
            table.setOrientation(LinearLayout.VERTICAL);
            table.removeAllViews();
            //文字，图片内容
            if (StringUtil.isNotEmpty(content)) {
                TextView contentTex = new TextView(context);
                contentTex.setText(content);
                contentTex.setTextSize(15);
                // Widths here are raw pixels. 800 caps the text, images and dividers whatever the
                // screen size.
                contentTex.setMaxWidth(800);
                contentTex.setTextColor(Color.parseColor("#202020"));
                robotForm.addView(contentTex);
                for (String imageUrlRendar : imageUrls) {
                    ImageView contImageView = new ImageView(context);
                    contImageView.setMaxWidth(800);
                    contImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    contImageView.setAdjustViewBounds(true);
                    ksChatAdapter.showImage(imageUrlRendar, contImageView);
                    robotForm.addView(contImageView);
                }
                // A 1 px high TextView with a light background and 15 px top and bottom margins
                // serves as a horizontal divider.
                TextView pendin1 = new TextView(context);
                pendin1.setHeight(1);
                LinearLayout.LayoutParams lmp = new LinearLayout.LayoutParams(800,ViewGroup.LayoutParams.WRAP_CONTENT);
                lmp.setMargins(0,15,0,15);
                pendin1.setLayoutParams(lmp);
                pendin1.setBackgroundColor(Color.parseColor("#E7EBEE"));
                pendin1.setMaxWidth(800);
                table.addView(pendin1);
            }
            //标题
            if (!StringUtil.isEmpty(tipTitle)) {
                TextView tipTitleText = new TextView(context);
                tipTitleText.setText(tipTitle);
                tipTitleText.setMaxWidth(800);
                tipTitleText.setTextColor(Color.parseColor("#CDCECE"));
                tipTitleText.setTextSize(12);
                table.addView(tipTitleText);
            }
            //相似列表
            if(relateList.size()>0) {
                LinearLayout relateListItem = new LinearLayout(context);
                relateListItem.setOrientation(LinearLayout.VERTICAL);
                // Each related question becomes a blue, tappable line. The question text is
                // captured in a final local so each listener sends its own question.
                for(int i = 0;i < relateList.size();i ++) {
                    TextView questionText = new TextView(context);
                    final String question = relateList.getString(i);
                    questionText.setText(relateList.getString(i));
                    LinearLayout.LayoutParams lmpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    questionText.setTextColor(Color.parseColor("#2C8AF5"));
                    lmpText.setMargins(0,10,0,10);
                    questionText.setLayoutParams(lmpText);
                    questionText.setTextSize(15);
                    questionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            String sendText;
                            // Removes the first run of digits followed by a dot, and every other
                            // occurrence of that same text, before sending. "2. How to pay"
                            // becomes " How to pay", and "2.Reset 2.0" becomes "Reset 0", because
                            // String.replace removes all matches of "2.".
                            String p = "[0-9]+\\.";
                            Pattern pattern = Pattern.compile(p);
                            Matcher patternMatcher = pattern.matcher(question);
                            if (patternMatcher.find()){
                                String pureNum = patternMatcher.group(0);
                                if(pureNum != null) {
                                    sendText = question.replace(pureNum,"");
                                } else {
                                    sendText = question;
                                }
                            } else{
                                sendText = question;
                            }
                            // The stripped question is sent as a visitor message. On success, the
                            // returned record is saved and a local TextMessage with the same
                            // stripped text is added, and the list scrolls to the bottom. On
                            // failure, the error is shown in a toast and the activity rechecks
                            // status and info.
                            KSManager.getInstance(context).sendMessage(sendText, new SdkSendMessageCallback(){
                                @Override
                                public void onSuccess(Map<String, Object> params) {
                                    // A null params on success means nothing is saved and no
                                    // message is added to the list.
                                    if(params != null) {
                                        String p = "[0-9]+\\.";
                                        Pattern pattern = Pattern.compile(p);
                                        KSManager.getInstance(context).saveDialogRecord(params);
                                        String sendText;
                                        Matcher patternMatcher = pattern.matcher(question);
                                        // Strips the same numbering again so the message added to
                                        // the list matches the text that was sent.
                                        if (patternMatcher.find()){
                                            String pureNum = patternMatcher.group(0);
                                            if(pureNum != null) {
                                                sendText = question.replace(pureNum,"");
                                            } else {
                                                sendText = question;
                                            }
                                        } else{
                                            sendText = question;
                                        }
                                        TextMessage tempVisitorMessage = new TextMessage(sendText);
                                        ksChatAdapter.addKSMessage(tempVisitorMessage);
                                        ((KSConversationActivity)context).scrollToBottom();
                                    }
                                }

                                @Override
                                public void onFail(String message) {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                    ((KSConversationActivity)context).checkStatusAndInfo();
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    relateListItem.addView(questionText);
                }
                table.addView(relateListItem);
            }
            //描述
            if (!StringUtil.isEmpty(tipDescLong)) {
                TextView tipDescLongText = new TextView(context);
                tipDescLongText.setText(tipDescLong);
                tipDescLongText.setTextColor(Color.parseColor("#CDCECE"));
                tipDescLongText.setMaxWidth(800);
                tipDescLongText.setTextSize(12);
                table.addView(tipDescLongText);
            }
            // The table is added only when there are related questions, so the title and
            // description are also hidden when relateList is empty.
            if(relateList.size()>0) {
                robotForm.addView(table);
            }
            // Screen width in pixels sets the left padding of the feedback buttons, width / 8, and
            // of the transfer link, width / 4. On a 1080 px screen those are 135 and 270.
            DisplayMetrics metric = context.getResources().getDisplayMetrics();
            int width = metric.widthPixels;  // 屏幕宽度（像素）
            float density = metric.density;
            if (!StringUtil.isEmpty(faqId) && !StringUtil.isEmpty(isFeedBack)){
                LinearLayout isFeedBackTable = new LinearLayout(context);
                isFeedBackTable.setOrientation(LinearLayout.HORIZONTAL);
                isFeedBackTable.setGravity(Gravity.CENTER);
                TextView pending1 = new TextView(context);
                pending1.setHeight(1);
                LinearLayout.LayoutParams lmpAll = new LinearLayout.LayoutParams(800,ViewGroup.LayoutParams.WRAP_CONTENT);
                lmpAll.setMargins(0,15,0,15);
                pending1.setLayoutParams(lmpAll);
                pending1.setBackgroundColor(Color.parseColor("#E7EBEE"));
                pending1.setMaxWidth(800);
                robotForm.addView(pending1);
                if(isFeedBackBool) {
                    TextView alreadyForm = new TextView(context);
                    alreadyForm.setText("已反馈");
                    alreadyForm.setGravity(Gravity.CENTER);
                    alreadyForm.setTextColor(Color.parseColor("#CDCECE"));
                    alreadyForm.setTextSize(15);
                    // Width 0 with weight 1 gives every child of the horizontal row an equal share
                    // of its width.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    alreadyForm.setLayoutParams(params);
                    isFeedBackTable.addView(alreadyForm);
                } else {
                    TextView solved = new TextView(context);
                    solved.setText("解决");
                    solved.setTextSize(15);
                    solved.setGravity(Gravity.LEFT);
                    solved.setTextColor(Color.parseColor("#2C8AF5"));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    solved.setLayoutParams(params);
                    solved.setPadding(width / 8,0,0,0);
                    solved.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // Both callbacks mark this message's feedback as done. The row
                            // therefore changes to the done label whether the request succeeds or
                            // fails.
                            KSManager.getInstance(context).robotFormFeedBack(faqId, "solved", midId, new SdkRobotFormFeedBackCallback() {
                                @Override
                                public void onFail(String message) {
                                    ksChatAdapter.updateRobotFormFeedBackStatus(midId, true);
                                }

                                @Override
                                public void onResult(String content) {
                                    ksChatAdapter.updateRobotFormFeedBackStatus(midId, true);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    int resovedDrawableId = context.getResources().getIdentifier("resolved", "drawable", context.getPackageName());
                    Drawable resovledDrawable = context.getResources().getDrawable(resovedDrawableId);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set first
                    // to a square 1.2 times the text size in pixels. A 15 sp text at density 2
                    // measures 30 px, which gives a 36 px icon.
                    resovledDrawable.setBounds(0, 0, (int)(solved.getTextSize() * 1.2), (int)(solved.getTextSize() * 1.2));
                    solved.setCompoundDrawables(resovledDrawable, null, null, null);
                    isFeedBackTable.addView(solved);

                    TextView unsolved = new TextView(context);
                    unsolved.setText("未解决");
                    unsolved.setTextSize(15);
                    unsolved.setGravity(Gravity.LEFT);
                    unsolved.setTextColor(Color.parseColor("#2C8AF5"));
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    unsolved.setLayoutParams(params1);
                    unsolved.setPadding(width / 8,0,0,0);
                    unsolved.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // The unsolved button sends "unsolved" with the same faq and message
                            // ids, and it also marks feedback done in both callbacks.
                            KSManager.getInstance(context).robotFormFeedBack(faqId, "unsolved", midId, new SdkRobotFormFeedBackCallback() {
                                @Override
                                public void onFail(String message) {
                                    ksChatAdapter.updateRobotFormFeedBackStatus(midId, true);
                                }

                                @Override
                                public void onResult(String content) {
                                    ksChatAdapter.updateRobotFormFeedBackStatus(midId, true);
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    int unresovedDrawableId = context.getResources().getIdentifier("unresolved", "drawable", context.getPackageName());
                    Drawable unresovledDrawable = context.getResources().getDrawable(unresovedDrawableId);
                    unresovledDrawable.setBounds(0, 0, (int)(unsolved.getTextSize() * 1.2), (int)(unsolved.getTextSize() * 1.2));
                    unsolved.setCompoundDrawables(unresovledDrawable, null, null, null);
                    isFeedBackTable.addView(unsolved);

                }
                robotForm.addView(isFeedBackTable);
            }
            // The transfer-to-agent link is active only while the visitor's current agent is the
            // robot. If visitor and VCA info are both present and the current agent id differs
            // from the robot id, the link is drawn gray with no click listener.
            if (isArtificial) {
                TextView pending2 = new TextView(context);
                pending2.setHeight(1);
                LinearLayout.LayoutParams lmpAll2 = new LinearLayout.LayoutParams(800,ViewGroup.LayoutParams.WRAP_CONTENT);
                lmpAll2.setMargins(0,15,0,15);
                pending2.setLayoutParams(lmpAll2);
                pending2.setBackgroundColor(Color.parseColor("#E7EBEE"));
                pending2.setMaxWidth(800);
                robotForm.addView(pending2);
                ModelVisitorInfo visitorInfo = KSManager.getInstance(context).getKsData().getVisitorInfo();
                ModelVcaInfo vcaInfo = KSManager.getInstance(context).getKsData().getVcaInfo();
                boolean is_show_icon = true;
                if (visitorInfo != null && vcaInfo != null && !StringUtil.getString(visitorInfo.getCurCsId()).equals(StringUtil.getString(vcaInfo.getRobotId()))){
                    is_show_icon = false;
                }
                TextView artificialForm = new TextView(context);
                artificialForm.setText("转人工");
                if (is_show_icon) {
                    int switch_artificialId = context.getResources().getIdentifier("switch_artificial", "drawable", context.getPackageName());
                    Drawable switch_artificialDrawable = context.getResources().getDrawable(switch_artificialId);
                    switch_artificialDrawable.setBounds(0, 0, (int)(artificialForm.getTextSize() * 1.2), (int)(artificialForm.getTextSize() * 1.2));
                    artificialForm.setCompoundDrawables(switch_artificialDrawable, null, null, null);
                    artificialForm.setPadding(width / 4,0,0,0);
                    artificialForm.setTextColor(Color.parseColor("#2C8AF5"));
                    artificialForm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Date nowDate = new Date();
                            // Both results of the transfer request are ignored, so a tap gives no
                            // feedback from this panel.
                            SdkRobotToManualCallback tempCallback = new SdkRobotToManualCallback() {
                                @Override
                                public void onFail(String message) {
                                }

                                @Override
                                public void onResult(String content) {
                                }
                            };
                            // Debounce: the transfer request is sent on the first tap, or when
                            // more than 1000 ms have passed since the previous tap. The stored
                            // time is updated on every tap, even ignored ones. Taps at 0, 800 and
                            // 1500 ms send only once, because each gap, 800 and 700, is at most
                            // 1000.
                            if (ksChatAdapter.getNewDialogDebounce() == null) {
                                KSManager.getInstance(context).robotFormToManualService(tempCallback);
                            } else {
                                if (nowDate.getTime() - ksChatAdapter.getNewDialogDebounce().getTime() > 1000) {
                                    KSManager.getInstance(context).robotFormToManualService(tempCallback);
                                }
                            }
                            ksChatAdapter.setNewDialogDebounce(nowDate);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    int switch_artificial_grayId = context.getResources().getIdentifier("switch_artificial_gray", "drawable", context.getPackageName());
                    Drawable switch_artificial_grayDrawable = context.getResources().getDrawable(switch_artificial_grayId);
                    switch_artificial_grayDrawable.setBounds(0, 0, (int)(artificialForm.getTextSize() * 1.2), (int)(artificialForm.getTextSize() * 1.2));
                    artificialForm.setCompoundDrawables(switch_artificial_grayDrawable, null, null, null);
                    artificialForm.setPadding(width / 4,0,0,0);
                    artificialForm.setTextColor(Color.parseColor("#CDCECE"));
                }
                artificialForm.setGravity(Gravity.LEFT);
                artificialForm.setTextSize(15);
                robotForm.addView(artificialForm);
            }

        } catch (com.alibaba.fastjson.JSONException e) {
            // Only fastjson parse errors are caught and logged. Any views already added to the
            // panel stay in place.
            KSUtil.print("KSChatAdapter", e);
        }
    }
}
