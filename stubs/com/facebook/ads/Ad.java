/*
 * Stand-in for the Audience Network SDK, which cannot be reached here: no ad is fetched.
 */
package com.facebook.ads;

/**
 * Any ad that a listener is told about.
 */
public interface Ad {
}
