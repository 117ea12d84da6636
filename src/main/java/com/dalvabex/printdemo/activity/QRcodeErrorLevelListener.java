/*
 * Keeps the activity's errorlevel in step with the spinner: positions 0 to 3 give 7, 15, 25 and
 * 30, and no selection gives 7. QRcodeCommands reads this field when it builds the commands.
 */
package com.dalvabex.printdemo.activity;

import android.view.View;
import android.widget.AdapterView;

public class QRcodeErrorLevelListener implements AdapterView.OnItemSelectedListener {
    public final QRcodeActivity activity;

    public QRcodeErrorLevelListener(QRcodeActivity activity) {
        this.activity = activity;
    }

    // Maps the selected spinner entry to a QR error correction level
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any other position leaves errorlevel unchanged.
        switch(position) {
            case 0: {
                this.activity.errorlevel = 7;
                break;
            }
            case 1: {
                this.activity.errorlevel = 15;
                break;
            }
            case 2: {
                this.activity.errorlevel = 25;
                break;
            }
            // This is the last case, so it needs no break.
            case 3: {
                this.activity.errorlevel = 30;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.errorlevel = 7;
    }
}
