/*
 * Wrapper that nests one AutoOrderTask under the field orderTask.
 */
package com.galrirex.sjds.entity;

public class AutoOrderTaskDetail {
    public AutoOrderTask orderTask;
}
