/*
 * Handles the print result: success does nothing, and failure shows a "failed" toast on the given
 * activity.
 */
package com.dalvabex.printdemo.activity;

import net.posprinter.posprinterface.UiExecute;

public class QRcodePrintResult implements UiExecute {
    public final QRcodeActivity activity;

    public QRcodePrintResult(QRcodeActivity activity) {
        this.activity = activity;
    }

    public void onsucess() {
    }

    public void onfailed() {
        QRcodeActivity.showToast(this.activity, "failed");
    }
}
