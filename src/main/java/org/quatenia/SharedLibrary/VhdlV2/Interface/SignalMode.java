/*
 * Port direction; the constant names in and out are printed verbatim into port declarations.
 */
package org.quatenia.SharedLibrary.VhdlV2.Interface;

public enum SignalMode {
    in,
    out;
}
