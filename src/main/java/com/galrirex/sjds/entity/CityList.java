package com.galrirex.sjds.entity;

import java.util.List;

/**
 * The cities under one initial letter.
 */
public class CityList {
    public String letter;
    public List<StoreCity> list;
}
