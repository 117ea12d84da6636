/*
 * Exercises the NET, Bluetooth, USB, serial and NFC connections made by POSConnect, each against a
 * local end: a ServerSocket, the shadow Bluetooth socket, the UsbIn and Dep shadows declared here,
 * and a python pty. Each connection reports through hear, which appends result codes to codes;
 * expect waits for enough codes and then compares the whole list in order, so an extra code fails.
 * read wraps the asynchronous readData and waits for its callback.
 */
package net.posprinter.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

/** The five connections as the app gets them from POSConnect: bytes out, a reply back, failures. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ConnectionsTest.UsbIn.class, ConnectionsTest.Dep.class})
public class ConnectionsTest {
    private static final int OK = POSConnect.CONNECT_SUCCESS;
    // Filled by connection callbacks; tests clear it before a second connection so only that
    // connection's codes are compared.
    private final List<Integer> codes = new ArrayList<>();
    private Application app;

    @Before
    public void init() {
        app = RuntimeEnvironment.getApplication();
        POSConnect.init(app);
    }

    @After
    public void exit() {
        POSConnect.exit();
    }

    @Test
    public void ethernetSendsReadsClosesAfterQueueAndRefusedPortFails() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            IDeviceConnection conn = POSConnect.connect("NET,127.0.0.1," + server.getLocalPort(), this::hear);
            Socket peer = server.accept();
            peer.setSoTimeout(5000);
            conn.sendData(b("ab"));
            // The single array and the list arrive back to back as one stream, in call order.
            conn.sendData(Arrays.asList(b("cd"), b("ef")));
            assertArrayEquals(b("abcdef"), readFully(peer.getInputStream(), 6));
            expect(OK);
            peer.getOutputStream().write(b("ok"));
            assertArrayEquals(b("ok"), read(conn, 2000));
            // With nothing sent, readData still answers after its 100 ms timeout, with an empty
            // array rather than null.
            assertArrayEquals(new byte[0], read(conn, 100));
            // close sends what is queued first, then ends the link
            conn.sendData(b("gh"));
            conn.close();
            assertArrayEquals(b("gh"), readFully(peer.getInputStream(), 2));
            // After the queued bytes the peer reads end of stream.
            assertEquals(-1, peer.getInputStream().read());
        }
        int port;
        // Binding and closing a server yields a port nobody listens on, so the connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        codes.clear();
        IDeviceConnection conn = POSConnect.connect("NET,127.0.0.1," + port, this::hear);
        expect(POSConnect.CONNECT_FAIL);
        conn.sendData(b("x"));
        // Sending on the failed connection adds SEND_FAIL after CONNECT_FAIL.
        expect(POSConnect.CONNECT_FAIL, POSConnect.SEND_FAIL);
    }

    @Test
    public void bluetoothSendsOverSppAndReportsBrokenLink() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        String mac = "00:11:22:AA:BB:CC";
        // The shadow hands every caller one socket.
        BluetoothSocket socket = adapter.getRemoteDevice(mac)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The connection gets the same socket as above, so the test reads and feeds that socket's
        // streams.
        IDeviceConnection conn = POSConnect.connect("BLE," + mac, this::hear);
        conn.sendData(b("hi"));
        assertArrayEquals(b("hi"), readFully(shadowOf(socket).getOutputStreamSink(), 2));
        expect(OK);
        shadowOf(socket).getInputStreamFeeder().write(b("ok"));
        assertArrayEquals(b("ok"), read(conn, 2000));
        // With the sink closed, the first send reports BLUETOOTH_INTERRUPT and the next one
        // SEND_FAIL.
        shadowOf(socket).getOutputStreamSink().close();
        conn.sendData(b("x"));
        expect(OK, POSConnect.BLUETOOTH_INTERRUPT);
        conn.sendData(b("y"));
        expect(OK, POSConnect.BLUETOOTH_INTERRUPT, POSConnect.SEND_FAIL);
    }

    @Test
    public void usbUsesPrinterInterfaceBulkEndpointsAndRefusesUnknownOrUnpermitted() throws Exception {
        UsbManager usb = app.getSystemService(UsbManager.class);
        // Device 002 is added with permission and 003 without; 009/009 is never added.
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002"), true);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003"), false);
        IDeviceConnection conn = POSConnect.connect("USB,/dev/bus/usb/001/002", this::hear);
        conn.sendData(b("hi"));
        expect(OK);
        assertArrayEquals(b("ok"), read(conn, 2000));
        // "hi" went out through the bulk OUT endpoint and "ok" came back from bulk IN, as UsbIn
        // routes by direction.
        assertArrayEquals(b("hi"), UsbIn.sent.toByteArray());
        conn.close();

        codes.clear();
        POSConnect.connect("USB,/dev/bus/usb/001/003", this::hear);
        POSConnect.connect("USB,/dev/bus/usb/009/009", this::hear);
        // The device without permission and the unknown path each give one CONNECT_FAIL.
        expect(POSConnect.CONNECT_FAIL, POSConnect.CONNECT_FAIL);
    }

    @Test
    public void serialSendsAndReadsOnPtyAndMissingPortFails() throws Exception {
        // A pty in raw mode; the python side answers the first 5 bytes reversed.
        Process py = new ProcessBuilder("python3", "-c", "import os,pty,tty,sys\n"
                + "m,s=pty.openpty()\ntty.setraw(s)\nprint(os.ttyname(s),flush=True)\nd=b''\n"
                + "while len(d)<5: d+=os.read(m,64)\nos.write(m,d[::-1])\nsys.stdin.read()\n").start();
        try {
            String path = new BufferedReader(new InputStreamReader(py.getInputStream())).readLine();
            IDeviceConnection conn = POSConnect.createDevice(POSConnect.DEVICE_TYPE_SERIAL);
            conn.connect(path + ",9600", this::hear);
            conn.sendData(b("hello"));
            expect(OK);
            // "hello" comes back as "olleh".
            assertArrayEquals(b("olleh"), read(conn, 3000));
            conn.close();
        } finally {
            py.destroy();
        }
        codes.clear();
        // A path that does not exist gives CONNECT_FAIL.
        POSConnect.createDevice(POSConnect.DEVICE_TYPE_SERIAL).connect("/dev/no-such-port,9600", this::hear);
        expect(POSConnect.CONNECT_FAIL);
    }

    @Test
    public void nfcTransceivesThroughTagAndReportsTagLost() throws Exception {
        // A mock tag whose one technology is ISO-DEP, handed to the connection before connect.
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {TagTechnology.ISO_DEP},
                new Bundle[] {new Bundle()}, 0L);
        NfcConnection conn = (NfcConnection) POSConnect.createDevice(POSConnect.DEVICE_TYPE_NFC);
        conn.setTag(tag);
        conn.connect("NFC", this::hear);
        conn.sendData(Arrays.asList(b("ab"), b("cd")));
        expect(OK, POSConnect.NFC_START_SEND, POSConnect.NFC_SEND_FINISHED);
        assertArrayEquals(b("abcd"), Dep.sent.toByteArray());
        // Dep reverses each transceive separately, so "badc" shows each list item went out on its
        // own ("ab" to "ba", "cd" to "dc") and readData returns the replies joined.
        assertArrayEquals(b("badc"), read(conn, 2000));
        Dep.lost = true;
        conn.sendData(b("x"));
        // A lost tag gives NFC_SEND_INTERRUPT after NFC_START_SEND in place of NFC_SEND_FINISHED.
        expect(OK, POSConnect.NFC_START_SEND, POSConnect.NFC_SEND_FINISHED,
                POSConnect.NFC_START_SEND, POSConnect.NFC_SEND_INTERRUPT);
    }

    /** Bulk OUT is recorded, bulk IN answers "ok" (the stock shadow ignores the direction). */
    @Implements(UsbDeviceConnection.class)
    public static class UsbIn extends ShadowUsbDeviceConnection {
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint ep, byte[] buf, int len, int timeout) {
            // OUT writes are recorded and report their full length; IN reads copy two bytes into
            // buf and report 2.
            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                sent.write(buf, 0, len);
                return len;
            }
            System.arraycopy(b("ok"), 0, buf, 0, 2);
            return 2;
        }
    }

    /** Records what is transceived and answers it reversed, until the tag is lost. */
    @Implements(IsoDep.class)
    public static class Dep extends ShadowIsoDep {
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        /**
         * volatile so the test thread's change is seen by whichever thread calls transceive.
         */
        static volatile boolean lost;

        @Implementation
        @Override
        protected byte[] transceive(byte[] data) throws IOException {
            if (lost) {
                throw new TagLostException();
            }
            sent.write(data, 0, data.length);
            byte[] r = new byte[data.length];
            for (int i = 0; i < r.length; i++) {
                r[i] = data[r.length - 1 - i];
            }
            return r;
        }
    }

    private static UsbDevice usbDevice(String name) {
        UsbInterface intf = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_PRINTER, 1, 2);
        // Both endpoints are bulk with 64-byte packets; 0x81 has the direction bit set and is IN,
        // 0x01 is OUT.
        intf.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, null, 0, 0);
        config.setInterfaces(new Parcelable[] {intf});
        return new UsbDevice.Builder(name, 1, 2, 0, 0, 0, null, null, "1.0",
                new UsbConfiguration[] {config}, null, false, false, false, false, false).build(new IUsbSerialReader.Default());
    }

    // info and msg are ignored; only codes are compared.
    private void hear(int code, String info, String msg) {
        codes.add(code);
    }

    private void expect(Integer... want) throws InterruptedException {
        waitFor(() -> codes.size() >= want.length);
        assertEquals(Arrays.asList(want), codes);
    }

    // Returns whatever readData hands its callback, including an empty array, or null if nothing
    // comes within 5 s.
    private static byte[] read(IDeviceConnection conn, int timeoutMs) throws InterruptedException {
        AtomicReference<byte[]> got = new AtomicReference<>();
        conn.readData(timeoutMs, got::set);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    // Blocks until exactly n bytes arrive; on the socket the test's 5 s timeout bounds the wait.
    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] got = new byte[n];
        new DataInputStream(in).readFully(got);
        return got;
    }

    private static byte[] b(String s) {
        return s.getBytes();
    }

    // Polls for up to 5 s, running main-looper work between 10 ms sleeps; on timeout it returns
    // and the next assertion reports the failure.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
