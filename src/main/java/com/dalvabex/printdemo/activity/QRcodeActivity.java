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
 * handlers are the classes QRcodeActivity$1 (error level), $2 (outcome) and $3 (the commands), so
 * this class must declare no anonymous class of its own.
 */
public class QRcodeActivity extends Activity {
    /** Error correction level in per cent, set by QRcodeActivity$1. */
    int errorlevel;
    EditText contenttext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        contenttext = findViewById(R.id.contenttext);
        ((Spinner) findViewById(R.id.errorLevelSp)).setOnItemSelectedListener(new QRcodeActivity$1(this));
        findViewById(R.id.printBtn).setOnClickListener(v -> print());
    }

    private void print() {
        List<byte[]> data = new QRcodeActivity$3(this).processDataBeforeSend();
        UiExecute execute = new QRcodeActivity$2(this);
        if (FirstActivity.curConnect == null) {
            execute.onfailed();
            return;
        }
        FirstActivity.curConnect.sendData(data);
        execute.onsucess();
    }

    static void access$000(QRcodeActivity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
