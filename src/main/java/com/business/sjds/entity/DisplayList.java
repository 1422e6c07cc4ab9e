/*
 * Status code, defaulting to 0, plus a list of MemberLevel entries.
 */
package com.business.sjds.entity;

import com.galrirex.sjds.entity.user.MemberLevel;

import java.util.List;

public class DisplayList {
    public int status = 0;
    public List<MemberLevel> levelList;
}
