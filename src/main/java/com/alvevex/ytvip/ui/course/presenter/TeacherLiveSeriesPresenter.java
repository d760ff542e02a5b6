/*
 * Loads series live listings filtered by a status and a comma-joined list of subject codes, and
 * handles booking and cancelling for them. The filters live in subjectStatus and
 * selectedSubjectFilters, are set through the setters and are read each time getLiveSeries builds
 * a request. Subject choices come from getSubjectList, which caches the first non-empty server
 * list with an extra leading entry.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSeriesContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：系列直播presenter
 * <p>
 */
public class TeacherLiveSeriesPresenter extends TeacherLiveSeriesContract.Presenter {
    private List<SubjectFilterBean> subjectFilterCache;
    private int subjectStatus = 0;
    /**
     * Source of the codes that getSelectSubjectList joins for each request.
     */
    private List<SubjectFilterBean> selectedSubjectFilters;


    @Override
    public void cancelBooking(HashMap<String, String> map, String seriesId, String subjectNavigation) {
        // A raw subscriber is used: the response is ignored and success alone reaches
        // onReturnCancelBooking.
        mRxManage.add(mModel.cancelBooking(map,seriesId,subjectNavigation)
        .subscribe(new RxSubscriber(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Object result) {
                mView.onReturnCancelBooking();
            }
        }));
    }

    @Override
    public void getLiveSeries(int page, int rows, RxSubscriber.LoadingCallBack loadingCallBack) {
        // Filters are read here as the request is built; the caller's loading callback controls
        // the loading display.
        mRxManage.add(mModel.getLiveSeries(page,rows,getSubjectStatus(),getSelectSubjectList())
                .subscribe(new RxSubscriber<PageBean<TeacherLiveseriesBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PageBean<TeacherLiveseriesBean> teacherLiveseriesBeanPageBean) {
                        mView.returnLiveList(teacherLiveseriesBeanPageBean);
                    }
                }));
    }

    public List<SubjectFilterBean> getSelectSubjectFilterList() {
        return selectedSubjectFilters;
    }

    public String getSelectSubjectList() {
        StringBuilder selectSubject = new StringBuilder();
        // A null or empty selection sends an empty string.
        if (selectedSubjectFilters == null || selectedSubjectFilters.isEmpty()) {
            return "";
        }
        for (int i = 0; i < selectedSubjectFilters.size(); i++) {
            // The builder restarts while still empty, so codes "a", "b", "c" give "a,b,c", while
            // leading empty codes vanish: "", "b" gives "b". An empty code after the first
            // non-empty one still adds a comma, as in "a,,c".
            if (selectSubject.length() == 0) {
                selectSubject = new StringBuilder(selectedSubjectFilters.get(i).code);
            } else {
                selectSubject.append(",");
                selectSubject.append(selectedSubjectFilters.get(i).code);
            }
        }
        return selectSubject.toString();
    }

    /**
     * Takes the callback type declared in TeacherLiveAPresenter, not the one nested in this class.
     */
    @Override
    public void getSubjectList(TeacherLiveAPresenter.SubjectFilterListCallBack subjectFilterListCallBack) {
        if (subjectFilterCache != null && !subjectFilterCache.isEmpty()) {
            subjectFilterListCallBack.filterList(subjectFilterCache);
            return;
        }
        mRxManage.add(mModel.getSubjectList()
                .subscribe(new RxSubscriber<List<SubjectFilterBean>>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        // On failure the callback still runs, getting the cache as it is here:
                        // null or empty.
                        subjectFilterListCallBack.filterList(subjectFilterCache);
                    }

                    @Override
                    protected void _onNext(List<SubjectFilterBean> subjectBeans) {
                        // Mutates the server list, adding SubjectFilterBean.getInstance() at index
                        // 0 before the callback, and caches it afterwards.
                        subjectBeans.add(0, SubjectFilterBean.getInstance());
                        subjectFilterListCallBack.filterList(subjectBeans);
                        subjectFilterCache = subjectBeans;
                    }
                }));
    }

    public int getSubjectStatus() {
        return subjectStatus;
    }


    /**
     * 预约
     */
    @Override
    public void reqLiveBooking(TeacherLiveBean bean, String subjectNavigation) {
        // A null or empty series id is sent as an empty string; the captured bean is returned to
        // the view on success.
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

    /**
     * Changes the status for later getLiveSeries calls and updates the view's filter display
     * without reloading.
     */
    public void setSubjectStatus(int type) {
        subjectStatus = type;
        mView.setFilterType(type);

    }

    /**
     * Keeps the caller's list itself, so later changes to it, or a call to the String[] overload,
     * alter the codes sent next.
     */
    public void setSubjectFilterList(List<SubjectFilterBean> selectSubjectFilters) {
        this.selectedSubjectFilters = selectSubjectFilters;
    }

    //填入科目筛选数据
    public void setSubjectFilterList(String[] strings) {
        // Clears in place and refills; a null or empty array leaves no codes, so the next request
        // sends an empty subject string.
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
