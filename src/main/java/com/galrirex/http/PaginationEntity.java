package com.galrirex.http;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list; ex carries the extra figures that a list sends beside its items.
 */
public class PaginationEntity<T, E> {
    public int page;
    public int pageSize;
    public int pageTotal;
    public int total;
    public List<T> list = new ArrayList<>();
    public E ex;
}
