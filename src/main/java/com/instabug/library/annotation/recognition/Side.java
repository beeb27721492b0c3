/*
 * Names the four sides of a rectangle: left, top, right and bottom.
 */
package com.instabug.library.annotation.recognition;

public enum Side {
    LEFT, TOP, RIGHT, BOTTOM
}
