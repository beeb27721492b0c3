package com.instabug.library.annotation.utility;

import java.io.Serializable;

// FIXME: check if this class is used and what for!
public class FloatRect implements Serializable {
    /**
     * The four edges are plain public floats, all zero by default, and no ordering between them is
     * enforced.
     */
    public float bottom = 0;
    public float left = 0;
    public float right = 0;
    public float top = 0;
}
