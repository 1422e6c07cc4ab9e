/*
 * Plain record of a level's id, name and icon.
 */
package com.galrirex.sjds.entity.user;

public class MemberLevel {
    public String levelId;
    public String levelName;
    public String levelIcon;
}
