/* Stand-in for the User Messaging Platform consent SDK (an outside service, not rebuilt here): the update succeeds with NOT_REQUIRED and no form; a form load fails. Callbacks are posted to the main looper. */
package com.google.android.ump;

public final class FormError {
    public FormError() {
    }
}
