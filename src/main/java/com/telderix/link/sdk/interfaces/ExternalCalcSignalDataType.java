/*
 * Lists the two signal data kinds, NUMERIC and STRING.
 */
package com.telderix.link.sdk.interfaces;

public enum ExternalCalcSignalDataType {
    NUMERIC, STRING
}
