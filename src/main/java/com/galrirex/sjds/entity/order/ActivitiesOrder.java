/*
 * Serializable trio of item, activity and relation ids, each starting as an empty string.
 */
package com.galrirex.sjds.entity.order;

import java.io.Serializable;

public class ActivitiesOrder implements Serializable {
    public String itemId = "";
    public String activityId = "";

    public String relationId = "";


}
