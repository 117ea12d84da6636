/*
 * Runs SDK discovery and helpers against a python3 printer script serving TCP and UDP on free
 * local ports and opening a pseudo-terminal, and against Robolectric's Bluetooth and USB shadows.
 * The script starts once for the class and is destroyed after it; each test calls POSConnect.init
 * first, then unregisterUsbReceiver and exit. Network search is pointed at the script through two
 * system properties; USB tests build devices by hand and answer the permission request with
 * broadcasts.
 */
package net.posprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.posprinter.esc.PosUdpNet;
import net.posprinter.model.UdpDevice;
import net.posprinter.utils.SdkUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchAndHelpersTest {
    private static Process printer;
    private static int tcpPort;
    private static int udpPort;
    private static String ptyPath;
    private Application app;

    @BeforeClass
    public static void startPrinter() throws Exception {
        // Free ports are found by binding port 0 and closing again; the script then binds the same
        // numbers.
        try (ServerSocket t = new ServerSocket(0); DatagramSocket u = new DatagramSocket(0)) {
            tcpPort = t.getLocalPort();
            udpPort = u.getLocalPort();
        }
        printer = new ProcessBuilder("python3", "stubs/printer.py", "--port", "" + tcpPort,
                "--udp-port", "" + udpPort, "--serial").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(printer.getInputStream()));
        // The merged output is read until a "ready" line; a "serial " line gives the pty path, and
        // output ending before "ready" fails the assertion instead of looping forever.
        for (String line = out.readLine(); !"ready".equals(line); line = out.readLine()) {
            assertNotNull("stand-in ended", line);
            if (line.startsWith("serial ")) ptyPath = line.substring(7);
        }
    }

    @AfterClass
    public static void stopPrinter() {
        printer.destroy();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        POSConnect.init(app);
    }

    @After
    public void tearDown() {
        POSConnect.unregisterUsbReceiver();
        POSConnect.exit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkSearchFindsTheStandIn() throws Exception {
        System.setProperty("posprinter.search.host", "127.0.0.1");
        System.setProperty("posprinter.search.port", "" + udpPort);
        List<String> ips = new ArrayList<>();
        List<UdpDevice> devices = new ArrayList<>();
        POSConnect.findPrinters("NET,", ips::add);
        new PosUdpNet().searchNetDevice(devices::add);
        // Waits up to 100 × 50 ms for both searches to report, running main-looper work in
        // between.
        for (int i = 0; i < 100 && (ips.isEmpty() || devices.isEmpty()); i++) {
            Thread.sleep(50);
            idle();
        }
        System.clearProperty("posprinter.search.host");
        System.clearProperty("posprinter.search.port");
        assertEquals(Collections.singletonList("127.0.0.1"), ips);
        UdpDevice d = devices.get(0);
        assertEquals("00:11:22:33:44:55", d.getMacStr());
        assertEquals("255.255.255.0", d.getMaskStr());
        assertEquals("127.0.0.254", d.getGatewayStr());
        assertEquals(tcpPort, d.getPort());
        assertTrue(d.isDhcp());
        assertEquals("Stand-in 80", d.getModelName());

        // The model name is read only when byte 17 is at least 66, as a signed byte.
        byte[] data = new byte[66];
        data[34] = 'X';
        // Worked: 65 is below 66, and 0x80 is -128 as a signed byte, so both give an empty name
        // although byte 34 holds 'X'.
        data[17] = 65;
        assertEquals("", new UdpDevice(data, false).getModelName());
        data[17] = (byte) 0x80;
        assertEquals("", new UdpDevice(data, false).getModelName());
    }

    @Test
    public void bluetoothDiscoveryReportsMacsUntilStopped() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        List<String> macs = new ArrayList<>();
        POSConnect.findPrinters("BLE,", macs::add);
        assertTrue(adapter.isDiscovering());
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:AA:BB:CC"));
        // The found-device broadcast reaches the callback as that device's MAC once the looper
        // runs.
        app.sendBroadcast(found);
        idle();
        assertEquals(Collections.singletonList("00:11:22:AA:BB:CC"), macs);

        POSConnect.endFindBle();
        // After endFindBle discovery is off, and the same broadcast adds nothing more.
        assertFalse(adapter.isDiscovering());
        app.sendBroadcast(found);
        idle();
        assertEquals(1, macs.size());
    }

    @Test
    public void serialPortsIncludeThePseudoTerminal() {
        List<String> ports = POSConnect.getSerialPort();
        // The script's pty must be listed, every listed path must exist, and no
        // /dev/tty-plus-digits console may appear.
        assertTrue(ports + " lacks " + ptyPath, ports.contains(ptyPath));
        for (String p : ports) {
            assertTrue(p, new File(p).exists());
            assertFalse(p, p.matches("/dev/tty\\d+")); // consoles are not serial ports
        }
    }

    /**
     * One configuration holding one interface of the given class and subclass; the serial comes
     * from the reader passed to build.
     */
    private static UsbDevice usb(String name, int cls, int subclass, String serial) {
        UsbConfiguration config = new UsbConfiguration(1, "c", 0, 50);
        config.setInterfaces(new UsbInterface[] {new UsbInterface(0, 0, "i", cls, subclass, 2)});
        return new UsbDevice.Builder(name, 1, 2, 0, 0, 0, "m", "p", "1.0",
                new UsbConfiguration[] {config}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    @Test
    public void usbHelpersKeepPrintersOnly() throws Exception {
        UsbManager manager = app.getSystemService(UsbManager.class);
        UsbDevice printer = usb("/dev/bus/usb/001/005", UsbConstants.USB_CLASS_PRINTER, 1, "SN5");
        UsbDevice mouse = usb("/dev/bus/usb/001/006", UsbConstants.USB_CLASS_HID, 1, "SN6");
        shadowOf(manager).addOrUpdateUsbDevice(printer, true);
        shadowOf(manager).addOrUpdateUsbDevice(mouse, true);
        // Only the printer-class device is kept in both the name list and the device list; the HID
        // device is dropped.
        assertEquals(Collections.singletonList("/dev/bus/usb/001/005"), POSConnect.getUsbDevices(app));
        assertEquals(Collections.singletonList(printer), POSConnect.getUsbDevice(app));

        // With permission the serial comes at once; without, once the request is answered, and to
        // the latest caller.
        List<String> first = new ArrayList<>();
        POSConnect.getUsbSerialNumber(printer, first::add);
        assertEquals(Collections.singletonList("SN5"), first);
        // With permission revoked the serial is not given at once; it waits for the permission
        // answer.
        shadowOf(manager).revokePermission(printer, app.getPackageName());
        List<String> serials = new ArrayList<>();
        POSConnect.getUsbSerialNumber(printer, serials::add);
        assertEquals(0, serials.size());
        shadowOf(manager).addOrUpdateUsbDevice(printer, true);
        // FLAG_NO_CREATE makes getBroadcast return null unless a matching pending intent exists,
        // so this send succeeding shows the request used this action and request code 5;
        // permission was granted again first, so the answer is the serial.
        PendingIntent.getBroadcast(app, 5, new Intent("net.printer.printersdk.USB_PERMISSION"),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE).send();
        idle();
        assertEquals(Collections.singletonList("SN5"), serials);
        shadowOf(manager).revokePermission(printer, app.getPackageName());
        Intent denied = new Intent("net.printer.printersdk.USB_PERMISSION").putExtra("device", printer);
        // A denial, with no permission held, gives null to the latest caller only; first keeps its
        // single entry.
        app.sendBroadcast(denied);
        idle();
        assertEquals(Arrays.asList("SN5", null), serials);
        assertEquals(1, first.size());

        List<String> events = new ArrayList<>();
        // Codes are joined with device names so order and device are checked in one list.
        POSConnect.registerUsbReceiver((code, dev) -> events.add(code + dev.getDeviceName()));
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, printer));
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, mouse));
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, printer));
        idle();
        // The mouse attach is filtered out, leaving printer attach then detach.
        assertEquals(Arrays.asList(POSConnect.USB_ATTACHED + "/dev/bus/usb/001/005",
                POSConnect.USB_DETACHED + "/dev/bus/usb/001/005"), events);

        // unregisterUsbReceiver removes both receivers.
        POSConnect.unregisterUsbReceiver();
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, printer));
        app.sendBroadcast(denied);
        idle();
        // Neither the attach nor the permission broadcast reaches a callback any more, so both
        // counts stay at 2.
        assertEquals(2, events.size());
        assertEquals(2, serials.size());
    }

    @Test
    public void logSwitchAndHexText() {
        // ShadowLog records Log.d calls, so "hidden", logged with the switch off, must be absent.
        POSConnect.openLog(false);
        SdkUtils.log("hidden");
        POSConnect.openLog(true);
        SdkUtils.log("shown");
        POSConnect.openLog(false);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logged.add(item.msg);
        assertTrue(logged.contains("shown"));
        assertFalse(logged.contains("hidden"));
        // Worked: 0, 10, -1, 127 give 00, 0A, FF, 7F; -1 has both nibbles 0xF.
        assertEquals("000AFF7F", SdkUtils.toHex(new byte[] {0, 10, -1, 127}));
    }
}
