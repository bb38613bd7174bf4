/*
 * An empty final class with no fields, methods or behavior.
 */
package com.kwad.sdk.m;

public final class vu3145m_2 {
}
