/*
 * Names the ways a request can fail, passed to ResponseProgressListner.onResponseFailed.
 */
package com.lorverex.model.constants;

public enum FailureCodes {
    NO_INTERNET,
    RESPONSE_NULL,
    API_ERROR,
    STATUS_0
}
