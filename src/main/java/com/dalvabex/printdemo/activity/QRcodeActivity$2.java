package com.dalvabex.printdemo.activity;

import net.posprinter.posprinterface.UiExecute;

public class QRcodeActivity$2 implements UiExecute {
    public final QRcodeActivity activity;

    public QRcodeActivity$2(QRcodeActivity activity) {
        super();
        this.activity = activity;
    }

    public void onsucess() {
    }

    public void onfailed() {
        // Only failure is reported to the user; a successful send shows nothing.
        QRcodeActivity.access$000(this.activity, "failed");
    }
}
