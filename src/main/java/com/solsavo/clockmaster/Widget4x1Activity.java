package com.solsavo.clockmaster;

/**
 * The settings screen as the 4x1 widget opens it.
 */
public class Widget4x1Activity extends MainActivity {
}
