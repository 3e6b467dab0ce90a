/*
 * Reports a request's course: started, finished with a result of type T, or failed with a
 * FailureCodes value.
 */
package com.lorverex.model.listner;

import com.lorverex.model.constants.FailureCodes;

public interface ResponseProgressListner<T> {
    void onResponseInProgress();
    void onResponseCompleted(T response);
    void onResponseFailed(FailureCodes failureCodes);
}
