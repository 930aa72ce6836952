/*
 * Holds integer constants for policy values, list row kinds and title subtypes.
 */
package com.privevik.itrdc.cpexttools.utils;

public class SuUtils {

    public static int POLICY_ALLOW  = 2;
    public static int POLICY_DENY   = 0;

    public static int TYPE_TITLE = 0;
    public static int TYPE_ITEM = 1;

    public static final int TYPE_TITLE_SUPPORT = 0x01;
    public static final int TYPE_TITLE_MANAGER = 0x03;
}
