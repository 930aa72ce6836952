/*
 * Empty class with no members.
 */
package com.privevik.itrdc.cpexttools;

public class DataBindingTriggerClass {
}
