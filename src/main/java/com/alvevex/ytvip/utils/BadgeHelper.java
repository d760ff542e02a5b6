package com.alvevex.ytvip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BadgeBean;
import com.alvevex.ytvip.bean.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * Loads badge records per resource id, attaches them to views and marks them read on click.
 */
public class BadgeHelper {

    private final ApiService apiService;

    private ICallBack1<HashMap<String, BadgeBean>> callback;

    // 待请求的列表
    private final Set<ReqBody> pendingReqBodies;
    // 按资源 id 保存的徽章记录
    private final HashMap<String, BadgeBean> badges;

    private RxManager rxManager;

    private BadgeHelper() {
        apiService = Api.getService(ApiService.class);
        pendingReqBodies = new HashSet<>();
        badges = new HashMap<>();
    }

    public static BadgeHelper create(@NotNull RxManager rxManager, ICallBack1<HashMap<String, BadgeBean>> cb) {
        BadgeHelper helper = new BadgeHelper();
        helper.rxManager = rxManager;
        helper.callback = cb;
        return helper;
    }

    public void load(List<String> resourceIds, Mold mold, String courseId, boolean saveReq, List<String> notifiedIds) {
        // Ids are sent comma-joined; success replaces all stored badges, not just the requested
        // ones.
        rxManager.add(apiService.reqBadgeList(StringUtils.join(resourceIds, ","), mold.code, courseId)
                .map(BaseBean::getData)
                .flatMap(data -> readNotifiedBadges(notifiedIds, data))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<BadgeBean>>(null) {
                    @Override
                    protected void _onError(int statusCode, String desc) {
                        LogUtils.loge(desc);
                    }

                    @Override
                    protected void _onNext(List<BadgeBean> data) {
                        badges.clear();
                        for (BadgeBean x : data) {
                            badges.put(x.getResource_id(), x);
                        }

                        if (callback != null) {
                            callback.todo(badges);
                        }

                        if (saveReq) {
                            // Saved requests are re-sent by onResume; equal requests collapse in
                            // the set.
                            pendingReqBodies.add(new ReqBody(resourceIds, mold, courseId));
                        }
                    }
                }));
    }

    public void load(List<String> resourceIds, Mold mold, String courseId, boolean saveReq) {
        load(resourceIds, mold, courseId, saveReq, null);
    }

    // fragment or activity 等resume后执行
    public void onResume() {
        // Nothing to refresh unless some load was made with saveReq.
        if (CollectionUtils.isEmpty(pendingReqBodies)) {
            return;
        }

        List<Observable<List<BadgeBean>>> jobs = new ArrayList<>();
        HashMap<Mold, HashSet<String>> re = new HashMap<>();
        for (ReqBody x : pendingReqBodies) {
            if (x.mold == null) {
                continue;
            }

            // A request with a course id is sent alone, without its resource ids.
            if (!TextUtils.isEmpty(x.courseId)) {
                jobs.add(apiService.reqBadgeList("", x.mold.code, x.courseId).map(BaseBean::getData));
                continue;
            }

            // 针对批量
            if (CollectionUtils.isNotEmpty(x.resourceIds)) {
                HashSet<String> r = re.get(x.mold);
                if (r == null) {
                    r = new HashSet<>();
                    re.put(x.mold, r);
                }
                r.addAll(x.resourceIds);
                continue;
            }

            // 什么都没传
            jobs.add(apiService.reqBadgeList("", x.mold.code, "").map(BaseBean::getData));
        }

        // 批量请求
        for (Map.Entry<Mold, HashSet<String>> r : re.entrySet()) {
            jobs.add(apiService.reqBadgeList(String.join(",", r.getValue()), r.getKey().code, "")
                    .map(BaseBean::getData));
        }

        if (CollectionUtils.isNotEmpty(jobs)) {
            // zip emits only if every request succeeds; one failure drops the whole refresh.
            rxManager.add(Observable.zip(jobs, objects -> {
                List<BadgeBean> list = new ArrayList<>();
                for (Object x : objects) {
                    // noinspection unchecked
                    List<BadgeBean> data = (List<BadgeBean>) x;
                    list.addAll(data);
                }
                return list;
            })
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<List<BadgeBean>>(null) {
                        @Override
                        protected void _onError(int statusCode, String desc) {
                            LogUtils.loge(desc);
                        }

                        @Override
                        protected void _onNext(List<BadgeBean> data) {
                            // The merged result replaces all stored badges.
                            badges.clear();
                            for (BadgeBean x : data) {
                                badges.put(x.getResource_id(), x);
                            }

                            if (callback != null) {
                                callback.todo(badges);
                            }
                        }
                    }));
        }
    }

    public void attach(View view, Config config) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Turns off clipping so a badge drawn past the view's edges stays visible.
        parent.setClipChildren(false);
        parent.setClipToPadding(false);
        InnerDrawable drawable = InnerDrawable.createFor(view, config);
        view.setTag(R.id.tag_badge, drawable);
        view.getOverlay().add(drawable);
    }

    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
    public void attach(View view, String resourceId, Config config) {
        // Any earlier badge is removed first so repeated attaches do not stack.
        detach(view);
        BadgeBean badgeBean = badges.get(resourceId);
        if (badgeBean != null) {
            // Posted so the view is laid out and its size known before the badge is placed.
            view.post(() -> {
                try {
                    if (config.drawable != null) {
                        attach(view, config);
                    } else {
                        Context context = view.getContext();
                        BadgeDrawable drawable = BadgeDrawable.create(context);
                        drawable.setBackgroundColor(ContextCompat.getColor(context, R.color.color_forbidden));
                        // 设置了 下/右 时优先使用, 否则 上 左
                        if (config.bottomOffset >= 0) {
                            if (config.rightOffset >= 0) {
                                drawable.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
                                drawable.setVerticalOffset(config.bottomOffset);
                                drawable.setHorizontalOffset(config.rightOffset);
                            } else {
                                drawable.setBadgeGravity(Gravity.BOTTOM | Gravity.START);
                                drawable.setVerticalOffset(config.bottomOffset);
                                drawable.setHorizontalOffset(config.leftOffset);
                            }
                        } else {
                            if (config.rightOffset >= 0) {
                                drawable.setBadgeGravity(Gravity.TOP | Gravity.END);
                                drawable.setVerticalOffset(config.topOffset);
                                drawable.setHorizontalOffset(config.rightOffset);
                            } else {
                                drawable.setBadgeGravity(Gravity.TOP | Gravity.START);
                                drawable.setVerticalOffset(config.topOffset);
                                drawable.setHorizontalOffset(config.leftOffset);
                            }
                        }

                        // An explicit Config number overrides the server count; zero or less shows
                        // a plain dot.
                        int number = config.number != null ? config.number : badgeBean.getCount();
                        if (number > 0) {
                            drawable.setNumber(number);
                            // Caps the label at three characters.
                            drawable.setMaxCharacterCount(3);
                        }

                        view.setTag(R.id.tag_badge, drawable);
                        BadgeUtils.attachBadgeDrawable(drawable, view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Deprecated
    @SuppressLint("UnsafeExperimentalUsageError")
    public void detach(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag(R.id.tag_badge);
        if (tag instanceof Drawable) {
            // Clears the whole overlay, including anything else added to it.
            view.getOverlay().clear();
        }
    }

    public boolean hasRedPoint(String resourceId) {
        return badges.get(resourceId) != null;
    }

    public boolean click(View view, String resourceId) {
        return click(view, resourceId, false);
    }

    public boolean click(View view, final String resourceId, Boolean without) {
        BadgeBean bean = badges.get(resourceId);
        // Only badges flagged for notification are reported as read; returns false otherwise.
        if (bean == null || !bean.isIs_notify()) {
            return false;
        }

        this.rxManager.add(this.apiService.reqBadgeRead(bean.getRedpoint_index())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int statusCode, String desc) {
                        LogUtils.loge(desc);
                    }

                    @Override
                    protected void _onNext(BaseBean data) {
                        // Local badge is removed only after the server accepts the read.
                        badges.remove(resourceId);
                        detach(view);
                        // Callback runs only when the caller passes true.
                        if (without && callback != null) {
                            callback.todo(badges);
                        }
                    }
                }));
        return true;
    }

    /**
     * With notifiedIds, marks matching notify badges read on the server before results go out;
     * BadgeListMerger combines both lists.
     */
    private Observable readNotifiedBadges(List notifiedIds, List<BadgeBean> badgeBeans) {
        // 更新未读标记
        if (CollectionUtils.isNotEmpty(notifiedIds)) {
            ArrayList<BadgeBean> notifies = new ArrayList<>(badgeBeans);
            CollectionUtils.filter(notifies, badgeBean -> {
                String resourceId = badgeBean.getResource_id();
                return badgeBean.isIs_notify()
                        && !TextUtils.isEmpty(resourceId)
                        && notifiedIds.contains(resourceId);
            });
            return Observable.from(notifies)
                    .flatMap(badgeBean -> markBadgeRead(badgeBean))
                    .toList()
                    .map(new BadgeListMerger(badgeBeans, notifies));
        }
        return RxHelper.createData(badgeBeans);
    }

    /**
     * Once the notify badges have been marked read, they are left out of the shown badges.
     */
    static void readNotifiedBadges(List<BadgeBean> badgeBeans, List<BadgeBean> notifies, List readResults) {
        badgeBeans.removeAll(notifies);
    }

    private Observable markBadgeRead(BadgeBean badgeBean) {
        return apiService.reqBadgeRead(badgeBean.getRedpoint_index())
                .onErrorResumeNext(Observable.empty());
    }

    public void clear() {
        badges.clear();
    }

    public static class Config {
        // 数量
        Integer number; // 优先外部赋值

        Drawable drawable;

        /**
         * -1 in bottom or right means unset; top and left default to 0.
         */
        int topOffset, bottomOffset;
        int leftOffset, rightOffset;

        public Config() {
            topOffset = leftOffset = 0;
            bottomOffset = rightOffset = -1;
        }

        public Config bottom(int offset) {
            // Negative values are ignored so the unset marker cannot be set by a caller.
            if (offset >= 0) {
                this.bottomOffset = offset;
            }
            return this;
        }

        public Config drawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Config left(int offset) {
            if (offset >= 0) {
                this.leftOffset = offset;
            }
            return this;
        }

        public Config number(int number) {
            this.number = number;
            return this;
        }

        public Config right(int offset) {
            if (offset >= 0) {
                this.rightOffset = offset;
            }
            return this;
        }

        public Config top(int offset) {
            if (offset >= 0) {
                this.topOffset = offset;
            }
            return this;
        }

    }

    /**
     * Badge page types; code is the value sent to the server.
     */
    public enum Mold {
        COURSE_LIST("课程列表", "1"),
        COURSE_DETAIL("课程详情", "2"),
        COURSE_FAD("知识答疑", "3"),
        EXPRESS("物流", "4"),
        MESSAGE_LIST("消息列表", "5"),
        MESSAGE_DETAIL("消息详情", "6"),
        FEEDBACK_LIST("反馈列表", "7"),
        MINE("我的", "8"),
        CLASS_TEST("随堂练习", "9"),
        CHAPTER_TEST("章节测试", "10"),
        STAGE_TEST("阶段模考", "11");

        private final String label;
        private final String code;

        Mold(String label, String code) {
            this.label = label;
            this.code = code;
        }

    }

    /**
     * Overlay drawable that draws the supplied drawable centred on an anchor point of the view.
     */
    private static class InnerDrawable extends Drawable {
        Drawable drawable;

        private final Rect bounds;

        private InnerDrawable(Drawable delegate) {
            this.drawable = delegate;
            this.bounds = new Rect();
        }

        protected static InnerDrawable createFor(View view, Config config) {
            InnerDrawable drawable = new InnerDrawable(config.drawable);
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            drawable.setBounds(rect);
            drawable.refreshBounds(view, config);
            return drawable;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Draws nothing when bounds are empty, alpha is zero or the drawable is hidden.
            if (!this.getBounds().isEmpty() && this.getAlpha() != 0 && this.isVisible()) {
                this.drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        private void computeBounds(@NonNull Rect anchorRect, Config config) {
            // Half sizes centre the drawable on the anchor; e.g. 20px wide at x 100 gives 90..110.
            float w2 = config.drawable.getIntrinsicWidth() / 2f;
            float h2 = config.drawable.getIntrinsicHeight() / 2f;
            float ay = config.bottomOffset >= 0
                    ? anchorRect.bottom - config.bottomOffset : anchorRect.top + config.topOffset;
            float ax = config.rightOffset >= 0
                    ? anchorRect.right - config.rightOffset : anchorRect.left + config.leftOffset;
            this.bounds.set((int) (ax - w2), (int) (ay - h2), (int) (ax + w2), (int) (ay + h2));
        }

        private void refreshBounds(View view, Config config) {
            Rect oldBounds = new Rect();
            oldBounds.set(bounds);
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            computeBounds(rect, config);
            // Delegate bounds are updated only when they change.
            if (!oldBounds.equals(this.bounds)) {
                drawable.setBounds(this.bounds);
            }
        }

    }

    private static class ReqBody {
        protected List<String> resourceIds;
        protected Mold mold;
        protected String courseId;

        public ReqBody(List<String> resourceIds, Mold mold, String courseId) {
            this.resourceIds = resourceIds;
            this.mold = mold;
            this.courseId = courseId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ReqBody reqBody = (ReqBody) o;
            // Equality by value lets the pending set drop duplicate requests; list order matters.
            return Objects.equals(resourceIds, reqBody.resourceIds) && Objects.equals(mold, reqBody.mold) && Objects.equals(courseId, reqBody.courseId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resourceIds, mold, courseId);
        }
    }

}
