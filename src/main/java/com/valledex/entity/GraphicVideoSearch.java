/*
 * Plain data holder for a search history entry: its id and text.
 */
package com.valledex.entity;

public class GraphicVideoSearch {
    public String historyId;
    public String content;
}
