package com.alvevex.ytvip.bean;

import java.util.List;

public class MessageDetailBean {
    private int next_cursor;
    private boolean has_next;
    private List<ResultsBean> results;

    public int nextPage() {
        return has_next ? next_cursor : 0;
    }

    public int getNext_cursor() {
        return next_cursor;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public static class ResultsBean {
        private String id;
        private String title;
        private String content;
        private String publish_time;
        private NoticeBean redirect;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public NoticeBean getRedirect() {
            return redirect;
        }

        public String getTitle() {
            return title;
        }
    }
}
