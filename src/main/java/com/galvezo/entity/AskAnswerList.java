/*
 * One question category: icon, type id, name and its list of Problem entries.
 */
package com.galvezo.entity;

import java.util.List;

public class AskAnswerList {
    public String icon;
    public String problemTypeId;
    public String typeName;
    public List<Problem> problemList;
}
