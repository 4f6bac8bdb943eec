/*
 * Declares an empty final class with no fields or methods.
 */
package com.valmezo.zylink.utils;

public final class PlaceholderUtils {}
