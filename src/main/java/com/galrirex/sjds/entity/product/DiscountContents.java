/*
 * One discount tier of an activity for an item: content type, int condition, discount id and
 * value, order index, and a flag the constructor sets to false.
 */
package com.galrirex.sjds.entity.product;

public class DiscountContents {
    public String activityId;
    public String itemId;
    public int contentType;
    public int condition;
    public String discountId;
    public int discountVal;
    public int indexNumber;

    public boolean isBo;

    public DiscountContents() {
        isBo = false;
    }


}
