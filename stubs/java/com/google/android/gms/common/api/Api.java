// Stand-in for Play services' Api token (needs Play services on the device): only names the API a client adds.
package com.google.android.gms.common.api;

public final class Api {
}
