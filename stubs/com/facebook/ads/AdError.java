/*
 * Stand-in for the Audience Network SDK, which cannot be reached here: no ad is fetched.
 */
package com.facebook.ads;

/**
 * The reason a load failed; the stand-in never fails.
 */
public class AdError {
}
