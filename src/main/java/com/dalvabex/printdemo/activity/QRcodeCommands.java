/*
 * Builds the list of printer commands for one QR code print, reading the error level and the text
 * from the activity that QRcodeErrorLevelListener also writes. processDataBeforeSend returns the
 * commands in send order.
 */
package com.dalvabex.printdemo.activity;

import com.dalvabex.printdemo.R;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class QRcodeCommands implements ProcessData {
    public final QRcodeActivity activity;

    public QRcodeCommands(QRcodeActivity activity) {
        this.activity = activity;
    }

    public List<byte[]> processDataBeforeSend() {
        List<byte[]> list = new ArrayList<>();
        list.add(DataForSendToPrinterPos80.initializePrinter());
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.SetsTheSizeOfTheQRCodeSymbolModule(4));
        // An errorlevel of 0 means no level was picked yet, so the code falls back to 7, the same
        // value the listener sets for the first entry or no selection.
        if(this.activity.errorlevel != 0) {
            list.add(DataForSendToPrinterPos80.SetsTheErrorCorrectionLevelForQRCodeSymbol(this.activity.errorlevel));
        }
        else {
            list.add(DataForSendToPrinterPos80.SetsTheErrorCorrectionLevelForQRCodeSymbol(7));
        }

        // Trimmed, so text made only of whitespace counts as empty.
        String qrContent = this.activity.contenttext.getText().toString().trim();
        if(qrContent.length() != 0) {
            // The symbol is stored first, because the next command prints from the storage area; a
            // line feed then follows.
            list.add(DataForSendToPrinterPos80.StoresSymbolDataInTheQRCodeSymbolStorageArea(qrContent));
            list.add(DataForSendToPrinterPos80.PrintsTheQRCodeSymbolDataInTheSymbolStorageArea());
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
        }
        else {
            // Empty content: show a message instead of printing the symbol
            QRcodeActivity.showToast(this.activity, this.activity.getString(R.string.content_empty));
        }

        // With empty content the list still holds the setup commands added above.
        return list;
    }
}
