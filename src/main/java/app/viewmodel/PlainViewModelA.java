/*
 * Adds nothing to BaseViewModel; only the inherited channels and click throttle apply.
 */
package app.viewmodel;

import app.base.BaseViewModel;

public final class PlainViewModelA extends BaseViewModel {

    public PlainViewModelA() {
        super();
    }

}
