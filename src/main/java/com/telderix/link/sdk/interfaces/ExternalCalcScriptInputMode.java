/*
 * Enumerates the two script input modes, KEYWISE and WINDOW.
 */
package com.telderix.link.sdk.interfaces;

public enum ExternalCalcScriptInputMode {
    KEYWISE, WINDOW
}
