package com.selmebex.GameFramework.GLimpl;

/**
 * Frame counter that the screens keep; nothing in the game reads it.
 */
public class FPSCounter {
}
