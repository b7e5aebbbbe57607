/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package dev.telraro.xylene.client;

public class XyleneModMenuIntegration {
}
