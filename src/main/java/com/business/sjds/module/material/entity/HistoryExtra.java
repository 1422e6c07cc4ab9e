/*
 * Empty type filling the extra slot of CommunityFragment's paged material response.
 */
package com.business.sjds.module.material.entity;

public class HistoryExtra {
}
