/*
 * USB connection: the device getUsbDevices names; its printer interface (the same filter:
 * class PRINTER subclass 1, or COMM subclass 2) is claimed, bytes go out through its bulk OUT
 * endpoint and answers come in through its bulk IN one. No such device, no permission or no bulk
 * OUT endpoint: CONNECT_FAIL.
 */
package net.posprinter.connection;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.posprinter.POSConnect;

public class UsbConnection extends BaseConnection {
    private UsbDeviceConnection conn;
    private UsbInterface intf;
    private UsbEndpoint bulkOut;
    private UsbEndpoint bulkIn;

    @Override
    void open(String name) throws IOException {
        UsbManager manager = (UsbManager) POSConnect.getAppCtx().getSystemService(Context.USB_SERVICE);
        UsbDevice device = manager.getDeviceList().get(name);
        if (device == null || !manager.hasPermission(device)) {
            throw new IOException(device == null ? "no such device" : "no permission");
        }
        for (int i = 0; i < device.getInterfaceCount() && intf == null; i++) {
            UsbInterface u = device.getInterface(i);
            if ((u.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER && u.getInterfaceSubclass() == 1)
                    || (u.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && u.getInterfaceSubclass() == 2)) {
                intf = u;
            }
        }
        for (int i = 0; intf != null && i < intf.getEndpointCount(); i++) {
            UsbEndpoint ep = intf.getEndpoint(i);
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    bulkOut = ep;
                } else {
                    bulkIn = ep;
                }
            }
        }
        if (bulkOut == null) {
            throw new IOException("no bulk OUT endpoint");
        }
        conn = manager.openDevice(device);
        if (conn == null || !conn.claimInterface(intf, true)) {
            throw new IOException("can't open device");
        }
    }

    /** Timeout 0: waits as long as the printer takes, as a stream write would. */
    @Override
    void write(List<byte[]> data) throws IOException {
        for (byte[] b : data) {
            if (conn.bulkTransfer(bulkOut, b, b.length, 0) < 0) {
                throw new IOException("bulk OUT failed");
            }
        }
    }

    /** One bulk IN transfer, waiting up to timeoutMs; printers without an IN endpoint answer nothing. */
    @Override
    byte[] read(int timeoutMs) {
        if (bulkIn == null) {
            return new byte[0];
        }
        byte[] buf = new byte[1024];
        int n = conn.bulkTransfer(bulkIn, buf, buf.length, timeoutMs);
        return Arrays.copyOf(buf, Math.max(n, 0));
    }

    @Override
    void shut() {
        if (conn != null) {
            conn.releaseInterface(intf);
            conn.close();
        }
    }
}
