/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.artifex.mupdflib;

public final class ReaderActivity$$ExternalSyntheticApiModelOutline0 {
}
