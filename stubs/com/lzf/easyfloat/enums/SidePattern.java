// Stand-in for EasyFloat (com.lzf.easyfloat) SidePattern: where a float goes after it is dragged and let go.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_HORIZONTAL
}
