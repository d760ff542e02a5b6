/*
 * Connects the XUpdate library to this app's version endpoint, parser and dialogs. init() installs
 * a shared HTTP service and parser once. Each update() call then sets a failure listener and a
 * prompter built around the caller's callback. The HTTP service fetches version info from
 * OpenService and hands the data field, as JSON, to the parser. The parser decides whether an
 * update exists and whether it is forced. The prompter shows a forced or a normal dialog, starts
 * the download through the update proxy and reports dismissal back through the callback.
 */
package com.alvevex.ytvip.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.pelrinex.thirdpart.blankj.utilcode.util.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.VersionBean;
import com.alvevex.ytvip.utils.download.OperationOkDownload;

import java.io.File;
import java.util.Map;

public class UpdateUtil {

    /**
     * Network layer given to XUpdate. Version checks go through Api.getService(OpenService.class),
     * and downloads go through OkDownload tasks tagged with their URL.
     */
    private static class UpdateHttpService implements IUpdateHttpService {

        /**
         * Used only to turn the response's data object back into the JSON string that UpdateParser
         * reads.
         */
        private final Gson gson = new Gson();
        
        private final RxManager rxManager = new RxManager();

        /**
         * The url and params supplied by XUpdate are ignored. The request always sends the
         * installed version name and the channel.
         */
        @Override
        public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callback) {
            // Falls back to an empty channel when the package carries no Walle channel info, so
            // the request is still made.
            String channel_id = "";
            ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(BaseApplication.getAppContext());
            if (channelInfo != null) {
                channel_id = channelInfo.getChannel();
            }
            rxManager.add(
                    Api.getService(OpenService.class)
                            .getVersionInfo(UpdateUtils.getVersionName(BaseApplication.getAppContext()), channel_id)
                            .map(we -> extractDataJson(we))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<String>(null) {
                                @Override
                                protected void _onNext(String json) {
                                    // An empty string comes from extractDataJson when the body or
                                    // its data is null. It is reported as an error instead of
                                    // being handed to the parser.
                                    if (!TextUtils.isEmpty(json)) {
                                        callback.onSuccess(json);
                                    } else {
                                        callback.onError(new Exception("version info is empty"));
                                    }
                                }
                                @Override
                                protected void _onError(int code, String msg) {
                                    // Server failures keep their code and message inside a
                                    // ServerException on XUpdate's error path.
                                    callback.onError(new ServerException(code, msg));
                                }
                            })
            );
        }

        @Override
        public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callback) {

        }

        /**
         * The download task's tag is the URL itself, and cancelDownload relies on that to find the
         * task again.
         */
        @Override
        public void download(@NonNull String url, @NonNull String folder, @NonNull String fileName, @NonNull
                DownloadCallback callback) {
            String tag = url;
            OperationOkDownload.getInstance();
            DownloadTask task = OkDownload.request(tag, OkGo.get(url)).save().folder(folder +"/"+ fileName);
            task.register(new DownloadListener(url) {
                @Override
                public void onFinish(File file, Progress progress) {
                    callback.onSuccess(file);
                }

                @Override
                public void onError(Progress progress) {
                    callback.onError(progress.exception);
                }

                @Override
                public void onProgress(Progress progress) {
                    // Reports the fraction with a fixed total of 1, not a byte count.
                    callback.onProgress(progress.fraction, 1);
                }

                @Override
                public void onStart(Progress progress) {
                    callback.onStart();
                }

                @Override
                public void onRemove(Progress progress) {

                }
            });
            task.start();
        }

        /**
         * Looks the task up by the same URL tag used in download. remove(true) also asks
         * OkDownload to delete the downloaded file.
         */
        @Override
        public void cancelDownload(@NonNull String url) {
            //根据 Tag 取消下载任务
            OkDownload.getInstance().getTask(url).remove(true);
        }
        
        // 关键：解析最外层 BaseBean，提取 data 字段转成 JSON
        private String extractDataJson(BaseBean we) {
            // A null body or null data yields an empty string, which asyncGet turns into an error
            // callback.
            if (we == null) return "";
            Object data = we.getData();
            if (data == null) return "";
            return gson.toJson(data);
        }
    }

    /**
     * 自定义升级解析器
     */
    private static class UpdateParser implements IUpdateParser {
        /**
         * Runs on the JSON from asyncGet. Before the update decision, every parse stores the
         * is_examine flag under "APP_HWSH", storing false when the payload cannot be read.
         */
        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            VersionBean payload = UpdateUtils.fromJson(json, VersionBean.class);
            UpdateEntity entity = new UpdateEntity();
            SPUtils.getInstance().put("APP_HWSH", payload != null && payload.isIs_examine());
            // An update exists only when the server version is non-empty and compares higher than
            // the installed one. For example, server 2.1.0 against installed 2.0.5 is positive, so
            // there is an update; an equal version gives none.
            boolean hasUpdate = payload != null && !TextUtils.isEmpty(payload.getVersion()) &&
                    UpdateUtils.compareVersionName(payload.getVersion(), UpdateUtils.getVersionName(BaseApplication.getAppContext())) > 0;
            if (hasUpdate) {
                String updateContent = TextUtils.isEmpty(payload.getContent()) ? "" : payload.getContent();
                // A necessary update is forced and not ignorable; any other update may be ignored.
                // The regex matches the literal text backslash-r-backslash-n, turning line breaks
                // sent as escaped text into real CRLF breaks.
                entity.setHasUpdate(true)
                        .setForce(payload.isIs_necessary())
                        .setIsIgnorable(!payload.isIs_necessary())
                        .setUpdateContent(updateContent.replaceAll("\\\\r\\\\n", "\r\n"))
                        .setVersionName(payload.getVersion())
                        .setDownloadUrl(payload.getUpdate_url());
            } else {
                entity.setHasUpdate(false);
            }
            return entity;
        }
    }


    /**
     * 自定义
     */
    private static class UpdatePrompter implements IUpdatePrompter {
        /**
         * Receives an empty string when the user closes the normal dialog with the ignore button.
         * A null callback is skipped.
         */
        private ICallBack1<String> callBack;

        UpdatePrompter(ICallBack1<String> callBack) {
            this.callBack = callBack;
        }


        /**
         * Forced updates get a dialog whose only wired button starts the download. All other
         * updates get the normal dialog, which has download and ignore buttons.
         */
        @Override
        public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy iUpdateProxy, @NonNull PromptEntity promptEntity) {
            if (updateEntity.isForce()) {
                showForceUpdateDialog(updateEntity, iUpdateProxy);
            } else {
                showNormalUpdateDialog(updateEntity, iUpdateProxy);
            }
        }

        /**
         * 创建按钮的点击回调
         *
         * @param iUpdateProxy 更新代理
         * @param updateEntity 更新实体
         * @param dialog       对话框
         * @return 开始下载并关闭对话框的点击回调
         */

        private View.OnClickListener createDownloadClickListener(final IUpdateProxy iUpdateProxy, final UpdateEntity updateEntity, final Dialog dialog) {
            // The dialog is dismissed as soon as the download starts, not when it finishes.
            // Progress then appears in a separate horizontal progress dialog, which closes on
            // completion or on error.
            return new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //下载
                    iUpdateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                            HProgressDialogUtils.showHorizontalProgressDialog(iUpdateProxy.getContext(), "下载进度", false);
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            // Converts the fraction to a percentage; for example, 0.456 becomes
                            // 46.
                            HProgressDialogUtils.setProgress(Math.round(progress * 100));
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            HProgressDialogUtils.cancel();
                            return true;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            HProgressDialogUtils.cancel();
                        }
                    });
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            };
        }

        /**
         * 显示强制更新的弹窗
         *
         * @param updateEntity 更新实体
         * @param iUpdateProxy 更新代理
         */
        private void showForceUpdateDialog(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy iUpdateProxy) {
            // Not cancelable, so back presses and outside taps cannot close it. The download
            // button is the only way out.
            AlertDialog builder = new AlertDialog.Builder(iUpdateProxy.getContext(), R.style.BaseDialogStyle).create();
            builder.setCancelable(false);
            View view = View.inflate(iUpdateProxy.getContext(), R.layout.popup_force_update, null);
            view.findViewById(R.id.tv_update).setOnClickListener(createDownloadClickListener(iUpdateProxy, updateEntity, builder));
            builder.setView(view);
            builder.show();
        }


        /**
         * 显示通用更新弹窗
         *
         * @param updateEntity 更新实体
         * @param iUpdateProxy 更新代理
         */

        @SuppressLint("SetTextI18n")
        private void showNormalUpdateDialog(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy iUpdateProxy) {
            // Also not cancelable; the ignore button is the way to close it without downloading.
            AlertDialog builder = new AlertDialog.Builder(iUpdateProxy.getContext(), R.style.BaseDialogStyle).create();
            builder.setCancelable(false);
            View view = View.inflate(iUpdateProxy.getContext(), R.layout.popup_update_new, null);
            String updateInfo = UpdateUtils.getDisplayUpdateInfo(iUpdateProxy.getContext(), updateEntity);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            ImageView shape_view = (ImageView) view.findViewById(R.id.iv_update_bottom_shape);
            tvContent.setText(updateInfo);
            LinearLayout lin_actions_1 = (LinearLayout) view.findViewById(R.id.lin_actions_1);
            // Measured after layout, because getHeight() is still zero before the view is laid
            // out. Content taller than 225dp shows the bottom shape and pushes the actions down by
            // 12dp. Otherwise the shape is hidden and the top padding is 0; the bottom padding is
            // kept in both cases.
            tvContent.post(() -> {
                int tvHeight = tvContent.getHeight();
                int maxHeight = DensityUtil.dpToPx(iUpdateProxy.getContext(),225);
                if (tvHeight > maxHeight) {
                    shape_view.setVisibility(View.VISIBLE);
                    lin_actions_1.setPadding(0, DensityUtil.dpToPx(iUpdateProxy.getContext(),12), 0, lin_actions_1.getPaddingBottom());
                } else {
                    shape_view.setVisibility(View.GONE);
                    lin_actions_1.setPadding(0, DensityUtil.dpToPx(iUpdateProxy.getContext(),0), 0, lin_actions_1.getPaddingBottom());
                }
            });

            ((TextView) view.findViewById(R.id.tv_version)).setText("V" + updateEntity.getVersionName());
            view.findViewById(R.id.lin_actions_1).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_update_1).setOnClickListener(createDownloadClickListener(iUpdateProxy, updateEntity, builder));
            // Saves the version as ignored only when the entity allows it, which the parser sets
            // for every update that is not necessary. Then the dialog closes and the caller is
            // signalled with an empty string.
            view.findViewById(R.id.tv_ignore_1).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //取消
                    if (updateEntity.isIgnorable()) {
                        UpdateUtils.saveIgnoreVersion(iUpdateProxy.getContext(), updateEntity.getVersionName());
                    }
                    builder.dismiss();
                    if(callBack != null) callBack.todo("");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

            builder.setView(view);
            builder.show();
        }
    }

    /**
     * Routes XUpdate failures. Code 4000 always opens a retry dialog. Other errors go to the
     * caller's callback when there is one; without a callback they are toasted, unless the code is
     * 2004 or 2007.
     */
    private static class UpdateFailureListener implements OnUpdateFailureListener {

        private final ICallBack1<String> callBack;
        
        public UpdateFailureListener(ICallBack1<String> callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onFailure(UpdateError error) {
            if (error.getCode() == 4000) {
                showRetryDialog();
            } else {
                if (callBack != null) {
                    callBack.todo(error.getMessage());
                } else {
                    if (
                        error.getCode() != 2004 &&
                        error.getCode() != 2007
                    ) {
                       ToastUitl.showShort(error.getMessage());
                    }
                }
            }
        }

        /**
         * Built on the current top activity and not cancelable, so retry is the only button.
         * Retrying calls update() again with the same callback, which also installs a new failure
         * listener.
         */
        private void showRetryDialog() {
            new AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("版本更新出错")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            update(ActivityUtils.getTopActivity(), callBack);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }
                    })
                    .setCancelable(false)
                    .create().show();
        }
    }

    /**
     * Must run before update(). It installs the shared HTTP service and parser, uses GET requests,
     * turns automatic mode off and allows silent install.
     */
    public static void init() {
        XUpdate.get()
                .debug(LogUtils.DEBUG_ENABLE)
                .isWifiOnly(false)
                .isGet(true)//默认设置使用get请求检查版本
                .isAutoMode(false)//默认设置非自动模式，可根据具体使用配置
                .supportSilentInstall(true)
                .setIUpdateHttpService(new UpdateHttpService())
                .setIUpdateParser(new UpdateParser())
                .init((Application) BaseApplication.getAppContext());
    }

    public static void update(Context activity, ICallBack1<String> callBack) {
        // The failure listener is set on the shared XUpdate instance. Each call therefore replaces
        // the previous listener, and failures go to the latest callback.
        XUpdate.get().setOnUpdateFailureListener(new UpdateFailureListener(callBack));
        // The URL argument here is not read by UpdateHttpService.asyncGet, which builds its own
        // request.
        XUpdate.newBuild(activity, "fix")
                .updatePrompter(new UpdatePrompter(callBack))
                .update();
    }

    /**
     * Overwrites the version saved by the ignore button with an empty string.
     */
    public static void clearIgnoreVersion(Context context) {
        UpdateUtils.saveIgnoreVersion(context, "");
    }
}
