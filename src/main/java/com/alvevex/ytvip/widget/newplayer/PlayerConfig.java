/*
 * Holds the settings and course-tree state a player screen reads: the Builder fills one instance
 * and build() reconciles the screen direction and the seek/previous-next conflict.
 * filterCollectionChapters or filterRecordingChapters prunes a chapter tree and stores the result
 * in chaptersList; setChaptersList can set it directly. loadDefaultCourseSection and
 * loadSelectCourseSection then walk that list to pick a course section, link it to its chapter and
 * section, and copy ids and names into paramsInfoBean through setCourseSectionsBean. Because of
 * that, the filter or set call must come before either load call.
 */
package com.alvevex.ytvip.widget.newplayer;

import com.easefun.polyvsdk.PolyvBitRate;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.StringUtils;

public class PlayerConfig implements Serializable {
    public List<PolyvBitRate> torlevoBitRates;
    /**
     * Starts empty; holds the result of the last filter call or setChaptersList, and is the tree
     * both load methods search.
     */
    private List<CourseStepBean.ChaptersBean> chaptersList;

    /**
     * Defaults: portrait start, section list and 15s seek on, and both directions supported, so
     * build() always has a non-empty array to fall back on.
     */
    public PlayerConfig() {
        screenDirection = ScreenDirection.PORTRAIT;
        needSectionList = true;
        needSeek15s = true;
        chaptersList = new ArrayList<>();
        supportScreenDirections = new ScreenDirection[]{ScreenDirection.PORTRAIT, ScreenDirection.LAND_SCAPE};
        filterCourseSections = new HashMap<>();
    }

    /**
     * Every setter writes into the single config created with the builder, and build() returns
     * that same object, so setters called after build() still change it.
     */
    public static final class Builder {
        private PlayerConfig config = new PlayerConfig();

        /**
         * If the chosen direction is not among the supported ones, the first supported one wins:
         * supported {LAND_SCAPE} with a PORTRAIT default yields LAND_SCAPE.
         */
        public PlayerConfig build() {
            boolean b = false;
            for (ScreenDirection direction : config.supportScreenDirections) {
                if (direction.getCode() == config.screenDirection.getCode()) b = true;
            }
            if (!b) config.screenDirection = config.supportScreenDirections[0];
            // Previous/next controls take precedence: when both are requested, the 15s seek is
            // turned off.
            if (config.needSeek15s && config.needPreviousNext) {
                config.needSeek15s = false;
            }
            return config;
        }

        public Builder setAudition(boolean audition) {
            config.isAudition = audition;
            return this;
        }

        /**
         * Stores the list in CoursePlayerActivity's static field; the config's own chaptersList is
         * not touched.
         */
        public Builder setChaptersList(List<CourseStepBean.ChaptersBean> mTempChapters) {
            CoursePlayerActivity.mTempChapters = mTempChapters;
            return this;
        }

        public Builder setCollection(boolean collection) {
            config.isCollection = collection;
            return this;
        }

        public Builder setDefaultScreenDirection(ScreenDirection defaultScreenDirection) {
            config.screenDirection = defaultScreenDirection;
            return this;
        }

        public Builder setFilterCourseSections(HashMap<String, HashMap<String, HashSet<String>>> filterCourseSections) {
            config.filterCourseSections = filterCourseSections;
            return this;
        }

        public Builder setItemStyle(int style) {
            config.itemStyle = style;
            return this;
        }

        public Builder setJustNext(boolean justNext) {
            config.justNext = justNext;
            return this;
        }

        public Builder setNeedPreviousNext(boolean needPreviousNext) {
            config.needPreviousNext = needPreviousNext;
            return this;
        }

        public Builder setNeedSectionList(boolean needSectionList) {
            config.needSectionList = needSectionList;
            return this;
        }

        public Builder setNeedWrongQuestion(boolean needWrongQuestion) {
            config.needWrongQuestion = needWrongQuestion;
            return this;
        }

        /**
         * Also goes to a static field of CoursePlayerActivity, leaving config.paramsInfoBean as it
         * is.
         */
        public Builder setParamsInfoBean(ParamsInfoBean mTempParamsInfoBean) {
            CoursePlayerActivity.mTempParamsInfoBean = mTempParamsInfoBean;
            return this;
        }

        public Builder setPlayerLocation(int playerLocation) {
            config.playerLocation = playerLocation;
            return this;
        }

        public Builder setPolitics(boolean politics) {
            config.isPolitics = politics;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            config.selectAll = selectAll;
            return this;
        }

        /**
         * Null or empty arrays are ignored and the previous value is kept, which keeps index 0
         * valid for build().
         */
        public Builder setSupportPLScreen(ScreenDirection[] directions) {
            if (directions != null) {
                if (directions.length > 0) {
                    config.supportScreenDirections = directions;
                }
            }
            return this;
        }

        public Builder setUploadNow(boolean uploadNow) {
            config.isUploadNow = uploadNow;
            return this;
        }

        public Builder setVideoInfoBean(VideoInfoBean videoInfoBean) {
            config.videoInfoBean = videoInfoBean;
            return this;
        }
    }

    /**
     * A course section counts as playable only when publish_status is 1 and at least one of its
     * resources has type_id 0; null input or null resources give false.
     */
    private boolean hasPlayableResource(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        if (courseSectionsBean == null) return false;
        if (courseSectionsBean.getPublish_status() != 1) return false;
        if (courseSectionsBean.getResources() == null) return false;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : courseSectionsBean.getResources()) {
            if (resourcesBean.getType_id() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按 filterCourseSections 过滤章、节和课时
     */
    public List<CourseStepBean.ChaptersBean> filterCollectionChapters(List<CourseStepBean.ChaptersBean> chaptersBeans) {
        // The copy is shallow, so chapter objects are shared with the caller; it is a
        // CopyOnWriteArrayList so the first pass can remove items while iterating.
        CopyOnWriteArrayList<CourseStepBean.ChaptersBean> list = new CopyOnWriteArrayList<>(chaptersBeans);
        if (filterCourseSections != null && !filterCourseSections.isEmpty()) {
            for (CourseStepBean.ChaptersBean chaptersBean : list) {
                if (!filterCourseSections.containsKey(chaptersBean.getUuid())) {
                    // 移除章
                    list.remove(chaptersBean);
                }
            }
            // Sections are pruned in place on the shared chapter objects, so the change shows in
            // the returned list and in the caller's list. Chapters dropped in the first pass have
            // no map entry, so nothing is removed from them here.
            for (CourseStepBean.ChaptersBean chaptersBean : chaptersBeans) {
                List<CourseStepBean.ChaptersBean.SectionsBean> sections = chaptersBean.getSections();
                if (sections != null) {
                    for (Iterator<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeanIterator = sections.iterator(); sectionsBeanIterator.hasNext(); ) {
                        CourseStepBean.ChaptersBean.SectionsBean sectionsBean = sectionsBeanIterator.next();
                        HashMap<String, HashSet<String>> sehMap = filterCourseSections.get(chaptersBean.getUuid());
                        if (sehMap != null) {
                            if (!sehMap.containsKey(sectionsBean.getUuid())) {
                                //移除节
                                sectionsBeanIterator.remove();
                            }
                        }
                    }
                }
            }
            // Course sections are pruned only when their section has a set in the map; a section
            // with no set keeps all of them.
            for (CourseStepBean.ChaptersBean chaptersBean : chaptersBeans) {
                List<CourseStepBean.ChaptersBean.SectionsBean> sections = chaptersBean.getSections();
                if (sections != null) {
                    for (CourseStepBean.ChaptersBean.SectionsBean sectionsBean : sections) {
                        List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans = sectionsBean.getCourse_sections();
                        // As in the other loops, a null course_sections list is skipped here.
                        if (courseSectionsBeans == null) continue;
                        for (Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeanIterator = courseSectionsBeans.iterator(); courseSectionsBeanIterator.hasNext(); ) {
                            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = courseSectionsBeanIterator.next();
                            HashMap<String, HashSet<String>> sehMap = filterCourseSections.get(chaptersBean.getUuid());
                            if (sehMap != null) {
                                HashSet<String> csh = sehMap.get(sectionsBean.getUuid());
                                if (csh != null) {
                                    if (!csh.contains(courseSectionsBean.getUuid())) {
                                        //移除课时
                                        courseSectionsBeanIterator.remove();
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // The filtered result replaces the tree the load methods will search.
        this.chaptersList = list;
        return list;
    }

    /**
     * Keeps only course sections whose mold is 1, removing the rest in place on the shared section
     * objects. Chapters and sections are kept even when this empties them, and null sections or
     * null course-section lists are skipped.
     */
    public List<CourseStepBean.ChaptersBean> filterRecordingChapters(List<CourseStepBean.ChaptersBean> chaptered) {
        CopyOnWriteArrayList<CourseStepBean.ChaptersBean> list = new CopyOnWriteArrayList<>(chaptered);
        for (CourseStepBean.ChaptersBean chaptersBean : list) {
            List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chaptersBean.getSections();
            if (sectionsBeans != null) {
                for (CourseStepBean.ChaptersBean.SectionsBean sectionsBean : sectionsBeans) {
                    if (sectionsBean == null) continue;
                    List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sectionsBeanCourseSections = sectionsBean.getCourse_sections();
                    if (sectionsBeanCourseSections == null) continue;
                    for (Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sectionsBeanCourseSectionsBeans = sectionsBeanCourseSections.iterator(); sectionsBeanCourseSectionsBeans.hasNext(); ) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = sectionsBeanCourseSectionsBeans.next();
                        if (courseSectionsBean.getMold() != 1) {
                            //移除mold不为1的课时
                            sectionsBeanCourseSectionsBeans.remove();
                        }
                    }
                }
            }
        }
        this.chaptersList = list;
        return list;
    }

    public List<CourseStepBean.ChaptersBean> getChaptersList() {
        return chaptersList;
    }

    /**
     * Flattens every innermost course-section uuid into one comma-separated string, skipping null
     * inner maps and sets. The order follows HashMap/HashSet iteration, so it is unspecified: {c1:
     * {s1: {k1, k2}}} gives "k1,k2" in set order. An empty map gives "".
     */
    public String getCourseSectionIds() {
        if (filterCourseSections.isEmpty()) {
            return "";
        }
        try {
            ArrayList<String> strings = new ArrayList<>();
            for (String setKey : filterCourseSections.keySet()) {
                if (filterCourseSections.get(setKey) == null) continue;
                for (String setKey2 : filterCourseSections.get(setKey).keySet()) {
                    if (filterCourseSections.get(setKey).get(setKey2) == null) continue;
                    for (String setKey3 : filterCourseSections.get(setKey).get(setKey2)) {
                        strings.add(setKey3);
                    }
                }
            }
            return StringUtils.join(strings, ",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The current selection lives in paramsInfoBean; this returns null when either the bean or its
     * course section is absent.
     */
    public CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean getCourseSectionsBean() {
        if (paramsInfoBean != null) {
            if (paramsInfoBean.getCourseSectionsBean() != null) {
                return paramsInfoBean.getCourseSectionsBean();
            }
        }
        return null;
    }

    /**
     * In politics mode the title is built from the course section's order_idx, e.g. order 3 gives
     * "第3题". Otherwise it is the video's section name, or "" when there is no video info.
     */
    public String getCurrentTitle() {
        if (isPolitics) {
            return "第" + paramsInfoBean.getCourseSectionsBean().getOrder_idx() + "题";
        } else {
            if (videoInfoBean != null) {
                return videoInfoBean.getCourse_section_name();
            }
            return "";
        }
    }

    /**
     * Encodes selectAll as the string flag "1" or "0".
     */
    public String getViewCollection() {
        return selectAll ? "1" : "0";
    }

    /**
     * Runs only when nothing is selected yet. It picks the first playable course section in
     * chapter, section, then course-section order of chaptersList. Before storing it, it sets the
     * back-references that setCourseSectionsBean needs to copy ids and names.
     */
    public void loadDefaultCourseSection() {
        if (getCourseSectionsBean() == null) {
            for (CourseStepBean.ChaptersBean chaptered : this.chaptersList) {
                List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chaptered.getSections();
                if (sectionsBeans != null) {
                    for (CourseStepBean.ChaptersBean.SectionsBean sectionsBean : sectionsBeans) {
                        List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans = sectionsBean.getCourse_sections();
                        if (courseSectionsBeans != null) {
                            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean : courseSectionsBeans) {
                                if (getCourseSectionsBean() == null && hasPlayableResource(courseSectionsBean)) {
                                    courseSectionsBean.setChaptersBean(chaptered);
                                    courseSectionsBean.setSectionsBean(sectionsBean);
                                    paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
                                    setCourseSectionsBean(courseSectionsBean);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the current selection with the instance in chaptersList that has the same uuid, so
     * the selected object gains chapter and section back-references. It stops at the first match
     * and leaves the selection unchanged when no uuid matches.
     */
    public void loadSelectCourseSection() {
        if (getCourseSectionsBean() != null) {
            for (CourseStepBean.ChaptersBean chaptered : this.chaptersList) {
                List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chaptered.getSections();
                if (sectionsBeans != null) {
                    for (CourseStepBean.ChaptersBean.SectionsBean sectionsBean : sectionsBeans) {
                        List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans = sectionsBean.getCourse_sections();
                        if (courseSectionsBeans != null) {
                            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean : courseSectionsBeans) {
                                if (courseSectionsBean.getUuid() != null && courseSectionsBean.getUuid().equals(getCourseSectionsBean().getUuid())) {
                                    courseSectionsBean.setChaptersBean(chaptered);
                                    courseSectionsBean.setSectionsBean(sectionsBean);
                                    paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
                                    setCourseSectionsBean(courseSectionsBean);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setChaptersList(List<CourseStepBean.ChaptersBean> chaptersList) {
        this.chaptersList = chaptersList;
    }

    /**
     * Does nothing without paramsInfoBean. The section id/name and chapter id/name are copied only
     * when the matching back-reference is set, which both load methods do before calling this.
     */
    public void setCourseSectionsBean(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean1) {
        if (paramsInfoBean != null) {
            paramsInfoBean.setCourseSectionsBean(courseSectionsBean1);
            if (courseSectionsBean1.getSectionsBean() != null) {
                paramsInfoBean.setSectionId(courseSectionsBean1.getSectionsBean().getUuid());
                paramsInfoBean.setSectionName(courseSectionsBean1.getSectionsBean().getName());
            }
            CourseStepBean.ChaptersBean chaptersBean1 = courseSectionsBean1.getChaptersBean();
            if (chaptersBean1 != null) {
                paramsInfoBean.setChapterId(chaptersBean1.getUuid());
                paramsInfoBean.setChapterName(chaptersBean1.getName());
            }
        }
    }

    public void setParamsInfoBean(ParamsInfoBean paramsInfoBean) {
        this.paramsInfoBean = paramsInfoBean;
    }

    /**
     * Collection is offered only when video info is present and the config is not an audition.
     */
    public boolean supportCollection() {
        if (videoInfoBean != null && !isAudition) {
            return true;
        }
        return false;
    }

    /**
     * True whenever paramsInfoBean is non-null; it starts non-null and becomes null only through
     * setParamsInfoBean(null).
     */
    public boolean supportMarquee() {
        if (paramsInfoBean != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the quiz flag of paramsInfoBean, or false when there is none.
     */
    public boolean supportQuestion() {
        if (paramsInfoBean != null) {
            return paramsInfoBean.isQuiz();
        }
        return false;
    }

    public boolean isUploadNow;
    public boolean needWrongQuestion;
    public int itemStyle = 0;
    // 视频播放位置
    public int playerLocation;
    public boolean needSectionList;
    /**
     * Chapter uuid to section uuid to set of course-section uuids; it drives
     * filterCollectionChapters and getCourseSectionIds.
     */
    public HashMap<String, HashMap<String, HashSet<String>>> filterCourseSections;
    public boolean needSeek15s;

    public boolean needPreviousNext;
    public boolean justNext;
    public boolean isCollection;
    public boolean selectAll;
    public boolean isPolitics;
    public boolean isAudition;
    // 支持竖屏，横屏
    public ScreenDirection[] supportScreenDirections;
    // 默认竖屏展示
    public ScreenDirection screenDirection;
    public int aspectRatio = 0;
    public VideoInfoBean videoInfoBean;
    /**
     * Created eagerly so that the load methods and setCourseSectionsBean have a target before
     * setParamsInfoBean is called.
     */
    public ParamsInfoBean paramsInfoBean = new ParamsInfoBean();
}
