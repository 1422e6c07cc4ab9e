/*
 * A titled group of EntranceConfigs entries.
 */
package com.galrirex.sjds.entity;

import com.business.sjds.entity.EntranceConfigs;

import java.util.List;

public class MyPageConfig {
    public String title;
    public List<EntranceConfigs> configs;
}
