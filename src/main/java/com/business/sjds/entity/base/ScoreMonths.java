/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.business.sjds.entity.base;

public class ScoreMonths {
}
