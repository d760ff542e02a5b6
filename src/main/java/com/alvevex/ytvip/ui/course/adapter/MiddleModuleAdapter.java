/*
 * Shows the course study page's grid of function tiles and sends each tap to the matching screen
 * or action, chosen by the tile's numeric type. The constructor reads course info once from the
 * ParamsProvider and builds a CourseDetailBean snapshot that only the upgrade and after-sales taps
 * use, for analytics. It also installs one item-click listener for every tile, while convert draws
 * each tile's text, icon, count badge, tag image and attached badge. The provider is the shared
 * source of live state: the listener asks it at tap time for social info, the badge helper, the
 * RxManager and the host callbacks. For several types, when isAdd is false the tap first goes
 * through MyUtils.getIsAdd and opens the screen only if that reports true; otherwise it calls
 * onNotAddGroup.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.MyCourseBeanWrapper;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.OutlineBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.TxtIconBean;
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseUpgradeListActivity;
import com.alvevex.ytvip.ui.course.activity.ExerciseList25Activity;
import com.alvevex.ytvip.ui.course.activity.HandoutsActivity;
import com.alvevex.ytvip.ui.course.activity.MyLivingActivity;
import com.alvevex.ytvip.ui.course.activity.MyNoteActivity;
import com.alvevex.ytvip.ui.course.activity.PolCollectionActivity;
import com.alvevex.ytvip.ui.course.activity.SCENE;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.EntryTestRouter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.SocialGroupJoinPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Items are TxtIconBean tiles laid out with item_middle. The type field, not the position, picks
 * both the click behaviour and the small rendering differences for types 1, 3, 7 and 12.
 */
public class MiddleModuleAdapter extends BaseQuickAdapter<TxtIconBean, BaseViewHolder> {
    /**
     * Kept for the adapter's whole life, because both the click listener and convert call it, so
     * the host must stay usable while the list is shown.
     */
    private ParamsProvider paramsProvider;

    /**
     * Implemented by the hosting screen so the adapter can read current course data and hand back
     * events it does not handle itself.
     */
    public interface ParamsProvider {
        ParamsInfoBean getParamsInfo();

        MyCourseDetailBean getCourseDetailBean();

        BadgeHelper getBadgeHelper();

        RxManager getRxManager();

        SocialBean getSocialBean();

        /**
         * Called when a gated tile is tapped and getIsAdd reports false; the host decides what to
         * show.
         */
        void onNotAddGroup();

        /**
         * Receives the tile text and the RedirectBean after the ad tile (type 12) has already
         * redirected, so the host can follow up, for example by tracking the click.
         */
        void onClickAd(String title, RedirectBean redirectBean);

        void onClickServe();//点击售后服务气泡

    }

    /**
     * isAdd is captured by the click lambda and stays fixed for this instance; when it is true,
     * gated tiles open directly without calling getIsAdd. getCourseDetailBean() must not return
     * null here, because its outline is read at once.
     */
    public MiddleModuleAdapter(@Nullable List<TxtIconBean> data, @NonNull ParamsProvider paramsProvider, boolean isAdd) {
        super(R.layout.item_middle, data);
        this.paramsProvider = paramsProvider;
        ParamsInfoBean paramsInfo = paramsProvider.getParamsInfo();
        List<OutlineBean> outline = paramsProvider.getCourseDetailBean().getOutline();
        // Two parallel lists built from the outline. Entries with a null bean or null detail are
        // skipped in both, and each kept entry adds one element to each list, so the same index
        // refers to the same subject in both.
        List<String> subjectNames = new ArrayList<>();
        List<String> subjectIds = new ArrayList<>();
        if (outline != null && outline.size() > 0) {
            for (OutlineBean bean : outline) {
                if (bean == null || bean.getDetail() == null) {
                    continue;
                }
                subjectNames.add(TextUtils.isEmpty(bean.getDetail().getSubject_name()) ? "" : bean.getDetail().getSubject_name());
                subjectIds.add(TextUtils.isEmpty(bean.getDetail().getSubject_name()) ? "" : bean.getDetail().getSubject_id());
            }
        }

        // Built once and shared by the type 8 and type 10 branches, which overwrite its click_id
        // on every tap before tracking. If paramsInfo is null it stays a bare bean with no fields
        // set.
        CourseDetailBean courseBean = new CourseDetailBean();
        if (paramsInfo != null) {
            courseBean.setName(TextUtils.isEmpty(paramsInfo.getCourseName()) ? "" : paramsInfo.getCourseName());
            courseBean.setCourse_number(TextUtils.isEmpty(paramsInfo.getCourseNumber()) ? "" : paramsInfo.getCourseNumber());
            // An empty class-hours string becomes "0" so parseInt gets a number; a non-numeric
            // value would make parseInt throw during construction.
            courseBean.setClass_hours(
                    Integer.parseInt(
                            TextUtils.isEmpty(paramsInfo.getClass_hours()) ? "0" : paramsInfo.getClass_hours()
                    )
            );
            courseBean.setUuid(TextUtils.isEmpty(paramsInfo.getCourseId()) ? "" : paramsInfo.getCourseId());
            courseBean.setTeachers(paramsInfo.getTeacherInfoBeanList() == null ? new ArrayList<>() : paramsInfo.getTeacherInfoBeanList());
            courseBean.setSubject_name(subjectNames);
            courseBean.setSubject_id(subjectIds);
        }

        // One listener serves every tile. A type with no matching branch only gets the "new" flag
        // handling below and does nothing else.
        setOnItemClickListener(((adapter, view, position) -> {
            // Read at tap time rather than in the constructor, so a social bean that the host
            // loads later is still seen.
            SocialBean socialBean = paramsProvider.getSocialBean();
            Object item = adapter.getItem(position);

            if (item instanceof TxtIconBean) {
                TxtIconBean bean = (TxtIconBean) item;
                // The row is redrawn only when setNotNew returns true, so convert re-reads isNew
                // and updates the tag.
                if (bean.setNotNew()) {
                    adapter.notifyItemChanged(position);
                }

                // Both paths open the question list and clear the "faq" badge key, which is the
                // same key convert attaches for type 1. In the gated path, nothing happens until
                // getIsAdd calls back.
                if (bean.getType() == 1) {
                    if (isAdd) {
                        QuestionListActivity.Companion.start(mContext, paramsInfo.getCourseId(), true);
                        paramsProvider.getBadgeHelper().click(view.findViewById(R.id.iv_icon), "faq");
                    } else {
                        // getIsAdd decides the joined state from the social bean and the course id
                        // and reports it through callBack. The callback's isAdd parameter shadows
                        // the constructor's flag.
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    QuestionListActivity.Companion.start(mContext, paramsInfo.getCourseId(), true);
                                    paramsProvider.getBadgeHelper().click(view.findViewById(R.id.iv_icon), "faq");
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });
                    }
                } else if (bean.getType() == 2) {//讲义
                    if (isAdd) {
                        HandoutsActivity.startAction(mContext, HandoutsActivity.SCENE.NORMAL, paramsInfo.getCourseId());
                    } else {
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    HandoutsActivity.startAction(mContext, HandoutsActivity.SCENE.NORMAL, paramsInfo.getCourseId());
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });
                    }
                } else if (bean.getType() == 3) {//快递
                    //点击即表示已阅读
                    MyExpressageActivity.goMyExpressageActivity(mContext, paramsInfo.getCourseId());
                    // The express tile is never gated. Clearing the "express" key matches the
                    // badge attached for type 3 in convert.
                    paramsProvider.getBadgeHelper().click(view.findViewById(R.id.iv_icon), "express");
                } else if (bean.getType() == 4) {//社群
                    // With no social info yet, the community tile ignores the tap.
                    if (paramsProvider.getSocialBean() == null) {
                        return;
                    }
                    // This is the provider's own bean, so the module set below also changes the
                    // host's copy.
                    SocialBean mSocialBean = paramsProvider.getSocialBean();
                    if (!isAdd) {//用户未领取过，需要给默认值
                        mSocialBean.setModule("课程学习页");
                    }
                    // A social_tp of 5 goes to the code page with the bean's module; every other
                    // value shows SocialGroupPopup for this course.
                    if (mSocialBean.getSocial_tp() == 5) {
                        MyUtils.toCodePage(mContext, mSocialBean, "", mSocialBean.getModule());
                    } else {
                        new SocialGroupPopup(mContext, mSocialBean, paramsInfo.getCourseId()).showPopupWindow();
                    }
                } else if (bean.getType() == 5) {//直播

                    // Set to true if any outline entry is marked is_oto. The loop keeps scanning
                    // after a hit, but the result is the same.
                    boolean isOTO = false;
                    if (paramsProvider.getCourseDetailBean() != null && paramsProvider.getCourseDetailBean().getOutline() != null) {
                        for (OutlineBean outlineBean : paramsProvider.getCourseDetailBean().getOutline()) {
                            if (outlineBean.isIs_oto()) {
                                isOTO = true;
                            }
                        }
                    }
                    if (isAdd) {
                        // The live screen is keyed by the course detail bean's uuid, not by
                        // paramsInfo's course id.
                        MyLivingActivity.goMyLivingActivity(mContext, paramsProvider.getCourseDetailBean().getUuid(), isOTO, false);
                    } else {
                        // Copied into an effectively final local so the anonymous callback can
                        // capture it.
                        boolean finalIsOTO = isOTO;
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    MyLivingActivity.goMyLivingActivity(mContext, paramsProvider.getCourseDetailBean().getUuid(), finalIsOTO, false);
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });
                    }
                } else if (bean.getType() == 7) {//拍照
                    if (isAdd) {
                        // The camera opens only after CAMERA permission is granted. If the
                        // permission is denied, the tap just shows a toast.
                        PermissionHelper.request(mContext, "CAMERA", new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                CameraActivity.goCameraActivity(mContext, paramsInfo, 2);
                                if (bean.isRedPoint()) {
                                    // On the first use for this course, the course id is added to
                                    // the "ocr_notice" set, which is stored per user by uuid, and
                                    // the red point is cleared. For example, a stored {A} becomes
                                    // {A, B} after a tap in course B, and convert then finds B and
                                    // leaves the point off.
                                    Set<String> notice = SPUtils.getInstance(AppCache.getInstance().getUuid()).getStringSet("ocr_notice", new HashSet<>());
                                    notice.add(paramsProvider.getParamsInfo().getCourseId());
                                    SPUtils.getInstance(AppCache.getInstance().getUuid()).put("ocr_notice", notice);
                                    bean.setRedPoint(false);
                                    adapter.notifyItemChanged(position);
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("本功能需要相机权限！");
                            }
                        });
                    } else {
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    PermissionHelper.request(mContext, "CAMERA", new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            CameraActivity.goCameraActivity(mContext, paramsInfo, 2);
                                            if (bean.isRedPoint()) {
                                                // Same bookkeeping as the direct path, reached only
                                                // after getIsAdd confirms the joined state.
                                                Set<String> notice = SPUtils.getInstance(AppCache.getInstance().getUuid()).getStringSet("ocr_notice", new HashSet<>());
                                                notice.add(paramsProvider.getParamsInfo().getCourseId());
                                                SPUtils.getInstance(AppCache.getInstance().getUuid()).put("ocr_notice", notice);

                                                bean.setRedPoint(false);
                                                adapter.notifyItemChanged(position);
                                            }
                                        }

                                        @Override
                                        public void onDenied() {
                                            ToastUtils.showShort("本功能需要相机权限！");
                                        }
                                    });
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });

                    }
                } else if (bean.getType() == 8) {//升级
                    // Upgrade state 1 opens upgrade_link in a web view, state 2 opens the upgrade
                    // course list for the product, and any other state does nothing.
                    if (bean.getUpgrade_state() == 1) {//用链接
                        if (!TextUtils.isEmpty(bean.getUpgrade_link())) {
                            // The click id is an MD5 of the analytics anonymous id plus the
                            // current millis, so each tap gets a fresh id. The same id is appended
                            // to the URL and recorded in the event, which lets the page visit and
                            // the click be matched.
                            String id = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
                            courseBean.setClick_id(id);
                            SensorsDataUtil.clickConsult(courseBean, "课程学习页升级课程", "", 0, "IB", MyUtils.addParam(bean.getUpgrade_link(), id));
                            WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(bean.getUpgrade_link(), id), "");
                        }
                    } else if (bean.getUpgrade_state() == 2) {//用课程列表
                        CourseUpgradeListActivity.startAction(mContext, paramsProvider.getCourseDetailBean().getProduct_uuid());
                    }
                } else if (bean.getType() == 10) {//售后服务咨询
                    // After-sales reuses the upgrade_link field as its URL. An empty link skips
                    // everything, including onClickServe.
                    if (!TextUtils.isEmpty(bean.getUpgrade_link())) {
                        String id = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
                        courseBean.setClick_id(id);
                        SensorsDataUtil.clickConsult(courseBean, "课程学习页售后咨询", "", 0, "IB", MyUtils.addParam(bean.getUpgrade_link(), id));
                        paramsProvider.onClickServe();
                        WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(bean.getUpgrade_link(), id), "");
                    }
                } else if (bean.getType() == 9) {

                    if (isAdd) {
                        // Opens the collection screen with course id, subject id, name and number
                        // from paramsInfo, gated like the other types.
                        PolCollectionActivity.startAction(mContext, paramsInfo.getCourseId(), paramsInfo.getSubjectId(), paramsInfo.getCourseName(), paramsInfo.getCourseNumber());
                    } else {
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    PolCollectionActivity.startAction(mContext, paramsInfo.getCourseId(), paramsInfo.getSubjectId(), paramsInfo.getCourseName(), paramsInfo.getCourseNumber());
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });
                    }
                } else if (bean.getType() == 11) {//笔记
                    if (isAdd) {
                        // The trailing 3 is passed through to MyNoteActivity unchanged.
                        MyNoteActivity.startAction(mContext, paramsInfo.getCourseId(), paramsInfo.getCourseName(), paramsInfo.getCourseNumber(), 3);
                    } else {
                        MyUtils.getIsAdd(socialBean, paramsInfo.getCourseId(), new OnGetAddStateCallBack() {
                            @Override
                            public void callBack(boolean isAdd) {
                                if (isAdd) {
                                    MyNoteActivity.startAction(mContext, paramsInfo.getCourseId(), paramsInfo.getCourseName(), paramsInfo.getCourseNumber(), 3);
                                } else {
                                    paramsProvider.onNotAddGroup();
                                }
                            }
                        });
                    }
                } else if (bean.getType() == 12) {//广告
                    // An ad without redirect args ignores the tap. Otherwise RedirectBean.generate
                    // builds the target from tp and args. The context must be an Activity for the
                    // cast on the next line.
                    if (TextUtils.isEmpty(bean.getCustom_form_redirect_args())) {
                        return;
                    }
                    RedirectBean redirectBean = RedirectBean.generate(bean.getCustom_form_redirect_tp(), bean.getCustom_form_redirect_args());
                    MyUtils.redirectTo((Activity) mContext, redirectBean);

                    if (paramsProvider != null) {
                        paramsProvider.onClickAd(bean.getTxt(), redirectBean);
                    }
                } else if (bean.getType() == 13) {//随堂练习
                    // Types 13 to 15 all open ExerciseList25Activity and differ only in SCENE.
                    // Tracking runs even when paramsInfo is null, but the screen and the
                    // progress-refresh event posted through RxManager do not.
                    trackAdClick("随堂练习", position);

                    if (paramsInfo != null) {
                        ExerciseList25Activity.Companion.start(mContext, SCENE.CLASS_TEST, paramsInfo.getCourseId());
                        paramsProvider.getRxManager().post(AppConstant.Event_Refresh_Course_Progress, "");
                    }
                } else if (bean.getType() == 14) {//章节测试
                    trackAdClick("章节测试", position);

                    if (paramsInfo != null) {
                        ExerciseList25Activity.Companion.start(mContext, SCENE.CHAPTER_TEST, paramsInfo.getCourseId());
                        paramsProvider.getRxManager().post(AppConstant.Event_Refresh_Course_Progress, "");
                    }
                } else if (bean.getType() == 15) {//阶段测试
                    trackAdClick("阶段模考", position);

                    if (paramsInfo != null) {
                        ExerciseList25Activity.Companion.start(mContext, SCENE.STAGE_TEST, paramsInfo.getCourseId());
                        paramsProvider.getRxManager().post(AppConstant.Event_Refresh_Course_Progress, "");
                    }
                } else if (bean.getType() == 16) {//收藏本
                    trackAdClick("收藏本", position);

                    // The favorites book and the mistake book open the same web page for this
                    // course and differ only in tp: 2 for favorites and 1 for mistakes. A progress
                    // refresh is posted after the page opens.
                    WebViewActivity.goWebViewActivity(mContext, String.format("%sbook/index/%s?tp=%d", "https://m.course-site.example/", paramsInfo.getCourseId(), 2), "");
                    paramsProvider.getRxManager().post(AppConstant.Event_Refresh_Course_Progress, "");
                } else if (bean.getType() == 17) {//错题本
                    trackAdClick("错题本", position);

                    WebViewActivity.goWebViewActivity(mContext, String.format("%sbook/index/%s?tp=%d", "https://m.course-site.example/", paramsInfo.getCourseId(), 1), "");
                    paramsProvider.getRxManager().post(AppConstant.Event_Refresh_Course_Progress, "");
                } else if (bean.getType() == 18 || bean.getType() == 19) {//18补弱课包 19培优课包
                    // Both course packs share one flow and only the tracked name differs.
                    if (bean.getType() == 18) {
                        trackAdClick("补弱课包", position);
                    } else if (bean.getType() == 19) {
                        trackAdClick("培优课包", position);
                    }

                    // Loads the pack's course, using custom_form_redirect_args as the request
                    // argument, and unwraps BaseBean's data. Work runs on io and results arrive on
                    // the main thread. On success the app routes to the returned course's chapter
                    // detail; on error the server message is shown as a toast. The subscription is
                    // added to the host's RxManager.
                    paramsProvider.getRxManager().add(Api.getService(ApiService.class)
                            .reqPackageCourseInfo(bean.getCustom_form_redirect_args())
                            .map(BaseBean::getData)
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<MyCourseBeanWrapper>(null) {
                                @Override
                                protected void _onError(int code, String msg) {
                                    ToastUtils.showShort(msg);
                                }

                                @Override
                                protected void _onNext(MyCourseBeanWrapper myCourseBeanWrapper) {
                                    CourseRouterUtil.toChapterDetail(myCourseBeanWrapper.course.getUuid());
                                }
                            }));
                } else if (bean.getType() == 20) {//带学群
                    trackAdClick("带学群", position);

                    // The join popup is judged for this course only when paramsInfo exists;
                    // otherwise the tap is only tracked.
                    if (paramsInfo != null)
                        SocialGroupJoinPopup.judgeShow(mContext, paramsInfo.getCourseId(), true, null);
                } else if (bean.getType() == 21) {//入学评估
                    // The entry test needs an AppCompatActivity. With any other context, or no
                    // paramsInfo, nothing happens, not even tracking.
                    if (mContext instanceof AppCompatActivity && paramsInfo != null) {
                        trackAdClick("入学评估", position);
                        EntryTestRouter.INSTANCE.startEntryTest((AppCompatActivity) mContext, paramsInfo.getCourseId());
                    }
                }
            }
        }));

    }

    /**
     * Reports a function-area tile tap as an ad click for the course's product uuid. position is
     * the tile's adapter index, so the same tile can report different positions if the list
     * changes.
     */
    private void trackAdClick(String advertisementName, int position) {
        SensorsDataUtil.clickAd(advertisementName, "课程学习页功能区广告位", "", paramsProvider.getCourseDetailBean().getProduct_uuid(), 0, "", "", "", position);
    }

    //快递角标样式与其他模块不同
    public boolean isExpress(TxtIconBean item) {
        // convert uses this to choose both the tag image and the flag that controls the tag's
        // visibility.
        return item.getType() == 3;
    }

    /**
     * Runs each time a row is bound, including rebinds after notifyItemChanged from the click
     * handler.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TxtIconBean item) {
        helper.setText(R.id.tv_notes_download, item.getTxt());
        // Ad tiles (type 12) load image_url, and every other type loads icon.
        if (item.getType() == 12) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getImage_url(), true);
        } else {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getIcon(), true);
        }

        // 显示未读数量
        if (item.getBadge() > 0) {
            // In this holder, setGone with true shows the view. Counts above 99 are capped, so 150
            // shows "99+" and 5 shows "5".
            helper.setGone(R.id.tv_badge, true);
            helper.setText(R.id.tv_badge, item.getBadge() > 99 ? "99+" : String.valueOf(item.getBadge()));
        } else {
            helper.setGone(R.id.tv_badge, false);
        }

        if (item.getType() == 7) {//拍照搜题：本课程未点过时显示红点
            // Reads the same per-user "ocr_notice" set that the camera tap writes.
            Set<String> notice = SPUtils.getInstance(AppCache.getInstance().getUuid()).getStringSet("ocr_notice");

            // The point becomes true when this course's id is missing from the set. Because of the
            // OR, a true value is kept until the click handler sets it to false.
            item.setRedPoint(item.isRedPoint() || !notice.contains(paramsProvider.getParamsInfo().getCourseId()));
        }
        ImageView ivNew = helper.getView(R.id.iv_new);
        // Express tiles show the address-confirm tip, visible when need_confirm_address is true.
        // Other tiles show the new tag, visible when isNew is true.
        ivNew.setImageResource(isExpress(item) ? R.mipmap.icon_address_confirm_tip : R.mipmap.ic_tag_new);

        helper.setGone(R.id.iv_new, isExpress(item) ? item.isNeed_confirm_address() : item.isNew());

        // 角标针对课程学习页功能：「我的提问」「我的快递」
        if (item.getType() == 1) {
            // Badges are keyed "faq" and "express", the same keys the click handler passes to
            // click. Every other type detaches, so a recycled view that last showed a faq or
            // express tile does not keep that badge.
            paramsProvider.getBadgeHelper().attach(helper.getView(R.id.iv_icon), "faq", new BadgeHelper.Config()
                    .drawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_new_quiz))
                    .top(0).right(0));
        } else if (item.getType() == 3) {
            paramsProvider.getBadgeHelper().attach(helper.getView(R.id.iv_icon), "express", new BadgeHelper.Config()
                    .drawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_new_express))
                    .top(0).right(0));
        } else {
            paramsProvider.getBadgeHelper().detach(helper.getView(R.id.iv_icon));
        }
    }
}
