package com.dalvabex.printdemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.dalvabex.printdemo.R;

import net.posprinter.posprinterface.UiExecute;

import java.util.List;

/**
 * Prints the typed content as an ESC/POS QR code over the connection the first screen opened. Its
 * handlers are the classes QRcodeErrorLevelListener (error level), QRcodePrintResult (outcome) and
 * QRcodeCommands (the commands).
 */
public class QRcodeActivity extends Activity {
    /** Error correction level in per cent, set by QRcodeErrorLevelListener. */
    int errorlevel;
    EditText contenttext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        contenttext = findViewById(R.id.contenttext);
        ((Spinner) findViewById(R.id.errorLevelSp)).setOnItemSelectedListener(new QRcodeErrorLevelListener(this));
        findViewById(R.id.printBtn).setOnClickListener(v -> print());
    }

    private void print() {
        List<byte[]> data = new QRcodeCommands(this).processDataBeforeSend();
        UiExecute execute = new QRcodePrintResult(this);
        if (FirstActivity.curConnect == null) {
            execute.onfailed();
            return;
        }
        FirstActivity.curConnect.sendData(data);
        execute.onsucess();
    }

    static void showToast(QRcodeActivity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
