// Stand-in for zyyoona7 WheelView's IWheelEntity (library not served): the text a wheel row shows.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
