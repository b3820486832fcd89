package com.google.ads;

/**
 * Stand-in for the ad service's request: it carries nothing, as the game sets nothing on it.
 */
public class AdRequest {
}
