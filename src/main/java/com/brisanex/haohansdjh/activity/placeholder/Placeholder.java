package com.brisanex.haohansdjh.activity.placeholder;

/**
 *     占位。
 */
public class Placeholder {
}
