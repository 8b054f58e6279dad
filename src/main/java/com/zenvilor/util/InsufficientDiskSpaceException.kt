/*
 * Throwable subclass with no message or cause of its own.
 */
package com.zenvilor.util

class InsufficientDiskSpaceException : Throwable()
