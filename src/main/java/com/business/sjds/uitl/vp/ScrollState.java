/*
 * Int codes for a pager's scroll state: idle, dragging, or settling.
 */
package com.business.sjds.uitl.vp;

public interface ScrollState {

    /**
     * 静止
     */
    int SCROLL_STATE_IDLE = 0;

    /**
     * 手指拖拽中
     */
    int SCROLL_STATE_DRAGGING = 1;

    /**
     * 滚动中
     */
    int SCROLL_STATE_SETTLING = 2;
}
