package com.u8.sdk;

/**
 * Stand-in for U8's init result, which SDK does not read.
 */
public class InitResult {
}
