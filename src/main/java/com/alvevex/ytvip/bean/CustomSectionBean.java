/*
 * Pairs a data bean for a custom section with a static factory that builds a list section from a
 * different bean, AnotherSectionBean. The data bean holds an existence flag, an image URL and a
 * list of questions with their options. The factory's section inflates a single image view and
 * loads the bean's image into it. On tap, depending on redirect_tp, it opens either a consultation
 * or a mini program, and it reports each path to analytics. Questions and options also carry
 * mutable flags that start false: isShowTip, isCheckNotConfirm and each option's public checked
 * field.
 */
package com.alvevex.ytvip.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.List;

public class CustomSectionBean {

    private boolean is_exist;
    private String show_img;
    private List<QuestionsBean> questions;

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public String getShow_img() {
        return show_img;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Each question holds an id, name, integer type, year flag and its option list, which stays
     * null until setOptions is called.
     */
    public static class QuestionsBean {

        private boolean is_year;
        private String id;
        private String name;
        private int type;
        private List<OptionsBean> options;
        /**
         * Both flags start false and change only through their setters, apart from the question's
         * own data fields.
         */
        private boolean isShowTip = false;
        private boolean isCheckNotConfirm = false;

        public boolean isShowTip() {
            return isShowTip;
        }

        public void setShowTip(boolean showTip) {
            isShowTip = showTip;
        }

        public boolean isCheckNotConfirm() {
            return isCheckNotConfirm;
        }

        public void setCheckNotConfirm(boolean checkNotConfirm) {
            isCheckNotConfirm = checkNotConfirm;
        }

        public boolean isIs_year() {
            return is_year;
        }

        public void setIs_year(boolean is_year) {
            this.is_year = is_year;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {
            /**
             * Public and written directly, with no accessor; it starts false for each new option.
             */
            public boolean checked;
            private String name;
            private String first_level;
            private String id;
            private String code;
            private String first_level_name;
            private String mold;
            private String tips;
            private int stage_id;
            private int year;
            private String name_v2;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFirst_level() {
                return first_level;
            }

            public void setFirst_level(String first_level) {
                this.first_level = first_level;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getFirst_level_name() {
                return first_level_name;
            }

            public void setFirst_level_name(String first_level_name) {
                this.first_level_name = first_level_name;
            }

            public String getMold() {
                return mold;
            }

            public void setMold(String mold) {
                this.mold = mold;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getStage_id() {
                return stage_id;
            }

            public void setStage_id(int stage_id) {
                this.stage_id = stage_id;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public String getName_v2() {
                return name_v2;
            }

            public void setName_v2(String name_v2) {
                this.name_v2 = name_v2;
            }
        }
    }

    /**
     * Takes AnotherSectionBean, not this class, despite the parameter name; all three parameters
     * are captured by the anonymous section and by the click listener inside it.
     */
    public static CourseListRcvAdapter.ExtraSection generateAnotherSection(final Context context, final AnotherSectionBean customSectionBean, final String name) {
        // The argument 6 is passed unchanged to the ExtraSection constructor; this subclass only
        // supplies the view creation and binding steps.
        return new CourseListRcvAdapter.ExtraSection(6) {
            @Override
            protected View onCreateContentView(ViewGroup parent) {
                // attachToRoot is false, so the view is returned unattached and the caller decides
                // where to add it, while parent still supplies layout parameters.
                return LayoutInflater.from(context).inflate(R.layout.item_custom_section, parent, false);
            }

            @Override
            protected void bindView(View contentView) {
                ImageView ivContent = (ImageView) contentView.findViewById(R.id.iv_content);

                // Loads getImage() into iv_content, the only child view this code touches.
                ImageLoaderUtils.display(context, ivContent, customSectionBean.getImage(), true);

                // setOnClickListener replaces any earlier listener on the same view each time
                // bindView runs.
                contentView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // redirect_tp 1 opens a consultation and 11 opens a mini program; any
                        // other value does nothing except the auto-track call below.
                        if (customSectionBean.getRedirect_tp() == 1) {
                            MyUtils.openKstConsult(context, AppConstant.CONSULE_LOCATION.SPECIAL_SERVICE.tp, "", customSectionBean.getRedirect_args(), "首页一级分类课程列表", (objectconsult, messageData) -> {
                                // Analytics is sent only when the consultation callback returns a
                                // KstBean. getYear() must parse as a decimal integer, or
                                // Integer.parseInt throws NumberFormatException inside this
                                // callback. messageData must also be non-null for its toString
                                // calls.
                                if (objectconsult instanceof KstBean) {
                                    SensorsDataUtil.clickConsult("首页一级分类课程列表", 6, "", name, Integer.parseInt(customSectionBean.getYear()), MyUtils.addParam(customSectionBean.getRedirect_args(), messageData.toString()), messageData.toString(), "IB");
                                }
                            });
                        } else if (customSectionBean.getRedirect_tp() == 11) {
                            MyUtils.goToHuiTuoKeMiniProgram(context, customSectionBean.getRedirect_args());
                            // Reporting happens right after the mini program call, without waiting
                            // for any result from it.
                            SensorsDataUtil.ClickScanCode("首页", "首页一级分类课程列表");
                        }
                        // Runs after either branch, so every tap reaches the analytics
                        // auto-tracker whatever redirect_tp is.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
}
