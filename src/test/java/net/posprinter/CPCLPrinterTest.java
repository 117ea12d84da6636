/*
 * Checks that CPCLPrinter turns builder calls into CPCL text and bitmap dots on a live NET
 * connection: each test writes through the printer and reads the exact bytes from the accepted
 * socket, and bytes written back into that socket drive the status and MAC callbacks. connect()
 * must see a successful connect callback before any test writes; close() ends the connection,
 * socket and POSConnect.
 */
package net.posprinter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CPCL labels, graphics and replies through a NET connection to a socket on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class CPCLPrinterTest {
    private static final Charset GBK = Charset.forName("GBK");
    private ServerSocket server;
    private Socket peer;
    private IDeviceConnection conn;
    private CPCLPrinter printer;

    @Before
    public void connect() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(5000);
        POSConnect.init(RuntimeEnvironment.getApplication());
        // 99 means the connect callback has not run yet.
        AtomicInteger code = new AtomicInteger(99);
        conn = POSConnect.connect("NET,127.0.0.1," + server.getLocalPort(), (c, info, msg) -> code.set(c));
        peer = server.accept();
        peer.setSoTimeout(5000);
        waitFor(() -> code.get() != 99);
        assertEquals(POSConnect.CONNECT_SUCCESS, code.get());
        printer = new CPCLPrinter(conn);
    }

    @After
    public void close() throws Exception {
        conn.close();
        peer.close();
        server.close();
        POSConnect.exit();
    }

    @Test
    public void labelArrivesAsCrlfTextInOrderWithClamps() throws Exception {
        // Out-of-range values are clamped: speed 9 gives SPEED 5 and -1 gives SPEED 0; SETMAG
        // factors stay within 1 to 16, so 0 becomes 1 and 20 becomes 16. Lines end in CRLF and
        // arrive in call order.
        printer.initializePrinter(400).addSpeed(9).addSpeed(-1).setMag(0, 20).setMag(20, 0)
                .addText(10, 20, "\u6807\u7b7e").addBarcode(10, 60, "128", 50, "123")
                .addQRCode(10, 120, "qr").addBox(10, 20, 100, 50, 2).addPrint();
        assertReceived(("! 0 200 200 400 1\r\nSPEED 5\r\nSPEED 0\r\nSETMAG 1 16\r\nSETMAG 16 1\r\n"
                + "TEXT 0 0 10 20 \u6807\u7b7e\r\nBARCODE 128 1 1 50 10 60 123\r\n"
                + "BARCODE QR 10 120 M 2 U 6\r\nMA,qr\r\nENDQR\r\nBOX 10 20 100 50 2\r\nPRINT\r\n").getBytes(GBK));
    }

    @Test
    public void graphicsGiveHeaderAndDots() throws Exception {
        // Scaled from 20x4 to 10x2; dark, 127 gray and opaque pixels are 1, 128 gray and clear 0.
        printer.addCGraphics(5, 6, 10, bitmap(2));
        ByteArrayOutputStream want = new ByteArrayOutputStream();
        want.write("COMPRESSED-GRAPHICS 2 2 5 6 ".getBytes(GBK));
        want.write(new byte[] {(byte) 0x80, 0x40, 0x5F, (byte) 0x80, '\r', '\n'});
        assertReceived(want.toByteArray());
        // Narrower than expectWidth: used as it is, 10 wide.
        printer.addEGraphics(5, 6, 100, bitmap(1));
        // The expanded form carries the same four bytes as uppercase hex text.
        assertReceived("EXPANDED-GRAPHICS 2 2 5 6 80405F80\r\n".getBytes(GBK));
    }

    @Test
    public void statusAndMacRepliesAndSilence() throws Exception {
        AtomicInteger status = new AtomicInteger(99);
        printer.printerStatus(2000, status::set);
        assertReceived(new byte[] {0x1B, 0x21, 0x65, 0x78, 0x69, 0x74, 0x0D, 0x0A, 0x7E,
                0x21, 0x45, 0x1B, 0x21, 0x3F, 0x1B, 0x21, 0x44});
        // The one reply byte reaches the status callback unchanged: 0x12 arrives as 0x12.
        peer.getOutputStream().write(0x12);
        waitFor(() -> status.get() != 99);
        assertEquals(0x12, status.get());

        AtomicReference<String> mac = new AtomicReference<>();
        printer.getBtMac(2000, mac::set);
        assertReceived("BT GETMAC\r\n".getBytes(GBK));
        // The callback gets the text after "MAC=" without the line ending.
        peer.getOutputStream().write("BT MAC=00:11:22:AA:BB:CC\r\n".getBytes(GBK));
        waitFor(() -> mac.get() != null);
        assertEquals("00:11:22:AA:BB:CC", mac.get());

        status.set(99);
        // With no reply within the 200 ms timeouts, status reports -1 and the MAC query an empty
        // string; the bytes these requests send are left unread.
        printer.printerStatus(200, status::set);
        waitFor(() -> status.get() != 99);
        assertEquals(-1, status.get());
        mac.set(null);
        printer.getBtMac(200, mac::set);
        waitFor(() -> mac.get() != null);
        assertEquals("", mac.get());
    }

    /** Rows "#........#" and ".gG######." (g gray 127, G gray 128, . clear), each pixel a scale square. */
    private static Bitmap bitmap(int scale) {
        String[] rows = {"#........#", ".gG######."};
        Bitmap b = Bitmap.createBitmap(10 * scale, 2 * scale, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                char c = rows[y / scale].charAt(x / scale);
                if (c != '.') b.setPixel(x, y, c == '#' ? Color.BLACK : c == 'g' ? Color.rgb(127, 127, 127) : Color.rgb(128, 128, 128));
            }
        }
        return b;
    }

    /**
     * readFully blocks until exactly want.length bytes arrive or the socket times out, leaving
     * later bytes for the next assertion.
     */
    private void assertReceived(byte[] want) throws Exception {
        byte[] got = new byte[want.length];
        new DataInputStream(peer.getInputStream()).readFully(got);
        assertArrayEquals(want, got);
    }

    /**
     * Polls for up to 5 s, running main-looper work between 10 ms sleeps so posted callbacks run;
     * on timeout it just returns and the next assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
