/*
 * Bluetooth printer discovery on POSConnect's stored context. start starts discovery and reports
 * the MAC of each device found (the address connect("BLE," + mac) takes); stop stops discovery and
 * stops listening. A new start first ends the previous search.
 */
package net.posprinter.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import net.posprinter.POSConnect;
import net.posprinter.posprinterface.IStrCallback;

public class BluetoothSearch {
    private static BroadcastReceiver receiver = null;

    private static BluetoothAdapter adapter() {
        return ((BluetoothManager) POSConnect.getAppCtx().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public static void start(IStrCallback callback) {
        stop();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
                } else {
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                }
                if (device != null) {
                    callback.receive(device.getAddress());
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            POSConnect.getAppCtx().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            POSConnect.getAppCtx().registerReceiver(receiver, filter);
        }
        adapter().startDiscovery();
    }

    public static void stop() {
        adapter().cancelDiscovery();
        if (receiver != null) {
            POSConnect.getAppCtx().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
