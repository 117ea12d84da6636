package net.posprinter.posprinterface;

import android.hardware.usb.UsbDevice;

public interface IUsbEventCallback {
    void receive(int code, UsbDevice usbDevice);
}
