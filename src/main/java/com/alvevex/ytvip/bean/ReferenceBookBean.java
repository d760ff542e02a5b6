package com.alvevex.ytvip.bean;

import java.util.List;

public class ReferenceBookBean {
    private String subject_code;
    private String subject_name;
    private List<BookBean> book_list;

    public List<BookBean> getBook_list() {
        return book_list;
    }

    public String getSubject_code() {
        return subject_code;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public static class BookBean {
        private String name;
        private String author;
        private String press;
        private String year;
        private String cover;

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getPress() {
            return press;
        }

        public String getYear() {
            return year;
        }
    }
}
