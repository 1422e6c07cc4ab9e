package com.business.sjds.module.material.entity;

import java.util.List;

/**
 * One page of the member's own materials.
 */
public class MaterialLibrary {
    public int page;
    public int pageTotal;
    public List<MaterialLibraryItem> list;
}
