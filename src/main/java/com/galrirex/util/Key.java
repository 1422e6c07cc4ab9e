package com.galrirex.util;

/**
 * Answer codes that BaseRequestListener acts on.
 */
public class Key {
    /** The member's token is missing or no longer valid: sign out. */
    public static final int Disconnect = 401;
    /** The member was signed in elsewhere or disabled: sign out. */
    public static final int Disconnect2 = 402;
    /** The shop is under maintenance. */
    public static final int Disconnect_423 = 423;
}
