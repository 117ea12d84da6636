package com.dalvabex.printdemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.dalvabex.printdemo.R;
import com.dalvabex.printdemo.databinding.ActivityFirstBinding;

import net.posprinter.IConnectListener;
import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;

/**
 * The launcher screen: picks the port type (USB, NET, BLE or Serial), connects to the printer at the
 * typed address or chosen serial port, and keeps that connection for the printing screens.
 */
public class FirstActivity extends Activity {
    private static final int PORT_SERIAL = 3;
    private static final String[] PREFIXES = {"USB,", "NET,", "BLE,"};

    /** The open printer connection the other screens print through; null when there is none. */
    public static IDeviceConnection curConnect;

    private ActivityFirstBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        POSConnect.init(this);
        binding.portSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean serial = position == PORT_SERIAL;
                binding.llPort.setVisibility(serial ? View.VISIBLE : View.GONE);
                binding.addressEt.setEnabled(!serial);
                if (serial) {
                    binding.serialPortNs.setAdapter(new ArrayAdapter<>(FirstActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, POSConnect.getSerialPort()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.buttonConnect.setOnClickListener(v -> connect());
        binding.buttonDisconnect.setOnClickListener(v -> {
            if (curConnect != null) {
                curConnect.close();
                curConnect = null;
            }
        });
        binding.buttonpos.setOnClickListener(v -> startActivity(new Intent(this, QRcodeActivity.class)));
    }

    private void connect() {
        int port = binding.portSp.getSelectedItemPosition();
        Object serialPort = binding.serialPortNs.getSelectedItem();
        String address = port == PORT_SERIAL ? (serialPort == null ? "" : serialPort.toString())
                : binding.addressEt.getText().toString().trim();
        if (address.isEmpty()) {
            Toast.makeText(this, R.string.address_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (curConnect != null) {
            curConnect.close();
        }
        IConnectListener listener = (code, info, msg) -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (port == PORT_SERIAL) {
            curConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_SERIAL);
            curConnect.connect(address + "," + binding.baudRateNs.getSelectedItem(), listener);
        } else {
            curConnect = POSConnect.connect(PREFIXES[port] + address, listener);
        }
    }
}
