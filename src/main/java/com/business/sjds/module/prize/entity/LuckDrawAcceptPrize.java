/*
 * Empty response type for accepting a prize; the caller reacts only to success.
 */
package com.business.sjds.module.prize.entity;

public class LuckDrawAcceptPrize {
}
