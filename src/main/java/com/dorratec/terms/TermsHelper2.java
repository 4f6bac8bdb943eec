/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorratec.terms;

public final class TermsHelper2 {
}
