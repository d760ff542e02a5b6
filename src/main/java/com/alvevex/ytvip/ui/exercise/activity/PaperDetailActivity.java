/*
 * Shows a past-exam paper and previews its first PDF document. On open it records a read for the
 * paper's uuid. Each resume asks for the group-unlock state, and only the reply, onReturnState,
 * requests the paper detail; the detail's success callback starts the PDF download into the cache
 * directory, and the download's onSuccess builds the PDFView preview. A paper counts as locked
 * when is_add_group is true and user_add_group_state is false; that state sets the confirm
 * button's label and action, limits the preview to two pages and shows two tip views.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okserver.download.DownloadTask;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.PaperDetail;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.activity.HandoutsActivity;
import com.alvevex.ytvip.ui.exercise.contract.PaperDetailContract;
import com.alvevex.ytvip.ui.exercise.model.PaperDetailModel;
import com.alvevex.ytvip.ui.exercise.presenter.PaperDetailPresenter;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.OkDownloadUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PaperDetailActivity extends BaseAppActivity<PaperDetailPresenter, PaperDetailModel> implements PaperDetailContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school_and_college)
    TextView tv_school_and_college;
    @BindView(R.id.tv_file_count)
    TextView tv_file_count;
    @BindView(R.id.tv_study_count)
    TextView tv_study_count;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll_add_tip)
    LinearLayout ll_add_tip;
    @BindView(R.id.tv_refresh_tip)
    TextView tv_refresh_tip;

    /**
     * Read from the "uuid" extra that startAction puts; when it is empty, neither the read count
     * nor the paper detail is requested.
     */
    private String paperUuid;
    private String paperTitle;
    private String pdfUrl;
    private String placeholderText;
    PaperDetail paperDetail;
    /**
     * Last reply from getLockState; null is treated like an unlocked paper by the button label,
     * both tips, the page limit and click().
     */
    PaperIsLockBean lockState;
    /**
     * Task of the current PDF download, kept so onDestroy can remove it; each new call to
     * downloadPaperPdf replaces it.
     */
    DownloadTask downloadTask;
    /**
     * Puts the paper uuid under the same "uuid" key that initView reads back.
     */
    public static void startAction(Context context, String uuid) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        paperUuid = getIntent().getStringExtra("uuid");
        paperTitle = getIntent().getStringExtra("title");

        // An empty uuid skips the read-count call; onReturnState applies the same check before
        // asking for the detail.
        if (!TextUtils.isEmpty(paperUuid)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("uuid", paperUuid);
            mPresenter.addReadCount(params);
        }

    }


    private DownloadContext downloadContext = new DownloadContext();//下载上下文

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the download started by downloadPaperPdf when the screen is destroyed; nothing
        // is done if no download was started.
        if (downloadTask != null)
            downloadTask.remove();

    }
    private void downloadHandouts(List<PaperDetail.DocBean> docList){
        for (PaperDetail.DocBean handout : docList) {
            FileEntity fileEntity = new FileEntity(handout.getNumber() + AppConstant.NAME_RESOURCE_HANDOUTS, handout.getName(), TextUtils.isEmpty(handout.getPdf_url()) ? "" : handout.getPdf_url(), null, AppConstant.FileType.HANDOUTS);
            fileEntity.setBusinessInfo(paperDetail.getName(), paperDetail.getUuid(), "", "", new Date(), "", "", 0L, 0L, "", "");
            downloadContext.download(fileEntity);
            downloadContext.register(fileEntity, mediaProgCallback);
        }
    }
    private ICallBack1<MediaProg> mediaProgCallback = new ICallBack1<MediaProg>(){
        @Override
        public void todo(MediaProg result) {

        }
    };
    /**
     * Only the first document's PDF is downloaded and previewed; an empty or missing doc list, or
     * a missing pdf url, leaves the preview empty.
     */
    @Override
    public void onGetPaperDetailSuccess(PaperDetail data) {
        // Kept for click(), which needs the live code and the doc list from it.
        this.paperDetail = data;
        tv_name.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        // A missing school or department leaves empty text around the separator, e.g. school "A"
        // with no department shows "A | ".
        tv_school_and_college.setText((TextUtils.isEmpty(data.getSchool_name()) ? "" : data.getSchool_name()) + " | " + (TextUtils.isEmpty(data.getDepartment_name()) ? "" : data.getDepartment_name()));
        tv_file_count.setText(data.getDoc_num() + "个文件");
        tv_study_count.setText(data.getClick_times() + "人学过");
        if (data.getDoc_list() == null || data.getDoc_list().isEmpty()) return;
        pdfUrl = data.getDoc_list().get(0).getPdf_url();
        if (!TextUtils.isEmpty(pdfUrl)) downloadPaperPdf();
    }

    @OnClick({R.id.tv_confirm})
    public void click(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                // Locked: the button sends the user to join the group instead of opening the
                // handouts.
                if (lockState!=null && lockState.isIs_add_group() && !lockState.isUser_add_group_state()){
                    // The live code comes from paperDetail, so nothing happens until the detail
                    // response has arrived.
                    if (paperDetail == null) break;
                    SocialBean socialBean = new SocialBean();
                    // Only the live code reaches the redirect; the SocialBean's type value set
                    // below is not passed on.
                    socialBean.setSocial_source(paperDetail.getLive_code());
                    socialBean.setSocial_tp(5);
                    MyUtils.redirectTo(ReflectionUtils.getActivity(),RedirectBean.generate(11, socialBean.getSocial_source()));
                    SensorsDataUtil.ClickScanCode(paperDetail == null ? "真题详情页" : paperDetail.getName() , "择校历年真题详情页");
                }else {
                    //讲义
                    if (paperDetail != null && paperDetail.getDoc_list() != null && paperDetail.getDoc_list().size() > 0) {
                        HandoutsActivity.startActionPaper(mContext, HandoutsActivity.SCENE.PAPER, paperDetail);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen, e.g. after joining the group,
        // fetches the lock state, button label and detail again.
        mPresenter.getLockState();
    }
    @Override
    public void onReturnState(PaperIsLockBean data) {
        // A null reply gives the button the same label as an unlocked paper.
        lockState = data;
        if (lockState!=null) {
            if (lockState.isIs_add_group() && !lockState.isUser_add_group_state()) {
                tv_confirm.setText("加群解锁");
            }else {
                tv_confirm.setText("下载资料");
            }
        }else {
            tv_confirm.setText("下载资料");
        }
        // The detail is requested only after the lock state is known, so the preview built from it
        // reads the current lockState.
        if (!TextUtils.isEmpty(paperUuid)) mPresenter.getPaperDetail(paperUuid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_detail;
    }

    private void downloadPaperPdf() {
        // Saves into the app cache path under a name taken from the URL; errors and progress are
        // only logged, so a failed download leaves the preview blank.
        downloadTask = OkDownloadUtil.startDownload(pdfUrl, FileUtil.getCachePath(this), fileNameFromUrl(pdfUrl), new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("paperthrowable", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onProgress(float progress, long total) {
                Log.d("paperprogress", progress + " " + total);
            }

            @Override
            public void onStart() {
                Log.d("paperprogressstart", "onstart");
            }

            @Override
            public void onSuccess(File file) {
                // The saved file goes straight to loadPdf, which applies the lock rules when it is
                // built.
                loadPdf(file);
            }

        });
    }

    /**
     * Takes the text after the last '/', e.g. ".../docs/paper.pdf" gives "paper.pdf", and a URL
     * with no '/' is returned whole; an empty result, as for a URL ending in '/', falls back to
     * the current time in milliseconds.
     */
    private String fileNameFromUrl(String url) {
        String result = "";
        try {
            result = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(result)) {
                result = String.valueOf(System.currentTimeMillis());
            }
        }
        return result;
    }

    private void loadPdf(File file) {
        // While locked, pages() limits the preview to pages 0 and 1, and null shows every page;
        // e.g. a 10-page file previews only two pages while locked.
        PDFView.Configurator configurator = pdfView.fromFile(file)
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {
                    }
                })
                .pages(lockState!=null && lockState.isIs_add_group() && !lockState.isUser_add_group_state() ? new int[]{0, 1} : null)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onPageChange(null)
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // The page count is read from the file itself on each scroll event, opened
                        // with an empty password and closed right after; on an IOException it
                        // stays 0, which keeps the join tip hidden.
                        int pageCount=0;
                        try {
                            final PdfiumCore core = new PdfiumCore(pdfView.getContext());
                            PdfDocument doc = new FileSource(file).createDocument(pdfView.getContext(), core, "");
                            pageCount = core.getPageCount(doc);
                            core.closeDocument(doc);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // While locked, the join tip shows only for files longer than two pages,
                        // where the preview is cut short, and only at the offset matched below;
                        // when lockState is present but unlocked, the tip is left as it is.
                        if (lockState!=null) {
                            if (lockState.isIs_add_group() && !lockState.isUser_add_group_state()) {
                                if (pageCount >2 && positionOffset == pdfView.getPageAtPositionOffset(2.0f)) {
                                    ll_add_tip.setVisibility(View.VISIBLE);
                                }else {
                                    ll_add_tip.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            ll_add_tip.setVisibility(View.GONE);
                        }

                    }
                })
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // The refresh tip follows the lock state as it stands when loading
                        // finishes.
                        if (lockState!=null) {
                            if (lockState.isIs_add_group() && !lockState.isUser_add_group_state()) {
                                tv_refresh_tip.setVisibility(View.VISIBLE);
                            }else {
                                tv_refresh_tip.setVisibility(View.GONE);
                            }
                        }else {
                            tv_refresh_tip.setVisibility(View.GONE);
                        }
                    }
                });
        // Nothing renders until load() runs the chain configured above.
        configurator.load();
    }



}
