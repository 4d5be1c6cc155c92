/*
 * Stand-in for SmartRefreshLayout 1.0.5 constant.SpinnerStyle.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * Only Translate here; the library also has Scale, FixedBehind, FixedFront and MatchLayout.
     */
    Translate
}
