/*
 * Callback contract that reports whether GPS is switched on, as one boolean.
 */
package com.elsavel.mapsearch.util;

public interface GPS_Interface {
    void gpsSwitchState(boolean gpsIsOpen);
}
