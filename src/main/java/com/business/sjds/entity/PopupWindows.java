/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.business.sjds.entity;

public class PopupWindows {
}
