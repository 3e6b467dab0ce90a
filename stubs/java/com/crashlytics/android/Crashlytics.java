// Stand-in for the Crashlytics kit handed to Fabric.with: the library is not served by any registry.
package com.crashlytics.android;

public class Crashlytics {
}
