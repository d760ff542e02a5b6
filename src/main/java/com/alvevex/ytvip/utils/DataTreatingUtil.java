/*
 * Keeps a local record of where the user was in each course and converts between the bean shapes
 * used to open course content. save writes a LocalCourseStepBean through SPUtils under two keys
 * and appends a "user,course,subject" entry to a stored list. getList and getSubjectList read that
 * list back, so getParamsInfoBean(Context, MyCourseBean) can pick a subject for a course. The
 * other getParamsInfoBean overloads copy fields from a stored step, a collected section or a
 * course section into a ParamsInfoBean. The last three of them write into the bean they are given
 * and return that same bean.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ResourceBean;

import java.util.ArrayList;
import java.util.List;

public class DataTreatingUtil {
    //查询
    public static List<String> getList(Context context) {
        // Reads the stored list of comma-separated entries that save appends to. The anonymous
        // TypeToken subclass gives Gson the generic List<String> type to read the stored JSON back
        // as.
        List<String> list = SPUtils.getInstance().getList(context, AppConstant.LOCAL_COURSE_LIST, new TypeToken<List<String>>() {
        }.getType());
        // A missing key yields a new empty list, so callers can iterate and append without a null
        // check. That empty list is not stored until putList is called.
        if (list == null) {
            list = new ArrayList<String>();
        }
        return list;
    }

    /**
     * Builds opening parameters from a course in the user's course list. Subject name, outline
     * fields and class hours are set to empty strings instead of being left null.
     */
    public static ParamsInfoBean getParamsInfoBean(Context context, MyCourseBean myCourseBean) {
        List<String> subjectids = getSubjectList(context, myCourseBean);
        ParamsInfoBean paramsInfoBean = new ParamsInfoBean();
        paramsInfoBean.setCourseId(myCourseBean.getUuid());
        paramsInfoBean.setCourseName(myCourseBean.getName());
        // Takes the last match, which is the one save appended most recently. For example, with
        // entries "u1,c9,s3" then "u1,c9,s7" and course c9, the subject is "s7". With no matching
        // entry the subject id is the empty string.
        paramsInfoBean.setSubjectId(subjectids.size() > 0 ? subjectids.get(subjectids.size() - 1) : "");
        paramsInfoBean.setSubjectName("");
        paramsInfoBean.setDeadlineStamp(myCourseBean.getDeadline_stamp());
        paramsInfoBean.setCourseNumber(myCourseBean.getNumber());
        paramsInfoBean.setOutlineId("");
        paramsInfoBean.setOutlineName("");

        paramsInfoBean.setClass_hours("");
        paramsInfoBean.setIs_live(myCourseBean.isLive());
        paramsInfoBean.setTeacherInfoBeanList(myCourseBean.getTeachers());
        paramsInfoBean.setType(myCourseBean.getPtype());
        return paramsInfoBean;
    }

    /**
     * Collects the subject ids of stored entries that mention the course uuid. contains tests the
     * whole entry, so the uuid matches wherever it appears, not only in the course field.
     * Duplicates from repeated saves are kept in stored order.
     */
    public static List<String> getSubjectList(Context context, MyCourseBean myCourseBean) {
        List<String> localidlist = DataTreatingUtil.getList(context);
        List<String> courseSubject = new ArrayList<>();
        if (localidlist != null && localidlist.size() > 0) {
            for (String string : localidlist) {
                if (string.contains(myCourseBean.getUuid())) {
                    if (string.split(",").length >= 3) {
                        // "u1,c9,s7" splits into three fields and index 2 is the subject; entries
                        // with fewer than three fields are skipped.
                        courseSubject.add(string.split(",")[2]);
                    }
                }
            }
        }
        return courseSubject;
    }

    //保存
    public static void putList(Context context, List<String> list) {
        // Replaces the whole stored list under LOCAL_COURSE_LIST, so callers pass the full list
        // from getList plus their additions.
        SPUtils.getInstance().putList(context, AppConstant.LOCAL_COURSE_LIST, list);
    }

    /**
     * 保存课件
     */
    public static void save(Context context, String userId, String courseUuid, String courseSectionsId, String subjectId,
                            boolean is_politics_ques_class, ParamsInfoBean paramsInfoBean, int outlineTp , int expiring_time,String node_id,
                            String politics_order_idx,boolean politicsBrush) {
        //保存到本地
        List<String> listId = getList(context);
        // Every field comes from paramsInfoBean and the explicit flag and number arguments.
        // paramsInfoBean must carry a course sections bean, because its uuid and name are read
        // here.
        LocalCourseStepBean courseStepBean = new LocalCourseStepBean();
        courseStepBean.setCourseUuid(paramsInfoBean.getCourseId());
        courseStepBean.setSubjectId(paramsInfoBean.getSubjectId());
        courseStepBean.setStageId(paramsInfoBean.getStageId());
        courseStepBean.setSubjectName(paramsInfoBean.getSubjectName());
        courseStepBean.setChapterId(paramsInfoBean.getChapterId());
        courseStepBean.setSectionId(paramsInfoBean.getSectionId());
        courseStepBean.setCourseSectionId(paramsInfoBean.getCourseSectionsBean().getUuid());
        courseStepBean.setCourseSectionName(paramsInfoBean.getCourseSectionsBean().getName());
        // 获取当前时间
        String time = TimeUtil.getCurrentDate("yyyy-MM-dd");
        // Only the day is kept, in yyyy-MM-dd form, so two saves on the same day store the same
        // time value.
        courseStepBean.setTime(time);
        courseStepBean.setCourseName(paramsInfoBean.getCourseName());
        courseStepBean.setDeadLine(paramsInfoBean.getDeadlineStamp());

        courseStepBean.setCourseNumber(paramsInfoBean.getCourseNumber());
        courseStepBean.setOutlineId(paramsInfoBean.getOutlineId());
        courseStepBean.setOutlineName(paramsInfoBean.getOutlineName());
        courseStepBean.setIs_live(paramsInfoBean.isIs_live());
        courseStepBean.setClass_hours(paramsInfoBean.getClass_hours());
        courseStepBean.setLive_room_id(paramsInfoBean.getLive_room_id());
        courseStepBean.setLive_name(paramsInfoBean.getLive_name());
        courseStepBean.setOutlineTp(outlineTp);
        courseStepBean.setQuiz(is_politics_ques_class);
        courseStepBean.setDistance(expiring_time);
        courseStepBean.setNodeId(node_id);
        courseStepBean.setTeacherInfoBeanList(paramsInfoBean.getTeacherInfoBeanList());
        courseStepBean.setPoliticsOrderIndex(politics_order_idx);
        courseStepBean.setPoliticsBrush(politicsBrush);
        // 保存在本地
        SPUtils.getInstance().putJson(context, AppCache.getInstance().getUuid(), courseStepBean);
        // 保存唯一id+课件+科目
        SPUtils.getInstance().putJson(context, AppCache.getInstance().getUuid() + paramsInfoBean.getCourseId() + paramsInfoBean.getSubjectId(), courseStepBean);
        // 单课件保存多条id
        listId.add(AppCache.getInstance().getUuid() + "," + paramsInfoBean.getCourseId() + "," + paramsInfoBean.getSubjectId());
        // The bean is written twice. The first key is the current user uuid alone, so the latest
        // save for that user can be read back. The second is user uuid + course id + subject id
        // joined without separators, while the list entry uses commas. The entry is appended
        // without a duplicate check, so saving the same course and subject twice stores two
        // identical entries, and putList rewrites the whole list.
        putList(context, listId);
    }

    /**
     * Rebuilds opening parameters from a stored step by copying most fields back one to one. Only
     * the uuid of the course section is restored, into a fresh section bean, so its name and video
     * id keep that bean's defaults.
     */
    public static ParamsInfoBean getParamsInfoBean(LocalCourseStepBean localCourseStepBean) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();
        ParamsInfoBean paramsInfoBean = new ParamsInfoBean();
        paramsInfoBean.setCourseId(localCourseStepBean.getCourseUuid());
        paramsInfoBean.setCourseName(localCourseStepBean.getCourseName());
        paramsInfoBean.setSubjectId(localCourseStepBean.getSubjectId());
        paramsInfoBean.setSubjectName(localCourseStepBean.getSubjectName());
        paramsInfoBean.setDeadlineStamp(localCourseStepBean.getDeadLine());
        paramsInfoBean.setStageId(localCourseStepBean.getStageId());
        paramsInfoBean.setQuiz(localCourseStepBean.isQuiz());
        paramsInfoBean.setCourseNumber(localCourseStepBean.getCourseNumber());
        paramsInfoBean.setOutlineId(localCourseStepBean.getOutlineId());
        paramsInfoBean.setOutlineName(localCourseStepBean.getOutlineName());
        paramsInfoBean.setClass_hours(localCourseStepBean.getClass_hours());
        paramsInfoBean.setIs_live(localCourseStepBean.isIs_live());
        paramsInfoBean.setTeacherInfoBeanList(localCourseStepBean.getTeacherInfoBeanList());
        courseSectionsBean.setUuid(localCourseStepBean.getCourseSectionId());
        paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
        return paramsInfoBean;
    }

    /**
     * Fills the given bean from a collected section. It replaces the course section bean and the
     * course, chapter, section, subject, school and direction fields, and other fields keep their
     * values. The same instance is returned, so paramsInfoBean must be non-null.
     */
    public static ParamsInfoBean getParamsInfoBean(ParamsInfoBean paramsInfoBean, CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBeans) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();
        courseSectionsBean.setUuid(courseSectionsBeans.getCourse_section());
        courseSectionsBean.setName(courseSectionsBeans.getCourse_section_name());
        courseSectionsBean.setVideo_id(courseSectionsBeans.getVideo_id());
        courseSectionsBean.setMold(courseSectionsBeans.getSource_mold());
        courseSectionsBean.setOrder_idx(courseSectionsBeans.getOrder_idx());
        courseSectionsBean.setIs_politics_ques_class(courseSectionsBeans.isIs_politics_ques_class());
        paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
        paramsInfoBean.setCourseId(courseSectionsBeans.getCourse());
        paramsInfoBean.setCourseName(courseSectionsBeans.getCourse_name());
        paramsInfoBean.setChapterId(courseSectionsBeans.getChapter());
        paramsInfoBean.setChapterName(courseSectionsBeans.getChapter_name());
        paramsInfoBean.setSectionId(courseSectionsBeans.getSection());
        paramsInfoBean.setSectionName(courseSectionsBeans.getSection_name());
        paramsInfoBean.setSubjectId(courseSectionsBeans.getSubject());
        paramsInfoBean.setDirect_school(courseSectionsBeans.getSchool());
        paramsInfoBean.setDirection(courseSectionsBeans.getDirection());
        return paramsInfoBean;
    }


    /**
     * 返回第一个 type_id 为 0 的资源的视频 id，没有则返回空串
     */
    private static String findVideoId(List<ResourceBean> resourcesBean){
        String videoId = "";
        if (resourcesBean == null || resourcesBean.size() ==0){
            return videoId;
        }
        // The loop stops at the first match, so for resources typed 1, 0 with "v2", then 0 with
        // "v3", the result is "v2". If no resource has type 0, the empty string is returned.
        for (ResourceBean bean : resourcesBean){
            if (bean.getType_id() == 0){
                videoId = bean.getVideo_id();
                break;
            }
        }
        return videoId;
    }


    /**
     * Writes into and returns the given bean like the CollectBean overload. It leaves the course
     * id and name untouched and takes the video id from the section's resources.
     */
    public static ParamsInfoBean getParamsInfoBean(ParamsInfoBean paramsInfoBean, CourseSectionBean courseSectionsBeans) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();
        courseSectionsBean.setUuid(courseSectionsBeans.getUuid());
        courseSectionsBean.setName(courseSectionsBeans.getName());
        courseSectionsBean.setIs_politics_ques_class(courseSectionsBeans.isIs_politics_ques_class());
        // order_idx is numeric here and stored as its decimal string, so 3 becomes "3".
        courseSectionsBean.setOrder_idx(courseSectionsBeans.getOrder_idx()+"");
        courseSectionsBean.setMold(courseSectionsBeans.getMold());
        // With no resources the video id is never set and keeps the new section bean's default.
        if (courseSectionsBeans.getResources() !=null && courseSectionsBeans.getResources().size()>0){
            courseSectionsBean.setVideo_id(findVideoId(courseSectionsBeans.getResources()));
        }
        paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
        paramsInfoBean.setChapterId(courseSectionsBeans.getChapter_id());
        paramsInfoBean.setChapterName(courseSectionsBeans.getChapter_name());
        paramsInfoBean.setSectionId(courseSectionsBeans.getSection_id());
        paramsInfoBean.setSectionName(courseSectionsBeans.getSection_name());
        paramsInfoBean.setSubjectId(courseSectionsBeans.getSubject());
        return paramsInfoBean;
    }

    /**
     * Same mapping as the three-argument overload, plus the course id and name. A new bean is
     * created only when none is passed and course_id is non-empty. The bean is dereferenced below,
     * so callers must pass either a bean or a non-empty course_id.
     */
    public static ParamsInfoBean getParamsInfoBean(ParamsInfoBean paramsInfoBean, CourseSectionBean courseSectionsBeans , String course_id, String course_name) {
        if (paramsInfoBean == null && !TextUtils.isEmpty(course_id)){
            paramsInfoBean = new ParamsInfoBean();
        }
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();
        courseSectionsBean.setUuid(courseSectionsBeans.getUuid());
        courseSectionsBean.setName(courseSectionsBeans.getName());
        courseSectionsBean.setIs_politics_ques_class(courseSectionsBeans.isIs_politics_ques_class());
        courseSectionsBean.setOrder_idx(courseSectionsBeans.getOrder_idx()+"");
        courseSectionsBean.setMold(courseSectionsBeans.getMold());
        if (courseSectionsBeans.getResources() !=null && courseSectionsBeans.getResources().size()>0){
            courseSectionsBean.setVideo_id(findVideoId(courseSectionsBeans.getResources()));
        }
        paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
        paramsInfoBean.setChapterId(courseSectionsBeans.getChapter_id());
        paramsInfoBean.setChapterName(courseSectionsBeans.getChapter_name());
        paramsInfoBean.setSectionId(courseSectionsBeans.getSection_id());
        paramsInfoBean.setSectionName(courseSectionsBeans.getSection_name());
        paramsInfoBean.setSubjectId(courseSectionsBeans.getSubject());
        paramsInfoBean.setCourseId(course_id);
        paramsInfoBean.setCourseName(course_name);
        return paramsInfoBean;
    }
}
