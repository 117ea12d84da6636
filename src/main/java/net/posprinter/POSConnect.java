/*
 * Static entry point for reaching printers. init stores the application context and creates a
 * cached thread pool. After that, createDevice or connect hand out an IDeviceConnection for USB,
 * Bluetooth, Ethernet, serial or NFC, while findPrinters, getUsbDevices and getSerialPort list
 * candidates. USB support also listens for system broadcasts: one receiver for permission results
 * that yields a serial number, and one for attach and detach events. Both are registered on the
 * stored context and removed by unregisterUsbReceiver. All state is static and shared
 * process-wide, so init must run before any device is created, and exit undoes it.
 */
package net.posprinter;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.posprinter.connection.BluetoothConnection;
import net.posprinter.connection.EthernetConnection;
import net.posprinter.connection.NfcConnection;
import net.posprinter.connection.SerialConnection;
import net.posprinter.connection.UsbConnection;
import net.posprinter.esc.PosUdpNet;
import net.posprinter.model.UdpDevice;
import net.posprinter.posprinterface.IStrCallback;
import net.posprinter.posprinterface.IUsbEventCallback;
import net.posprinter.utils.BluetoothSearch;
import net.posprinter.utils.SdkUtils;
import net.posprinter.utils.SerialPortFinder;

public class POSConnect {
    /**
     * device type : USB
     */
    public static final int DEVICE_TYPE_USB = 0x01;
    /**
     * device type : bluetooth
     */
    public static final int DEVICE_TYPE_BLUETOOTH = 0x02;
    /**
     * device type : ethernet
     */
    public static final int DEVICE_TYPE_ETHERNET = 0x03;
    /**
     * device type : serial
     */
    public static final int DEVICE_TYPE_SERIAL = 4;
    /**
     * device type : NFC
     */
    public static final int DEVICE_TYPE_NFC = 5;

    /**
     * connect status : successful
     */
    public static final int CONNECT_SUCCESS = 0;
    /**
     * connect status : fail
     */
    public static final int CONNECT_FAIL = -1;
    /**
     * connect status : interrupt
     */
    public static final int CONNECT_INTERRUPT = 4;
    /**
     * connect status : Bluetooth interrupt
     */
    public static final int BLUETOOTH_INTERRUPT = 7;

    /**
     * NFC send status : start send
     */
    public static final int NFC_START_SEND = 0;

    /**
     * NFC send status : send finished
     */
    public static final int NFC_SEND_FINISHED = 1;
    /**
     * NFC send status : send interrupt
     */
    public static final int NFC_SEND_INTERRUPT = 2;

    /**
     * USB Attached;
     */
    public static final int USB_ATTACHED = 0x05;//插入
    /**
     * USB Detached ;
     */
    public static final int USB_DETACHED = 0x06;//拔
    /**
     * send fail;
     */
    public static final int SEND_FAIL = 0x03;


    /**
     * Null before init and again after exit, so work can only be submitted to it between those two
     * calls.
     */
    public static ExecutorService backgroundThreadExecutor = null;
    /**
     * Available without init, because it needs nothing but the main Looper.
     */
    public static Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Holds the application context rather than an activity one, so keeping it statically does not
     * tie it to any screen. It is null before init and after exit, and createDevice refuses to run
     * while it is null.
     */
    public static Context appCtx;

    public static String GetCopyRight() {
        return "MFT:28 43 29 32 30 32 32 20 43 6F 70 79 72 69 67 68 74 2C 20 58 70 72 69 6E 74 65 72 20 54 65 63 68 2E 2C 4C 74 64 2E 0D 0A 58 70 72 69 6E 74 65 72 28 52 29 D0 BE EC C7";
    }




    /**
     * Each receiver is created and registered at most once and stays registered until
     * unregisterUsbReceiver; null means not registered.
     */
    private static BroadcastReceiver usbPermissionReceiver=null;
    private static BroadcastReceiver usbEventReceiver = null;
    private static IStrCallback usbSerialCallback=null;

    /**
     * Find the device that has already connected , such as : usb-ttl. the method findPrinters can't find it.
     * @return device list
     */
    public static  List<String> getSerialPort(){

        // Copies the port array into an ArrayList so the caller gets a list it can add to or
        // remove from, which the fixed-size Arrays.asList view alone would not allow.
        return new ArrayList<>(Arrays.asList(new SerialPortFinder().listPorts()));

    }
    /**
     * init printer connect sdk context
     *
     * @param context
     */

    public static void init(Context context) {
        // Calling init again only replaces the context. The pool is created only when none exists,
        // so repeated calls do not build extra executors.
        appCtx = context.getApplicationContext();
        if (backgroundThreadExecutor == null) {
            backgroundThreadExecutor = Executors.newCachedThreadPool();
        }
    }


    /**
     * end find bluetooth device.
     */
    public static void endFindBle() {
        BluetoothSearch.stop();
    }


    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so every command runs on the UI thread, queued behind already
         * posted messages and never run inline in the caller.
         */
        final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {

            handler.post(command);

        }
    }

    public static Context getAppCtx() {
        return appCtx;
    }

    /**
     * Open log
     * @param show
     */
    public static void openLog(boolean show){
        SdkUtils.showLog=show;
    }

    /**
     * End the connect sdk
     */
    public static void exit() {
        if (backgroundThreadExecutor != null) {
            // shutdown lets already submitted tasks finish but accepts no new ones. Clearing the
            // field lets a later init build a fresh pool, and clearing appCtx makes createDevice
            // throw until then.
            backgroundThreadExecutor.shutdown();
        }
        backgroundThreadExecutor = null;
        appCtx = null;
    }


    /**
     * connect printer:USB, Bluetooth, net; info like : BLE,xx:xx:xx:xx:xx:xx or NET,192.168.0.1
     *
     * @param deviceInfo device infomation
     * @param connectListener connect result call back
     * @return device connection
     */

    public static IDeviceConnection connect(String deviceInfo, IConnectListener connectListener) {
        IDeviceConnection device;
        if (deviceInfo.startsWith("USB,")) {
            device = createDevice(DEVICE_TYPE_USB);
        } else if (deviceInfo.startsWith("NET,")) {
            device = createDevice(DEVICE_TYPE_ETHERNET);
        } else if (deviceInfo.startsWith("BLE,")) {
            device = createDevice(DEVICE_TYPE_BLUETOOTH);
        } else {
            throw new RuntimeException("deviceInfo err!!");
        }
        // Only the second and third comma-separated parts are kept, so "USB,a,b,c" yields the
        // address "a,b". A string like "NET," with nothing after the comma splits to a single
        // element, and reading split[1] then throws ArrayIndexOutOfBoundsException.
        String[] split = deviceInfo.split(",");
        String address = split[1];
        if (split.length > 2) {
            address += "," + split[2];
        }
        device.connect(address, connectListener);

        return device;
    }


    /**
     * creata device according the device type , include: USB, BLUETOOTH,ETHERNET,SERIAL,NFC
     *
     * @param deviceType device type
     * @return device connection
     */

    public static IDeviceConnection createDevice(int deviceType) {
        // Any call before init, or after exit, fails here with a NullPointerException before any
        // connection object is built.
        if (appCtx == null) {
            throw new NullPointerException("Please call init method first" + GetCopyRight().length());
        }
        // Each supported type constant maps to its own IDeviceConnection implementation, with a
        // new instance per call. Serial (4) and NFC (5) are reachable only here, since connect
        // recognises just the USB, NET and BLE prefixes.
        if (deviceType == DEVICE_TYPE_BLUETOOTH) {
            return new BluetoothConnection();
        } else if (deviceType == DEVICE_TYPE_ETHERNET) {
            return new EthernetConnection();
        } else if (deviceType == DEVICE_TYPE_USB) {
            return new UsbConnection();
        } else if (deviceType == DEVICE_TYPE_SERIAL) {
            return new SerialConnection();
        }
        else if (deviceType == DEVICE_TYPE_NFC) {
            return new NfcConnection();
        }

        else {
            throw new RuntimeException("deviceType err!!");
        }
    }




    /**
     * find bluetooth or network devices
     *
     * @param deviceInfo device type, bluetooth : BLE,  ethernet : NET
     * @param stringCallBack find devices call back
     * @throws SocketException
     */
    public static void findPrinters(String deviceInfo, IStrCallback stringCallBack) throws SocketException {

        // Only the prefix matters; anything after "NET," or "BLE," is ignored. For the network
        // search, each found device is reported by its IP string, with one callback per device.
        if (deviceInfo.startsWith("NET,")) {
            new PosUdpNet().searchNetDevice((UdpDevice udpDevice) -> {
                try {
                    stringCallBack.receive(udpDevice.getIpStr());
                } catch (UnknownHostException e) {
                    // The checked UnknownHostException from the try body cannot leave the lambda,
                    // so it is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            });
        } else if (deviceInfo.startsWith("BLE,")) {
            BluetoothSearch.start(stringCallBack);
        } else {
            throw new RuntimeException("deviceType err!!");
        }
    }


    public static List<String> getUsbDevices(Context context){
        // Returns an empty list when nothing matching is attached, and never null.
        List<String> devices=new ArrayList<>();

        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = usbDevice.getInterface(i);
                // A device counts when any of its interfaces is a printer class with subclass 1 or
                // a communications class with subclass 2. The break after the first match keeps
                // each device in the list only once, even if several interfaces qualify.
                if ((usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                        && usbInterface.getInterfaceSubclass() == 1) ||
                        (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM
                                && usbInterface.getInterfaceSubclass() == 2)) {
                    devices.add(usbDevice.getDeviceName());
                    break;
                }
            }
        }
        return devices;

    }

    public static List<UsbDevice> getUsbDevice(Context context){
        // Applies the same filter as getUsbDevices but keeps the UsbDevice objects, which is the
        // form getUsbSerialNumber takes as input.
        List<UsbDevice> devices=new ArrayList<>();

        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = usbDevice.getInterface(i);
                if ((usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                        && usbInterface.getInterfaceSubclass() == 1) ||
                        (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM
                                && usbInterface.getInterfaceSubclass() == 2)) {
                    devices.add(usbDevice);
                    break;
                }
            }
        }
        return devices;

    }


    /**
     * get usb device serial number
     * @param usbDevice usb device
     * @param callback get result callback
     */
    public static void getUsbSerialNumber(UsbDevice usbDevice, IStrCallback callback){
        // The receiver is created only on the first call; later calls reuse the registered one,
        // which reports to the callback of the latest call.
        usbSerialCallback=callback;
        if (usbPermissionReceiver==null){
           usbPermissionReceiver= new BroadcastReceiver(){
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reacts only to the SDK's own permission action, and only when a callback was
                    // given. It then reads the device that was stored as an extra when the request
                    // was made.
                    if(Objects.equals(intent.getAction(),
                            "net.printer.printersdk.USB_PERMISSION")&&usbSerialCallback!=null){
                        UsbDevice usbDevice;
                        // From API 33 the typed getParcelableExtra is used; older releases only
                        // offer the untyped form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            usbDevice=intent.getParcelableExtra("device",UsbDevice.class);
                        }else{
                            usbDevice=intent.getParcelableExtra("device");
                        }

                        if (usbDevice==null){
                            return;
                        }
                        intent.removeExtra("device");
                        UsbManager usbManager= (UsbManager) appCtx.getSystemService(Context.USB_SERVICE);
                        // Permission is checked again through UsbManager, so a denied request
                        // reports null instead of a serial number.
                        if(usbManager.hasPermission(usbDevice)) {
                            usbSerialCallback.receive(usbDevice.getSerialNumber());
                        }else {
                            usbSerialCallback.receive(null);
                        }
                    }
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                appCtx.registerReceiver(usbPermissionReceiver,
                        new IntentFilter("net.printer.printersdk.USB_PERMISSION"), Context.RECEIVER_EXPORTED);
            }else{
                appCtx.registerReceiver(usbPermissionReceiver,
                        new IntentFilter("net.printer.printersdk.USB_PERMISSION"));
            }

        }
        UsbManager usbManager= (UsbManager) appCtx.getSystemService(Context.USB_SERVICE);
        // When permission is already granted, the serial is delivered synchronously on the calling
        // thread. Otherwise the result arrives later through the permission receiver.
        if(usbManager.hasPermission(usbDevice)) {  //检查是否有权限
            callback.receive(usbDevice.getSerialNumber());
        }else {
            Intent intent=new Intent("net.printer.printersdk.USB_PERMISSION");
            // The request code is the last path segment of the device name, e.g. a name ending in
            // "/005" gives 5. Each USB device therefore gets its own PendingIntent carrying its
            // own device extra. A non-numeric last segment makes parseInt throw
            // NumberFormatException.
            String[] ss = usbDevice.getDeviceName().split("/");
            int code= Integer.parseInt(ss[ss.length-1]);
            intent.putExtra("device",usbDevice);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                pendingIntent=PendingIntent.getBroadcast(appCtx, code, intent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent=PendingIntent.getBroadcast(appCtx, code, intent, PendingIntent.FLAG_MUTABLE);
            }

            // The system asks the user and, once answered, sends the pending broadcast, which the
            // permission receiver then handles.
            usbManager.requestPermission(usbDevice, pendingIntent);

        }
    }

    /**
     * register usb attach/detach receiver
     * @param callback receiver event callback
     */
    public static void registerUsbReceiver(IUsbEventCallback callback){
        if(usbEventReceiver==null){

            usbEventReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Attach and detach broadcasts carry the device. Events without a device or
                    // without an action are ignored.
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (usbDevice == null|| intent.getAction()==null) {
                        return;
                    }
                    // Uses the same printer-interface filter as getUsbDevices to decide whether
                    // the event is reported; other USB devices produce no callback.
                    for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                        UsbInterface usbInterface = usbDevice.getInterface(i);
                        if ((usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                                && usbInterface.getInterfaceSubclass() == 1) ||
                                (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM
                                        && usbInterface.getInterfaceSubclass() == 2)) {
                            switch (intent.getAction()) {
                                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                                    callback.receive(USB_ATTACHED,usbDevice);
                                    break;
                                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                                    callback.receive(USB_DETACHED,usbDevice);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                appCtx.registerReceiver(usbEventReceiver, filter,Context.RECEIVER_EXPORTED);
            }else{
                appCtx.registerReceiver(usbEventReceiver, filter);
            }
        }
    }

    /**
     * unregister usb attach/detach receiver
     */
    public static void unregisterUsbReceiver(){
        // Unregisters both the attach/detach receiver and the permission receiver and clears their
        // fields, so the next registerUsbReceiver or getUsbSerialNumber call registers afresh.
        // appCtx must still be set here, so this must be called before exit.
        if (usbEventReceiver!=null) {
            appCtx.unregisterReceiver(usbEventReceiver);
            usbEventReceiver = null;
        }
        if (usbPermissionReceiver!=null) {
            appCtx.unregisterReceiver(usbPermissionReceiver);
            usbPermissionReceiver = null;
        }
    }


}
