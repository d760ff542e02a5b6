package com.alvevex.ytvip.bean;

import java.util.List;

public class OneToOneBean {
    private List<LivingsBeanX> livings;

    public List<LivingsBeanX> getLivings() {
        return livings;
    }

    public static class LivingsBeanX {
        private String subject_uuid;
        private String subject_name;
        private List<LivingsBean> livings;

        public List<LivingsBean> getLivings() {
            return livings;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getSubject_uuid() {
            return subject_uuid;
        }

        public static class LivingsBean {
            private String uuid;
            private String name;
            private int classroom;
            private int status;
            private String start_time;
            private String end_time;
            private boolean has_record;
            private RecordBean record;
            private boolean canDownload;
            private boolean downloadFinish;
            private boolean select;

            public int getClassroom() {
                return classroom;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getName() {
                return name;
            }

            public RecordBean getRecord() {
                return record;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getUuid() {
                return uuid;
            }

            public boolean isCanDownload() {
                return canDownload;
            }

            public boolean isDownloadFinish() {
                return downloadFinish;
            }

            public boolean isHas_record() {
                return has_record;
            }

            public boolean isSelect() {
                return select;
            }

            public void setCanDownload(boolean canDownload) {
                this.canDownload = canDownload;
            }

            public void setDownloadFinish(boolean downloadFinish) {
                this.downloadFinish = downloadFinish;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class RecordBean {
                private String video_id;
                private String video_url;
                private long bytes_size;

                public long getBytes_size() {
                    return bytes_size;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public String getVideo_url() {
                    return video_url;
                }
            }
        }
    }
}
