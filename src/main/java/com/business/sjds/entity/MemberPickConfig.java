/*
 * Member pickup setup holding two PickUpAddress entries plus status and level codes.
 */
package com.business.sjds.entity;

public class MemberPickConfig {
    public PickUpAddress selfPickUpAddress;
    public PickUpAddress upPickUpAddress;
    public int status;
    public int selfPickLevel;
}
