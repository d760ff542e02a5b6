/*
 * Holds express info and a book list, both with getters only; getSubject_books returns the books
 * field.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class HasSendBookBean {
    private ExpressParentBean express_info;

    public ExpressParentBean getExpress_info() {
        return express_info;
    }

    private List<MyBookBean> books;
    public List<MyBookBean> getSubject_books(){
        return books;
    }
}
