/*
 * Plain data holder for a target-school result. The top level carries flags, string codes and a
 * list of School entries. Each School nests lists of OverYear, SchoolInfo, Senior, tag strings and
 * VideoInfo, and each VideoInfo holds one VideoLink. Nothing here computes or checks anything:
 * every accessor either stores the given value or returns the stored one, so the tree is filled
 * through setters and read back through getters. Until set, boolean fields read false, int fields
 * read 0, and every String, List and nested object reads null, so code walking the tree needs a
 * null check at each list and nested object.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class TargetSchoolBean {

    /**
     * Field names keep their underscores and must stay exactly as written if data is bound to this
     * class by field name; a renamed field would be left at its default.
     */
    private String employee_id;
    /**
     * has_target_school is its own flag and is not derived from school, so it can read true while
     * school is null or empty, or false while school has entries.
     */
    private boolean has_target_school;
    private String live_code;
    private String mini_code;
    private String pk_path;
    private boolean is_add_group;
    private boolean is_show;
    private List<School> school;

    /**
     * The getter is named isIs_add_group because the field itself begins with is; JavaBeans
     * introspection strips the is prefix and lowercases the first letter, so the property it
     * reports is is_add_group, matching the field name.
     */
    public boolean isIs_add_group() {
        return is_add_group;
    }

    public void setIs_add_group(boolean is_add_group) {
        this.is_add_group = is_add_group;
    }

    /**
     * Same pattern as isIs_add_group: the property derived from this getter is is_show.
     */
    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public boolean isHas_target_school() {
        return has_target_school;
    }

    public void setHas_target_school(boolean has_target_school) {
        this.has_target_school = has_target_school;
    }

    public String getLive_code() {
        return live_code;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public String getMini_code() {
        return mini_code;
    }

    public void setMini_code(String mini_code) {
        this.mini_code = mini_code;
    }

    public String getPk_path() {
        return pk_path;
    }

    public void setPk_path(String pk_path) {
        this.pk_path = pk_path;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing School entries
     * through it changes this bean; it is null until setSchool supplies a list.
     */
    public List<School> getSchool() {
        return school;
    }

    /**
     * Keeps the caller's list as given, including null; later changes the caller makes to that
     * list show up through getSchool.
     */
    public void setSchool(List<School> school) {
        this.school = school;
    }

    /**
     * A static nested class, so a School can be created and filled without an enclosing
     * TargetSchoolBean; it becomes part of a bean only when a list holding it is passed to
     * setSchool.
     */
    public static class School {

        private String code;
        private String image;
        /**
         * is_full_time and user_focus are ints, not booleans, so any int value is stored unchanged
         * and readers must compare numbers; an unset entry reads 0 for both.
         */
        private int is_full_time;
        private String name;
        private String state;
        private String tip;
        private int user_focus;
        /**
         * over_year, school_info, senior and video_info are independent lists with nothing linking
         * their sizes or orders; each may be null or empty on its own.
         */
        private List<OverYear> over_year;
        private List<SchoolInfo> school_info;
        private List<Senior> senior;
        /**
         * This tag holds plain strings, while Senior has an int field also named tag with a
         * separate tag_name; the two share a name but not a type.
         */
        private List<String> tag;
        private List<VideoInfo> video_info;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_full_time() {
            return is_full_time;
        }

        public void setIs_full_time(int is_full_time) {
            this.is_full_time = is_full_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getUser_focus() {
            return user_focus;
        }

        public void setUser_focus(int user_focus) {
            this.user_focus = user_focus;
        }

        public List<OverYear> getOver_year() {
            return over_year;
        }

        public void setOver_year(List<OverYear> over_year) {
            this.over_year = over_year;
        }

        public List<SchoolInfo> getSchool_info() {
            return school_info;
        }

        public void setSchool_info(List<SchoolInfo> school_info) {
            this.school_info = school_info;
        }

        public List<Senior> getSenior() {
            return senior;
        }

        public void setSenior(List<Senior> senior) {
            this.senior = senior;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public List<VideoInfo> getVideo_info() {
            return video_info;
        }

        public void setVideo_info(List<VideoInfo> video_info) {
            this.video_info = video_info;
        }

        /**
         * An OverYear entry carries its own school_name string; nothing ties it to the enclosing
         * School's name, so the two can differ.
         */
        public static class OverYear {

            /**
             * click_times is a plain int with no bound or overflow check; it is stored and
             * returned exactly as set.
             */
            private int click_times;
            private String department_name;
            private String major_name;
            private String name;
            private String school_name;
            private String uuid;
            /**
             * year is kept as a String, so ordering entries with String.compareTo compares
             * characters: 10 sorts before 9 because the character 1 comes before 9.
             */
            private String year;

            public int getClick_times() {
                return click_times;
            }

            public void setClick_times(int click_times) {
                this.click_times = click_times;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getMajor_name() {
                return major_name;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * link and mini_appid are separate strings; either may be set without the other, and
         * nothing here checks their format.
         */
        public static class SchoolInfo {

            private String link;
            private String mini_appid;
            private String name;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getMini_appid() {
                return mini_appid;
            }

            public void setMini_appid(String mini_appid) {
                this.mini_appid = mini_appid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Senior carries code, school_code and major_code as plain strings, copied in and out with
         * no check against the enclosing School's code.
         */
        public static class Senior {

            private String alias;
            private String code;
            private String huituoke;
            private int id;
            private String image;
            private String major_code;
            private String name;
            /**
             * redirect_args and redirect_tp are stored separately; nothing here checks that
             * redirect_args is non-null or fits the int in redirect_tp.
             */
            private String redirect_args;
            private int redirect_tp;
            private String school_code;
            private String second_level_name;
            /**
             * The int tag and tag_name are stored independently, so a reader cannot rely on one
             * being set when the other is.
             */
            private int tag;
            private String tag_name;

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getHuituoke() {
                return huituoke;
            }

            public void setHuituoke(String huituoke) {
                this.huituoke = huituoke;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getMajor_code() {
                return major_code;
            }

            public void setMajor_code(String major_code) {
                this.major_code = major_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRedirect_args() {
                return redirect_args;
            }

            public void setRedirect_args(String redirect_args) {
                this.redirect_args = redirect_args;
            }

            public int getRedirect_tp() {
                return redirect_tp;
            }

            public void setRedirect_tp(int redirect_tp) {
                this.redirect_tp = redirect_tp;
            }

            public String getSchool_code() {
                return school_code;
            }

            public void setSchool_code(String school_code) {
                this.school_code = school_code;
            }

            public String getSecond_level_name() {
                return second_level_name;
            }

            public void setSecond_level_name(String second_level_name) {
                this.second_level_name = second_level_name;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }

        /**
         * VideoInfo wraps a single VideoLink object rather than a list; getVideo_link returns null
         * until one is set, so VideoLink fields must be read only after a null check.
         */
        public static class VideoInfo {

            private VideoLink video_link;
            private String video_name;
            private String video_seat;
            /**
             * video_sort is only stored: the video_info list is not kept in its order, so readers
             * who need that order must sort the list themselves, and unset entries all read 0 and
             * tie.
             */
            private int video_sort;

            public VideoLink getVideo_link() {
                return video_link;
            }

            public void setVideo_link(VideoLink video_link) {
                this.video_link = video_link;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public String getVideo_seat() {
                return video_seat;
            }

            public void setVideo_seat(String video_seat) {
                this.video_seat = video_seat;
            }

            public int getVideo_sort() {
                return video_sort;
            }

            public void setVideo_sort(int video_sort) {
                this.video_sort = video_sort;
            }

            /**
             * VideoLink has its own video_name field, separate from the enclosing VideoInfo's
             * video_name; setting one does not change the other.
             */
            public static class VideoLink {

                private String cover;
                /**
                 * duration is an int while size is a String; neither is converted or validated
                 * here.
                 */
                private int duration;
                private int is_intelligence;
                private String number;
                private String size;
                private int source_tp;
                private String video_id;
                private String video_name;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public int getIs_intelligence() {
                    return is_intelligence;
                }

                public void setIs_intelligence(int is_intelligence) {
                    this.is_intelligence = is_intelligence;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public int getSource_tp() {
                    return source_tp;
                }

                public void setSource_tp(int source_tp) {
                    this.source_tp = source_tp;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public void setVideo_id(String video_id) {
                    this.video_id = video_id;
                }

                public String getVideo_name() {
                    return video_name;
                }

                public void setVideo_name(String video_name) {
                    this.video_name = video_name;
                }
            }
        }
    }
}
