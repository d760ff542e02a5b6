/*
 * Holds the live-listing filters (subject status, selected subject string and a date range) and
 * sends them with each of its three list requests, so setters must run before the reload they
 * should affect. getPreLoadData gets tagged results and routes each to returnGetTeacherLiveLiving,
 * returnGetTeacherLivePrepare or returnGetTeacherLiveEnd, then calls loadListResult on completion.
 * getSubjectList caches the first non-empty subject list. A successful booking hands the booked
 * bean back to the view.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveAContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：直播presenter
 * <p>
 */
public class TeacherLiveAPresenter extends TeacherLiveAContract.Presenter {
    /**
     * Subject list from the first successful getSubjectList call, including the extra leading
     * entry; reused while non-empty, so later calls skip the request.
     */
    private List<SubjectFilterBean> subjectFilterCache;
    private List<SubjectFilterBean> selectedSubjectFilters;

    /**
     * Both null or both set, as setTime keeps them; getSelectTimeStr sends a range only when both
     * are present.
     */
    private Calendar startTime;
    private Calendar endTime;

    private int subjectStatus = 0;

    /**
     * Sent as-is in list requests, with null sent as an empty string.
     */
    private String selectSubject = "";

    public Calendar getEnd() {
        return endTime;
    }

    @Override
    public void getPreLoadData(int year, RxSubscriber.LoadingCallBack loadingCallBack) {
        // Filters are read as the request is built, so a setter called afterwards affects only the
        // next request. With no callback given, the presenter itself is used.
        mRxManage.add(mModel.getPreloadData(year,subjectStatus, getSelectTimeStr(),getSelectSubject())
                .subscribe(new RxSubscriber<TagEntity>(loadingCallBack == null ? this : loadingCallBack) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(TagEntity tagEntity) {
                        // Tags are compared as strings: "2" goes to the living list, "1" to the
                        // prepare list and "3" to the ended page; any other tag makes no view
                        // call.
                        if (TextUtils.equals(tagEntity.getTag(), String.valueOf(2))) {
                            mView.returnGetTeacherLiveLiving((List<TeacherLiveBean>)tagEntity.getEntity());
                        }  else if (TextUtils.equals(tagEntity.getTag(), String.valueOf(1))){
                            mView.returnGetTeacherLivePrepare((List<TeacherLiveBean>)tagEntity.getEntity());
                        }   else if (TextUtils.equals(tagEntity.getTag(), String.valueOf(3))){
                            mView.returnGetTeacherLiveEnd((PageBean<TeacherLiveBean>)tagEntity.getEntity());
                        }
                    }
                    @Override
                    public void onCompleted() {
                        // loadListResult runs after the base completion handling, once for the
                        // whole preload stream rather than once per tag.
                        super.onCompleted();
                        mView.loadListResult();
                    }
                }));
    }

    public String getSelectSubject() {
        return TextUtils.isEmpty(selectSubject) ? "" : selectSubject;
    }

    public List<SubjectFilterBean> getSelectSubjectFilterList() {
        return selectedSubjectFilters;
    }

    public String getSelectTimeStr() {
        // Two set calendars give both dates in dateFormatYMD joined by a comma; if either end is
        // missing, requests carry an empty string.
        if (startTime == null || endTime == null) {
            return "";
        } else {
            return  TimeUtil.formatData(TimeUtil.dateFormatYMD,startTime.getTimeInMillis())
                    + ","
                    + TimeUtil.formatData(TimeUtil.dateFormatYMD,endTime.getTimeInMillis());
        }
    }

    public Calendar getStart(){
        return startTime;
    }

    @Override
    public void getSubjectList(SubjectFilterListCallBack subjectFilterListCallBack) {
        // A cached non-empty list is delivered at once and no request is made; an empty cache
        // counts as a miss.
        if (subjectFilterCache != null && !subjectFilterCache.isEmpty()) {
            subjectFilterListCallBack.filterList(subjectFilterCache);
            return;
        }
        mRxManage.add(mModel.getSubjectList()
                .subscribe(new RxSubscriber<List<SubjectFilterBean>>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        // On failure the callback still fires, with the cache as it stands here,
                        // which is null or empty, so callers must handle both.
                        subjectFilterListCallBack.filterList(subjectFilterCache);
                    }

                    @Override
                    protected void _onNext(List<SubjectFilterBean> subjectBeans) {
                        // The model's list is changed in place: SubjectFilterBean.getInstance()
                        // goes to index 0, so two server subjects reach the callback as three
                        // entries. Caching happens after the callback returns.
                        subjectBeans.add(0, SubjectFilterBean.getInstance());
                        subjectFilterListCallBack.filterList(subjectBeans);
                        subjectFilterCache = subjectBeans;
                    }
                }));
    }

    public int getSubjectStatus() {
        return subjectStatus;
    }

    @Override
    public void getTeacherLiveEndList(int page, int year, RxSubscriber.LoadingCallBack loadingCallBack) {
        // Same filters as the preload plus the page number; the caller's loading callback goes
        // straight to the subscriber.
        mRxManage.add(mModel.getTeacherLiveEndList(page,year,subjectStatus,getSelectTimeStr(),getSelectSubject())
                .subscribe(new RxSubscriber<PageBean<TeacherLiveBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PageBean<TeacherLiveBean> teacherLiveBeanPageBean) {
                        mView.returnGetTeacherLiveEnd(teacherLiveBeanPageBean);
                    }
                }));
    }

    /**
     * 预约
     */
    @Override
    public void reqLiveBooking(TeacherLiveBean bean, String subjectNavigation) {
        // A null or empty series id is sent as an empty string; the bean captured here is the one
        // returned to the view on success.
        mRxManage.add(
                mModel.reqLiveBooking(bean.getClassroom(), bean.getName(),
                        TextUtils.isEmpty(bean.getSeries_id())?"":bean.getSeries_id(),
                                subjectNavigation)
                        .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Object o) {
                        mView.returnReqLiveBooking(bean);
                    }
                }));
    }

    @Override
    public void reqRefreshTeacherLivePrepare(int year) {
        mRxManage.add(mModel.reqRefreshTeacherLivePrepare(year,subjectStatus,getSelectTimeStr(),getSelectSubject())
                .subscribe(new RxSubscriber<List<TeacherLiveBean>>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<TeacherLiveBean> teacherLivePrepareBeanPageBean) {
                        mView.returnGetTeacherLivePrepare(teacherLivePrepareBeanPageBean);
                    }
                }));
    }

    /**
     * Stores the status for later requests and updates the view's filter display; no reload starts
     * here.
     */
    public void setSubjectStatus(int type) {
        subjectStatus = type;
        mView.setFilterType(type);

    }

    public void setSelectSubject(String selectSubject) {
        this.selectSubject = selectSubject;
    }

    public void setSubjectFilterList(List<SubjectFilterBean> selectSubjectFilters) {
         this.selectedSubjectFilters = selectSubjectFilters;
    }

    public void setTime(Calendar start, Calendar end) {
        // Both ends are kept only as a pair; passing one null clears the whole range.
        if (start == null || end == null){
            startTime = null;
            endTime = null;
        }else {
            startTime = start;
            endTime = end;
        }
        // The view label uses dateFormatYMD_POINT and a hyphen, while requests use dateFormatYMD
        // and a comma; without a full range the default label stays.
        String string = "直播时间";
        if (start != null && end != null) {
            string  = TimeUtil.formatData(TimeUtil.dateFormatYMD_POINT,start.getTimeInMillis()) + "-" +
                    TimeUtil.formatData(TimeUtil.dateFormatYMD_POINT,end.getTimeInMillis());
        }
        mView.setFilterTime(string);
    }

    //填入科目筛选数据
    public void setSubjectFilterList(String[] strings) {
        // The existing list is cleared in place, so a list earlier given to the List overload is
        // emptied too. A null or empty array leaves an empty, non-null list.
        if (selectedSubjectFilters == null) {
            selectedSubjectFilters = new ArrayList<>();
        }else {
            selectedSubjectFilters.clear();
        }
        if (strings == null || strings.length <= 0) {
            return;
        }
        for (int i = 0; i < strings.length; i++) {
            selectedSubjectFilters.add(new SubjectFilterBean(strings[i],""));
        }
    }

    public interface SubjectFilterListCallBack {
        void filterList(List<SubjectFilterBean> filterTypeBeanList);
    }
}
