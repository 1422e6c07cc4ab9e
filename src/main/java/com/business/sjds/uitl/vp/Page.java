/*
 * Serializable data holder for one page entry: status, type and flag ints, creation and update
 * times, sort index, and name, id and remark strings.
 */
package com.business.sjds.uitl.vp;

import java.io.Serializable;

public class Page implements Serializable {

    public long createDate;

    public int deleteFlag;

    public String opId;

    public int status;

    public int type;

    public String pageId;

    public String pageName;

    public int sortIndex;

    public long updateDate;

    /**
     * Stores the numeric id as its decimal text, so 7 becomes "7".
     */
    public Page(int pageId, String pageName) {
        this.pageId = String.valueOf(pageId);
        this.pageName = pageName;
    }

    public Page(String pageName) {
        this.pageName = pageName;
    }

    public Page() {
    }

    public String remark;
}
