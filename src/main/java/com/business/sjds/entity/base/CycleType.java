package com.business.sjds.entity.base;

/**
 * A named choice: an id for picked values, an icon (src) for menu entries, and a show flag that
 * starts at 1 unless given.
 */
public class CycleType {
    public String name;
    public String id;
    public int src;
    public int type;
    public int news;
    private int show = 1;

    public CycleType(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public CycleType(String name, String id, int type) {
        this(name, id);
        this.type = type;
    }

    public CycleType(String name, int src) {
        this.name = name;
        this.src = src;
    }

    public CycleType(String name, int src, int show) {
        this(name, src);
        this.show = show;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
