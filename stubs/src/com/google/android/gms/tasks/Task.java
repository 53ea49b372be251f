/*
 * Stand-in for Google Play services' task (a device service, not served here); l0 holds its
 * state.
 */
package com.google.android.gms.tasks;

public abstract class Task {
}
