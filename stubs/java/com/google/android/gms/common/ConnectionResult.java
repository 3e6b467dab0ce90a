// Stand-in for Play services' ConnectionResult (needs Play services on the device); the stand-in client never fails, so none is made.
package com.google.android.gms.common;

public class ConnectionResult {
}
