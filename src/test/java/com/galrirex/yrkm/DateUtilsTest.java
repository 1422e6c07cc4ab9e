/*
 * Pins the text DateUtils.getFitTimeSpan builds from two instants and a precision, which is the
 * count of units from days down to milliseconds that it looks at, with either instant allowed to
 * come first.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.business.sjds.uitl.ui.DateUtils;

import org.junit.Test;

/** DateUtils.getFitTimeSpan, the span that the latest-order toast shows. */
public class DateUtilsTest {
    /**
     * 93,603,004 ms, so every unit except minutes is non-zero.
     */
    static final long SPAN = ((24 + 2) * 60 * 60 + 3) * 1000L + 4; // 1天2小时0分钟3秒4毫秒

    @Test
    public void spanKeepsPrecisionUnitsAndSkipsZeroUnits() {
        assertEquals("1天", DateUtils.getFitTimeSpan(0, SPAN, 1));
        // Precision 3 reaches minutes, which are zero and left out, so only two units show.
        assertEquals("1天2小时", DateUtils.getFitTimeSpan(0, SPAN, 3));
        assertEquals("1天2小时3秒", DateUtils.getFitTimeSpan(SPAN, 0, 4));
        assertEquals("1天2小时3秒4毫秒", DateUtils.getFitTimeSpan(0, SPAN, 5));
        assertEquals("1天2小时3秒4毫秒", DateUtils.getFitTimeSpan(0, SPAN, 9));
    }

    @Test
    public void spanBelowSmallestUnitIsZeroOfItAndNoPrecisionIsNull() {
        assertEquals("0秒", DateUtils.getFitTimeSpan(5000, 5999, 4));
        assertEquals("0分钟", DateUtils.getFitTimeSpan(0, 59999, 3));
        assertEquals("0毫秒", DateUtils.getFitTimeSpan(7, 7, 5));
        assertNull(DateUtils.getFitTimeSpan(0, SPAN, 0));
    }
}
