/*
 * Holds the seven integer row types, 1 to 7, that SchoolListAdapter maps to its voice, video and
 * image layouts and switches on in convert.
 */
package com.galrirex.sjds.module.school.adapter;

public class GroupConstant {
    public class EXT_TYPE{

        public static final int TYPE_YUYIN_SMALL =1;
        public static final int TYPE_YUYIN_BIG =2;
        public static final int TYPE_VIDEO_SMALL = 3;
        public static final int TYPE_VIDEO_BIG = 4;
        public static final int TYPE_IMAGE_SMALL = 5;
        public static final int TYPE_IMAGE_BIG = 6;
        public static final int TYPE_IMAGE_THREE = 7;

    }
}
