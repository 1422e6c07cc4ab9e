package com.galrirex.sjds.view.popup;

public class TableEntity{
    /// 0默认 1选中 2禁用
    public int status=0;

    /**
     * Starts empty, so the adapter never passes null to setText unless a caller assigns null.
     */
    public String title="";
}
